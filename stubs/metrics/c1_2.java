// Stand-in for the composed-modifier factories of Compose's window insets padding (the name metrics.c1_2 the restored code uses; kind 3, variant 0 the IME padding, 1 the navigation bars'): the insets are empty under the stand-in, so the modifier stays as it is.
package metrics;

public class c1_2 implements y7.f_2 {
    public final int kind;
    public final int variant;

    public c1_2(int kind, int variant) {
        this.kind = kind;
        this.variant = variant;
    }

    /** (modifier, composer, changed): the padded modifier. */
    @Override
    public Object g(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
