// Stand-in for kotlinx.coroutines.flow.ChannelFlowBuilder / CallbackFlowBuilder (what channelFlow/callbackFlow build; the name
// m8.c_2 the restored code uses). It omits only callbackFlow's check that the block ended in awaitClose.
package m8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public class c_2 extends n8.f_2 {
    private final Function2 block;

    public c_2(Function2 block, CoroutineContext context, int capacity, Object onBufferOverflow) {
        super(context, capacity, onBufferOverflow instanceof BufferOverflow
                ? (BufferOverflow) onBufferOverflow : BufferOverflow.valueOf(String.valueOf(onBufferOverflow)));
        this.block = block;
    }

    @Override
    protected ChannelFlow<Object> create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new c_2(block, context, capacity, onBufferOverflow);
    }

    @Override
    protected Object collectTo(ProducerScope scope, Continuation continuation) {
        return block.invoke(scope, continuation);
    }

    // produce(context, capacity, onBufferOverflow, ATOMIC, collectTo): the block's scope is an l8.q_2, as the restored blocks cast it.
    @Override
    public ReceiveChannel<Object> produceImpl(CoroutineScope scope) {
        l8.q_2 producer = new l8.q_2(CoroutineContextKt.newCoroutineContext(scope, context),
                ChannelKt.Channel(getProduceCapacity$kotlinx_coroutines_core(), onBufferOverflow, null));
        producer.start(CoroutineStart.ATOMIC, producer, getCollectToFun$kotlinx_coroutines_core());
        return producer;
    }

    @Override
    public String toString() {
        return "block[" + block + "] -> " + super.toString();
    }
}
