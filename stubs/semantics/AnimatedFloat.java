// Stand-in for Compose's ScrollAxisRange (the readable name semantics.AnimatedFloat): supplier gives the current value.
package semantics;

public class AnimatedFloat {
    public final Object supplier;

    public AnimatedFloat(Object supplier) {
        this.supplier = supplier;
    }
}
