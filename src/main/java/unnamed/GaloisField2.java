/*
 * Builds power and log tables once per field, then answers multiply, inverse, exp and log by table
 * lookups, with addition done by XOR. Six fields are prebuilt as shared constants, and two of them
 * are offered as defaults. The zero and one polynomials are created at the end of the constructor,
 * so they refer to a fully built field.
 */
package unnamed;

// Arithmetic in GF(2^n) backed by exponent and logarithm tables.
public final class GaloisField2 {
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final GaloisPoly one;
    public final int primitivePoly;
    public final int size;
    public final GaloisPoly zero;
    public static final GaloisField2 FIELD_4201 = new GaloisField2(4201, 4096, 1);
    public static final GaloisField2 FIELD_1033 = new GaloisField2(1033, 1024, 1);
    public static final GaloisField2 FIELD_67 = new GaloisField2(67, 64, 1);
    public static final GaloisField2 FIELD_19 = new GaloisField2(19, 16, 1);
    public static final GaloisField2 FIELD_285 = new GaloisField2(285, 256, 0);
    public static final GaloisField2 FIELD_301 = new GaloisField2(301, 256, 1);
    public static final GaloisField2 DEFAULT_FIELD = FIELD_301;
    public static final GaloisField2 DEFAULT_SMALL_FIELD = FIELD_67;

    public GaloisField2(int primitivePoly, int size, int generatorBase) {
        this.primitivePoly = primitivePoly;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Each step doubles x. Once x reaches size, primitivePoly is XORed in and the result
        // masked back below size. For example, with size 16 and poly 19 the powers go 1, 2, 4, 8,
        // then 16 becomes (16 ^ 19) & 15 = 3.
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitivePoly) & (size - 1);
            }
        }
        // Stops before the last power, so every log written lies in 0..size-2, the range that
        // multiply reduces its sums to.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPoly(this, new int[]{0});
        this.one = new GaloisPoly(this, new int[]{1});
    }

    /**
     * In characteristic 2, addition and subtraction are the same XOR.
     */
    public static int addOrSubtract(int a, int b) {
        return a ^ b;
    }

    public GaloisPoly buildPolynomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        // A zero coefficient returns the shared zero polynomial whatever the degree. Otherwise the
        // array has degree+1 entries with the coefficient at index 0; for example, degree 2 and
        // coefficient 5 give {5, 0, 0}.
        if (coefficient == 0) {
            return this.zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPoly(this, coefficients);
    }

    public int exp(int a) {
        return this.expTable[a];
    }

    public int getGeneratorBase() {
        return this.generatorBase;
    }

    public GaloisPoly getOne() {
        return this.one;
    }

    public int getSize() {
        return this.size;
    }

    public GaloisPoly getZero() {
        return this.zero;
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Picks the power whose log adds to log(a) to make size-1, which multiply's modulo size-1
        // folds back to exponent 0.
        return this.expTable[(this.size - this.logTable[a]) - 1];
    }

    public int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return this.logTable[a];
    }

    public int multiply(int a, int b) {
        // Zero has no logarithm, so any zero factor returns 0 before the tables are used.
        // Otherwise the two logs are added modulo size-1.
        if (a != 0 && b != 0) {
            return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
        }
        return 0;
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(this.primitivePoly) + ',' + this.size + ')';
    }
}
