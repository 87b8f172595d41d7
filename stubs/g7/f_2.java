// Stand-in for dagger.hilt.android.internal.managers.ApplicationComponentManager (the name g7.f_2 the restored code uses); c() = generatedComponent().
package g7;

public final class f_2 implements h7.b_2 {
    private volatile Object component;
    private final Object componentLock = new Object();
    private final ComponentSupplier componentCreator;

    public f_2(ComponentSupplier componentCreator) {
        this.componentCreator = componentCreator;
    }

    @Override
    public Object c() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = componentCreator.get();
                }
            }
        }
        return component;
    }
}
