/*
 * Packs the chars at index and index + 1 into one int as (first << 7) + second, so "ab" at index 0
 * gives 97 * 128 + 98 = 12514.
 */
package app.punycode;

import m5.f_2;

public abstract class CharPairKeys {
    public static final f_2 cache = new f_2(12);

    public static final int charPairKey(String cs, int index) {
        return (cs.charAt(index) << 7) + cs.charAt(index + 1);
    }
}
