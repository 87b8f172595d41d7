// Stand-in for Compose's KeyboardActions under the readable name app.auth.flow.FieldIcons: a w0_2, the name the text fields take (onDone, onNext, mask; a set mask bit leaves that action out).
package app.auth.flow;

public final class FieldIcons extends w0_2 {
    /** Runs on the keyboard's Next action; null when defaulted (mask bit 4). */
    public final kotlin.jvm.functions.Function1 onNext;

    public FieldIcons(kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function1 onNext, int mask) {
        super(onDone, null, mask);
        this.onNext = (mask & 4) != 0 ? null : onNext;
    }
}
