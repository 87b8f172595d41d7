// Stand-in for Compose's KeyboardActions under the name app.auth.flow.FieldIcons (as w0_2 beside it): the defaults constructor the sign-in form calls (onDone, onNext, mask; a set mask bit leaves that action out).
package app.auth.flow;

public final class FieldIcons {
    /** Runs on the keyboard's Done action; null when defaulted (mask bit 1). */
    public final Object onDone;
    /** Runs on the keyboard's Next action; null when defaulted (mask bit 4). */
    public final Object onNext;

    public FieldIcons(Object onDone, Object onNext, int mask) {
        this.onDone = (mask & 1) != 0 ? null : onDone;
        this.onNext = (mask & 4) != 0 ? null : onNext;
    }
}
