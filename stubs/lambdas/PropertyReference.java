// Stand-in for Kotlin's PropertyReference0Impl (the readable name lambdas.PropertyReference the restored code uses): a bound property reference
// (receiver::value); get reads the receiver's State value without kotlin-reflect.
package lambdas;

public class PropertyReference extends kotlin.jvm.internal.PropertyReference0Impl implements reflect.PropertyHandle {
    private final int kind;

    public PropertyReference(Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((r0.c2_2<?>) getBoundReceiver()).getValue();
    }

    @Override
    public Object invoke() {
        return get();
    }
}
