// Stand-in for Compose's ProvidableCompositionLocal (the name r0.d2_2 the restored code uses): a key with a default, read with the composer's k.
package r0;

public class d2_2 {
    private final Object defaultFactory;

    public d2_2(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public d2_2() {
        this(null);
    }

    public Object defaultValue() {
        if (defaultFactory instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) defaultFactory).invoke();
        }
        return null;
    }

    /** provides: a value for CompositionLocalProvider. */
    public Provided a(Object value) {
        return new Provided(this, value);
    }

    public Provided provides(Object value) {
        return a(value);
    }

    public static final class Provided {
        public final d2_2 local;
        public final Object value;

        Provided(d2_2 local, Object value) {
            this.local = local;
            this.value = value;
        }
    }
}
