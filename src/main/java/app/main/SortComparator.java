/*
 * Compares two objects using a key picked by kind. Kind 0 compares app labels, kinds 1, 4 and 5
 * compare the a field of three other types, and kinds 2 and 3 compare Integer map-entry keys, all
 * through ComparisonUtil.compareValues. Any other kind uses natural ordering.
 */
package app.main;

import app.util.ComparisonUtil;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0:
                // Lowercasing in Locale.ROOT makes the order the same on every device language, so
                // "apple" and "Banana" compare as "apple" and "banana".
                String toLowerCase = ((AppInfo) obj1).label.toLowerCase(Locale.ROOT);
                toLowerCase.getClass();
                String toLowerCase2 = ((AppInfo) obj2).label.toLowerCase(Locale.ROOT);
                toLowerCase2.getClass();
                return ComparisonUtil.compareValues(toLowerCase, toLowerCase2);
            case 1:
                return ComparisonUtil.compareValues(((l9.j_2) obj1).a, ((l9.j_2) obj2).a);
            // Kinds 2 and 3 give identical results: both compare the entries' keys cast to
            // Integer.
            case 2:
                return ComparisonUtil.compareValues((Integer) ((Map.Entry) obj1).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 3:
                return ComparisonUtil.compareValues((Integer) ((Map.Entry) obj1).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 4:
                return ComparisonUtil.compareValues(((v4.f_2) obj1).a, ((v4.f_2) obj2).a);
            case 5:
                return ComparisonUtil.compareValues(((v4.h_2) obj1).a, ((v4.h_2) obj2).a);
            default:
                // Any kind outside 0 to 5 relies on compareTo, so objects that are not Comparable
                // fail here with ClassCastException.
                return ((Comparable) obj1).compareTo((Comparable) obj2);
        }
    }
}
