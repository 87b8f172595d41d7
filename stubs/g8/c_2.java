// Stand-in for the merged kotlin.sequences DistinctSequence (kind 0) / TransformingSequence (kind 3) (the name g8.c_2 the restored code uses).
package g8;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class c_2 implements Sequence<Object> {
    private final Sequence<Object> delegate;

    public c_2(Sequence<?> source, Function1 function, int kind) {
        switch (kind) {
            case 0:
                delegate = SequencesKt.distinctBy((Sequence<Object>) source, function);
                break;
            case 3:
                delegate = SequencesKt.map((Sequence<Object>) source, function);
                break;
            default:
                throw new UnsupportedOperationException("sequence kind " + kind);
        }
    }

    @Override
    public Iterator<Object> iterator() {
        return delegate.iterator();
    }
}
