// Stand-in for kotlin.random.Random (the name c8.e_2 the restored code uses).
package c8;

public abstract class e_2 extends kotlin.random.Random {
    // Random.Default
    public static final e_2 d = new e_2() {
        @Override
        public int nextBits(int bitCount) {
            return kotlin.random.Random.Default.nextBits(bitCount);
        }

        @Override
        public long nextLong(long from, long until) {
            return kotlin.random.Random.Default.nextLong(from, until);
        }
    };

    // nextLong(from, until)
    public long d(long from, long until) {
        return nextLong(from, until);
    }
}
