// Stand-in for Compose's KeyboardActions (androidx.compose.foundation.text.KeyboardActions) under the name app.auth.flow.w0_2: the defaults constructor the files call (onDone, another action, mask).
package app.auth.flow;

public class w0_2 {
    /** Runs on the keyboard's Done action with the KeyboardActionScope; null when defaulted. */
    public final kotlin.jvm.functions.Function1 onDone;

    public w0_2(kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function1 other, int mask) {
        this.onDone = (mask & 1) != 0 ? null : onDone;
    }
}
