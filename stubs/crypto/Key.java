// Stand-in for AmneziaWG's crypto Key under the readable name crypto.Key: keys.KeyMaterial is the full one.
package crypto;

public class Key extends keys.KeyMaterial {
    public Key(byte[] key) {
        super(key);
    }

    public final byte[] getBytes() {
        return bytes();
    }
}
