/*
 * Holds a matrix over GF(2) with each row packed into ints, column j stored in bit j & 31 of word
 * j >>> 5, and converts it to and from bytes. The encoding is an 8-byte header with rows and cols
 * as little-endian ints, then ceil(cols/8) bytes per row: whole words as four little-endian bytes,
 * then the leftover bits byte by byte. The int-array constructor clears unused high bits of each
 * row's last word so they do not affect equals and hashCode.
 */
package unnamed;

public class GF2Matrix
    extends MatrixBase
{
    /**
     * Ints per row, equal to (cols + 31) >>> 5 in both constructors that compute it.
     */
    public int wordCount;
    public int[][] matrix;

    public GF2Matrix(int matrSize, int[][] matrix) {
        // Only the first row's length is checked against ceil(matrSize/32), and an empty outer
        // array fails here with ArrayIndexOutOfBoundsException. The caller's array is masked in
        // place and kept as the matrix, not copied.
        if (matrix[0].length != ((matrSize + 31) >> 5)) {
            throw new ArithmeticException(
                    "Int array does not match given number of columns.");
        }
        cols = matrSize;
        rows = matrix.length;
        wordCount = matrix[0].length;
        // For cols = 40, rest is 8 and bitmask is 0xFF, so bits 8–31 of each row's second word are
        // zeroed; when cols is a multiple of 32 the all-ones mask leaves the last word as it is.
        int rest = cols & 0x1f;
        int bitmask = 0xffffffff;

        if (rest != 0) {
            bitmask = (1 << rest) - 1;
        }
        for (int i = 0; i < rows; i++) {
            matrix[i][wordCount - 1] = matrix[i][wordCount - 1] & bitmask;
        }
        this.matrix = matrix;
    }

    public byte[] encode() {
        // cols7 is ceil(cols/8), the bytes per row; for example, cols = 40 gives 5, and a two-row
        // matrix then encodes to 8 + 10 = 18 bytes.
        int cols7 = (cols + 7) >>> 3;
        byte[] out = new byte[8 + rows * cols7];

        LittleEndianInts.intToLittleEndian(rows, out, 0);
        LittleEndianInts.intToLittleEndian(cols, out, 4);

        int wholeIntCols = cols >>> 5;
        // nColBytes holds the leftover bit count, cols & 31. Stepping j by 8 writes one byte per
        // started group of eight, so 8 leftover bits give one byte and 9 give two, which keeps the
        // row length equal to cols7.
        int nColBytes = cols & 0x1f;

        int ptr = 8;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < wholeIntCols; j++) {
                LittleEndianInts.intToLittleEndian(matrix[i][j], out, ptr);
                ptr += 4;
            }
            for (int j = 0; j < nColBytes; j += 8) {
                out[ptr++] = (byte)((matrix[i][wholeIntCols] >>> j) & 0xff);
            }
        }
        return out;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GF2Matrix)) {
            return false;
        }

        GF2Matrix otherMatrix = (GF2Matrix)other;

        // Shape is compared first, so rows are compared elementwise only between matrices of the
        // same size.
        if ((rows != otherMatrix.rows) || (cols != otherMatrix.cols) || (wordCount != otherMatrix.wordCount)) {
            return false;
        }
        for (int i = 0; i < rows; i++) {
            if (!IntArrays.arraysEqual(matrix[i], otherMatrix.matrix[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {

        // Folds rows, cols and wordCount, then each row's hash, with multiplier 31 over the same
        // fields that equals compares.
        int hash = ((rows * 31) + cols) * 31 + wordCount;

        for (int i = 0; i < rows; i++) {
            hash = (hash * 31) + ArrayHashes.hash(matrix[i]);
        }
        return hash;

    }


    @Override
    public String toString() {
        // Prints each row as "i: ", then bits from least significant up, with a space after each
        // whole word, then only the first rest bits of the last word. For cols = 40 a row shows 32
        // digits, a space and 8 digits; when cols is a multiple of 32 the last word prints in the
        // loop and the tail loop does nothing.
        int rest = cols & 0x1f;
        int wordCount = this.wordCount;
        if (rest != 0) {
            wordCount--;
        }

        StringBuffer result = new StringBuffer();
        int bitCount;
        for (int i = 0; i < rows; i++) {
            result.append(i + ": ");

            for (int j = 0; j < wordCount; j++) {
                int e = matrix[i][j];
                bitCount = 0;
                while (bitCount < 32) {
                    if (((e >>> bitCount) & 1) == 0) {
                        result.append('0');
                    } else {
                        result.append('1');
                    }
                    bitCount++;
                }
                result.append(' ');
            }
            int e = matrix[i][this.wordCount - 1];
            bitCount = 0;
            while (bitCount < rest) {
                if (((e >>> bitCount) & 1) == 0) {
                    result.append('0');
                } else {
                    result.append('1');
                }
                bitCount++;
            }
            result.append('\n');
        }
        return result.toString();
    }

    public GF2Matrix(GF2Matrix other) {
        cols = other.getCols();
        rows = other.getRows();
        wordCount = other.wordCount;

        // A new outer array is created, and each row is filled from IntArrays.copyArray.
        matrix = new int[other.matrix.length][];

        int i = 0;
        while (i < matrix.length) {
            matrix[i] = IntArrays.copyArray(other.matrix[i]);
            i = i + 1;
        }
    }

    public GF2Matrix(byte[] enc) {
        // Fewer than 9 bytes cannot hold the header plus any row data.
        if (enc.length < 9) {
            throw new ArithmeticException(
                "given array is not an encoded matrix over GF(2)");
        }

        rows = LittleEndianInts.intFromLittleEndian(enc, 0);
        cols = LittleEndianInts.intFromLittleEndian(enc, 4);

        int n = rows * ((cols + 7) >>> 3);

        // Rejects a non-positive row count and any body length other than rows * ceil(cols/8); for
        // rows = 2 and cols = 40 the array must be exactly 18 bytes.
        if (((rows <= 0) || ((enc.length - 8) != n))) {
            throw new ArithmeticException(
                "given array is not an encoded matrix over GF(2)");
        }

        wordCount = (cols + 31) >>> 5;
        matrix = new int[rows][wordCount];

        int full_int_vec_len = cols >> 5;
        int rest_vec_len = cols & 0x1f;

        int ptr = 8;

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < full_int_vec_len; j++) {
                matrix[i][j] = LittleEndianInts.intFromLittleEndian(enc, ptr);
                ptr += 4;
            }
            for (int j = 0; j < rest_vec_len; j += 8) {
                // The new row starts at zero, so XOR with each byte shifted by j acts as OR,
                // filling the last word from its low end.
                matrix[i][full_int_vec_len] ^= (enc[ptr++] & 0xff) << j;
            }
        }
    }
}
