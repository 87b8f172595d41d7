// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (the name lang.MethodReference the restored code uses).
package lang;

public abstract class MethodReference extends z7.h_2 {
    public MethodReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
