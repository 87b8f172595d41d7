// Stand-in for kotlin.sequences.SequencesKt (the name g8.l_2 the restored code uses).
package g8;

import java.util.ArrayList;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class l_2 {
    private l_2() {
    }

    // toMutableList(Sequence): an ArrayList in kotlin-stdlib
    public static <T> ArrayList<T> j0(Sequence<? extends T> sequence) {
        return SequencesKt.toCollection(sequence, new ArrayList<T>());
    }
}
