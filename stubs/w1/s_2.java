// Stand-in for Compose's PointerInputChange (the name w1.s_2 the restored code uses): `a` the pointer id, `h` whether the change was consumed.
package w1;

public class s_2 {
    public long a;
    public boolean h;
}
