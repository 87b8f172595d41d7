// Stand-in for Compose's AndroidUiDispatcher (the name app.auth.session.w0_2): dispatches on the thread's Handler; `o` is its frame clock (AndroidUiFrameClock), which awaits the next Choreographer frame.
package app.auth.session;

public final class w0_2 extends kotlinx.coroutines.CoroutineDispatcher {
    public final android.view.Choreographer choreographer;
    public final android.os.Handler handler;
    /** The frame clock the dispatcher is combined with (AndroidUiDispatcher.frameClock). */
    public final FrameClock o;

    public w0_2(android.view.Choreographer choreographer, android.os.Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.o = new FrameClock(choreographer);
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    /** Runs a frame callback with the frame time in nanoseconds, once the next frame comes. */
    public static final class FrameClock extends kotlin.coroutines.AbstractCoroutineContextElement {
        public static final kotlin.coroutines.CoroutineContext.Key<FrameClock> KEY = new kotlin.coroutines.CoroutineContext.Key<FrameClock>() {
        };
        public final android.view.Choreographer choreographer;

        public FrameClock(android.view.Choreographer choreographer) {
            super(KEY);
            this.choreographer = choreographer;
        }

        /** Posts one frame callback that hands the frame time to the listener. */
        public void awaitFrame(java.util.function.LongConsumer onFrame) {
            choreographer.postFrameCallback(onFrame::accept);
        }
    }
}
