// Stand-in for kotlinx.coroutines.channels.ProducerCoroutine (the scope of produce / channelFlow / callbackFlow blocks;
// the name l8.q_2 the restored code uses). The real one is private, so this one does what it does.
package l8;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

public class q_2 extends ChannelCoroutine<Object> implements ProducerScope<Object>, app.channel.ResultChannel {
    public q_2(CoroutineContext parentContext, Channel channel) {
        super(parentContext, channel, true, true);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    protected void onCompleted(kotlin.Unit value) {
        get_channel().close(null);
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        boolean processed = get_channel().close(cause);
        if (!processed && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
        }
    }

    // The producer's channel as the restored code reaches it (g_2.k(cause, cancel) is close).
    public final q_2 g_2 = this;

    public final boolean k(Throwable cause, boolean cancel) {
        return get_channel().close(cause);
    }

    // start(start, receiver, block)
    public final void m0(j8.u_2 start, Object receiver, Function2 block) {
        start(start.a, receiver, block);
    }

    // trySend(element): Unit, or an l8.k / l8.j_2 when not sent
    public final Object l(Object element) {
        return k.trySend(this, element);
    }
}
