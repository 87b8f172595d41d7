// Stand-in for kotlin's MapBuilder (the name l7.e_2 the restored code uses): the entry table its iterators walk (f the presence array, i the length used, k the modification count), b checkIsMutable, j removeEntryAt.
package l7;

public class e_2 {
    public Object[] keys;
    public Object[] values;
    /** For each entry index: its hash slot + 1 while it holds an entry, -1 once removed. */
    public int[] f;
    public int i;
    public int k;
    public int size;
    public boolean readOnly;

    public e_2(int capacity) {
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
        this.f = new int[capacity];
    }

    /** checkIsMutable. */
    public void b() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** removeEntryAt(index). */
    public void j(int index) {
        keys[index] = null;
        values[index] = null;
        f[index] = -1;
        size--;
        k++;
    }
}
