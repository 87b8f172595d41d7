// Stand-in for AmneziaWG's crypto Key (the name o9.b_2 the restored code uses); the members are keys.KeyMaterial's.
package o9;

public final class b_2 extends keys.KeyMaterial {
    public b_2(byte[] key) {
        super(key);
    }
}
