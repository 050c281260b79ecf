/*
 * Builds a bit-packed GF(2) matrix from a Galois field and a polynomial code: N[w][r] holds r^w
 * divided by the polynomial's value at r, F combines these with the code coefficients, and each F
 * entry's fe bits become a column of g*fe rows in H.
 */
package unnamed;

public abstract class LookupTableBuilder {

  public static GF2Matrix buildLookupTable(GaloisField gf, CodeParams code) {
    int fe = gf.getDegree();
    int x = 1 << fe;
    int g = code.getDegree();
    int[][] F = new int[g][x];
    int[][] N = new int[g][x];


    for (int r = 0; r < x; r++) {
      N[0][r] = gf.inverse(code.evaluateAt(r));
    }

    for (int w = 1; w < g; w++) {
      for (int r = 0; r < x; r++) {
        N[w][r] = gf.mult(N[w - 1][r], r);
      }
    }

    for (int b = 0; b < g; b++) {
      for (int r = 0; r < x; r++) {
        for (int w = 0; w <= b; w++) {
          F[b][r] = gf.add(F[b][r], gf.mult(N[w][r], code.getCoefficient(g + w - b)));
        }
      }
    }

    // Each row packs x columns into 32-bit words, with column c at word c>>>5, bit c&31; fe=4
    // gives x=16 columns in one word.
    int[][] H = new int[g * fe][x + 31 >>> 5];
    for (int r = 0; r < g; r++) {
      for (int c = 0; c < x; c++) {
        int block = F[r][c];
        for (int xb = 0; xb < fe; ++xb) {
          if ((block >>> xb & 1) != 0) {
            // Bit xb of F[r][c] goes to row (r+1)*fe-xb-1, so the low bit lands in the block's
            // last row: fe=4, r=0, xb=0 gives row 3.
            H[(r + 1) * fe - xb - 1][c >>> 5] ^= 1 << (c & 0x1f);
          }
        }
      }
    }
    return new GF2Matrix(x, H);
  }
}
