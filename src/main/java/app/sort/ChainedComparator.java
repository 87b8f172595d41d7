/*
 * Compares two objects with the first server comparator and falls back to the second only when the
 * first reports a tie.
 */
package app.sort;

import app.auth.ServerComparator;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final ServerComparator first;
    public final ServerComparator firstUnused;

    public ChainedComparator(ServerComparator serverComparator, ServerComparator serverComparator2) {
        this.first = serverComparator;
        this.firstUnused = serverComparator2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int iCompare = this.first.compare(obj, obj2);
        // A nonzero result from first is returned unchanged. For example, -1 is returned as is,
        // while 0 hands the decision to firstUnused.
        return iCompare != 0 ? iCompare : this.firstUnused.compare(obj, obj2);
    }
}
