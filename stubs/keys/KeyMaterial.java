// Stand-in for AmneziaWG's crypto Key (the name keys.KeyMaterial the restored code uses; o9.b_2 is the same class): a 32-byte key.
package keys;

import java.util.Arrays;
import java.util.Base64;

public class KeyMaterial {
    public static final int LENGTH = 32;
    private final byte[] key;

    protected KeyMaterial(byte[] key) {
        if (key.length != LENGTH) throw new IllegalArgumentException("Key length must be " + LENGTH + " bytes, got " + key.length);
        this.key = key.clone();
    }

    /** Key.fromBase64: 44 characters of standard base64 ending in '='. */
    public static o9.b_2 fromBase64(String s) {
        if (s == null || s.length() != 44 || s.charAt(43) != '=') throw new IllegalArgumentException("Key is not valid base64 of 32 bytes");
        try {
            return new o9.b_2(Base64.getDecoder().decode(s));
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Key is not valid base64", e);
        }
    }

    /** toBase64 */
    public final String encoded() { return Base64.getEncoder().encodeToString(key); }

    public final String toHex() {
        StringBuilder sb = new StringBuilder(64);
        for (byte b : key) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    public final byte[] bytes() { return key.clone(); }

    @Override
    public boolean equals(Object o) { return o instanceof KeyMaterial && Arrays.equals(key, ((KeyMaterial) o).key); }

    @Override
    public int hashCode() { return Arrays.hashCode(key); }

    @Override
    public String toString() { return encoded(); }
}
