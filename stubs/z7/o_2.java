// Stand-in for kotlin.jvm.internal.PropertyReference1Impl (the name z7.o_2 the restored code uses).
package z7;

public class o_2 extends kotlin.jvm.internal.PropertyReference1Impl implements f8.d_2 {
    public o_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
