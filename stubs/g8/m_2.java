// Stand-in for the merged asSequence() sequences (kind 2: of an array, kind 3: of an Iterable) (the name g8.m_2 the restored code uses).
package g8;

import java.util.Iterator;

public final class m_2 implements kotlin.sequences.Sequence<Object> {
    private final int kind;
    private final Object source;

    public m_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        switch (kind) {
            case 2:
                return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) source);
            case 3:
                return ((Iterable<Object>) source).iterator();
            default:
                throw new UnsupportedOperationException("sequence kind " + kind);
        }
    }
}
