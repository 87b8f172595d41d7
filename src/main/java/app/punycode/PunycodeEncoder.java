/*
 * Holds helpers for punycode label encoding: the ACE prefix, a base-36 digit-to-character map and
 * the bias adaptation step.
 */
package app.punycode;

import k9.i_2;

import m5.f_2;

public abstract class PunycodeEncoder {
    public static final i_2 acePrefix = f_2.m("xn--");

    /**
     * Digits 0..25 map to 'a'..'z' (0 gives 97) and 26..35 map to '0'..'9' (26 gives 48); 36 and
     * above throw IllegalStateException.
     */
    public static int digitToChar(int digit) {
        if (digit < 26) {
            return digit + 97;
        }
        if (36 <= digit) {
            throw new IllegalStateException(("unexpected digit: " + digit).toString());
        }
        return digit + 22;
    }

    /**
     * Scales the delta down by 700 on the first call and by 2 otherwise, adds delta /
     * decodedDigits, then divides by 35 while above 455, adding 36 per step. Example: first call,
     * delta 1400, 1 digit gives 2 + 2 = 4, and 36 * 4 / 42 = 3.
     */
    public static int adaptBias(boolean isFirstEncoding, int deltaCount, int decodedDigits) {
        int i = deltaCount;
        int i2 = deltaCount;
        if (isFirstEncoding) {
            i = i2 / 700;
        } else {
            i /= 2;
        }
        int i3 = i + (i / decodedDigits);
        int i4 = 0;
        while (i3 > 455) {
            i3 /= 35;
            i4 += 36;
        }
        return ((36 * i3) / (i3 + 38)) + i4;
    }
}
