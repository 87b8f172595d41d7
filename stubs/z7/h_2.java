// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (the name z7.h_2 the restored code uses; e is the bound receiver).
// It extends CallableReference, not FunctionReference, because FunctionReference implements the raw kotlin.Function
// and its subclasses also implement the y7 function interfaces, which are kotlin.Function<Object>.
package z7;

import kotlin.jvm.internal.CallableReference;

public class h_2 extends CallableReference implements kotlin.jvm.internal.FunctionBase<Object>, j7.b_2 {
    public final Object e;
    private final int arity;
    private final int flags;

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.e = receiver;
        this.arity = arity;
        this.flags = flags >> 1;
    }

    // The seventh argument the restored code passes has no counterpart in the library; it is dropped.
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        this(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    protected kotlin.reflect.KCallable computeReflected() {
        throw new UnsupportedOperationException("Reflection on " + getName() + " is not available");
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof h_2)) {
            return false;
        }
        h_2 that = (h_2) other;
        return getName().equals(that.getName()) && getSignature().equals(that.getSignature())
                && flags == that.flags && java.util.Objects.equals(getOwner(), that.getOwner())
                && java.util.Objects.equals(e, that.e);
    }

    @Override
    public int hashCode() {
        return (getOwner() == null ? 0 : getOwner().hashCode() * 31 + getName().hashCode()) * 31 + getSignature().hashCode();
    }

    @Override
    public String toString() {
        return "function " + getName() + " (Kotlin reflection is not available)";
    }
}
