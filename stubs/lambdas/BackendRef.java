// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (the name lambdas.BackendRef the restored code uses; value is element).
package lambdas;

public class BackendRef {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
