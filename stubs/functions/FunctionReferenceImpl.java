// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (the name functions.FunctionReferenceImpl the restored code uses).
package functions;

public abstract class FunctionReferenceImpl extends z7.h_2 {
    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags, extra);
    }
}
