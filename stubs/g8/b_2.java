// Stand-in for kotlin.sequences.FilteringSequence's iterator (the name g8.b_2 the restored code uses).
package g8;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class b_2 implements Iterator<Object>, kotlin.jvm.internal.markers.KMappedMarker {
    private final Iterator<?> delegate;

    public b_2(Sequence<?> sequence) {
        this.delegate = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
