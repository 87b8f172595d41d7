// Stand-in for AmneziaWG's Curve25519 working state (the readable name crypto.MontgomeryLadder): field elements as ten
// 26-bit limbs; ladder runs the RFC 7748 Montgomery ladder over x1 with the clamped scalar, leaving (x2 : z2).
package crypto;

import java.math.BigInteger;
import java.util.Arrays;

public final class MontgomeryLadder {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    private static final BigInteger A24 = BigInteger.valueOf(121665);
    private static final int LIMBS = 11;

    public final int[] x1 = new int[LIMBS];
    public final int[] x2 = new int[LIMBS];
    public final int[] x3 = new int[LIMBS];
    public final int[] z2 = new int[LIMBS];
    public final int[] z3 = new int[LIMBS];

    private static BigInteger value(int[] limbs) {
        BigInteger v = BigInteger.ZERO;
        for (int i = limbs.length - 1; i >= 0; i--) {
            v = v.shiftLeft(26).or(BigInteger.valueOf(limbs[i] & 0x3ffffff));
        }
        return v;
    }

    private static void store(int[] limbs, BigInteger v) {
        BigInteger r = v.mod(P);
        for (int i = 0; i < limbs.length; i++) {
            limbs[i] = r.intValue() & 0x3ffffff;
            r = r.shiftRight(26);
        }
    }

    public void ladder(byte[] scalar) {
        byte[] k = Arrays.copyOf(scalar, 32);
        k[0] &= (byte) 248;
        k[31] &= 127;
        k[31] |= 64;
        BigInteger u = value(x1);
        BigInteger a2 = value(x2), b2 = value(z2), a3 = value(x3), b3 = value(z3);
        int swap = 0;
        for (int t = 254; t >= 0; t--) {
            int bit = (k[t >>> 3] >>> (t & 7)) & 1;
            if ((swap ^ bit) != 0) {
                BigInteger s = a2; a2 = a3; a3 = s;
                s = b2; b2 = b3; b3 = s;
            }
            swap = bit;
            BigInteger a = a2.add(b2), aa = a.multiply(a).mod(P);
            BigInteger b = a2.subtract(b2), bb = b.multiply(b).mod(P);
            BigInteger e = aa.subtract(bb);
            BigInteger c = a3.add(b3), d = a3.subtract(b3);
            BigInteger da = d.multiply(a).mod(P), cb = c.multiply(b).mod(P);
            a3 = da.add(cb).pow(2).mod(P);
            b3 = u.multiply(da.subtract(cb).pow(2)).mod(P);
            a2 = aa.multiply(bb).mod(P);
            b2 = e.multiply(aa.add(A24.multiply(e))).mod(P);
        }
        if (swap != 0) {
            BigInteger s = a2; a2 = a3; a3 = s;
            s = b2; b2 = b3; b3 = s;
        }
        store(x2, a2);
        store(z2, b2);
        store(x3, a3);
        store(z3, b3);
    }

    // out = 1 / in
    public void invert(int[] out, int[] in) {
        store(out, value(in).modPow(P.subtract(BigInteger.TWO), P));
    }

    // out = a * b
    public void multiply(int[] out, int[] a, int[] b) {
        store(out, value(a).multiply(value(b)));
    }

    public void clear() {
        Arrays.fill(x1, 0);
        Arrays.fill(x2, 0);
        Arrays.fill(x3, 0);
        Arrays.fill(z2, 0);
        Arrays.fill(z3, 0);
    }
}
