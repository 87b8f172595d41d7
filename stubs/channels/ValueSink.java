// Stand-in for kotlinx.coroutines' SendChannel as trySend (the readable name channels.ValueSink).
package channels;

public interface ValueSink {
    Object send(Object value);
}
