// Stand-in for a merged lambda class (the name a0.r0_2 the restored code uses): the cancellation handlers of a frame wait.
// Kind 6: the awaiter leaves the dispatcher's batch; kind 7: the awaiter's own callback leaves the clock's choreographer.
package a0;

import android.view.Choreographer;

public class r0_2 implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    private final Object owner;
    private final int kind;
    private final Object callback;

    public r0_2(Object owner, int kind, Object callback) {
        this.owner = owner;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        if (kind == 6) {
            app.auth.session.FrameCallbackDispatcher dispatcher = (app.auth.session.FrameCallbackDispatcher) owner;
            synchronized (dispatcher.getLock()) {
                dispatcher.getPendingCallbacks().remove(callback);
            }
        } else if (kind == 7) {
            upstream(owner).removeFrameCallback((Choreographer.FrameCallback) callback);
        } else {
            throw new UnsupportedOperationException("a0.r0_2 kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The clock's choreographer: its upstream property (the clock class is app code, read through its getter). */
    private static Choreographer upstream(Object clock) {
        try {
            return (Choreographer) clock.getClass().getMethod("getUpstream").invoke(clock);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
