// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (the name z7.u_2 the restored code uses; the real class is final).
package z7;

public class u_2 implements java.io.Serializable {
    public Object d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
