// Stand-in for kotlin.sequences.FilteringSequence (the name g8.h_2 the restored code uses).
package g8;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class h_2 implements Sequence<Object> {
    private final Sequence<Object> delegate;

    // sendWhen true keeps the elements the predicate accepts, false the ones it rejects.
    public h_2(Sequence<?> source, boolean sendWhen, Function1 predicate) {
        delegate = sendWhen
                ? SequencesKt.filter((Sequence<Object>) source, predicate)
                : SequencesKt.filterNot((Sequence<Object>) source, predicate);
    }

    @Override
    public Iterator<Object> iterator() {
        return delegate.iterator();
    }
}
