// Stand-in for kotlinx.coroutines.channels.ProducerScope (the name app.channel.ResultChannel the restored code uses; deliver is trySend).
// Implemented by l8.q_2.
package app.channel;

public interface ResultChannel extends kotlinx.coroutines.channels.ProducerScope<Object> {
    // trySend(element): Unit, or an l8.k / l8.j_2 when not sent
    default Object deliver(Object element) {
        return l8.k.trySend(this, element);
    }
}
