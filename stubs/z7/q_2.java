// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (the name z7.q_2 the restored code uses; the real class is final).
package z7;

public class q_2 {
    public boolean d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
