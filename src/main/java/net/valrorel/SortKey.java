/*
 * Comparable pair of ints for ordering. key and value are carried along but play no part in the
 * comparison.
 */
package net.valrorel;

/** Ordered by major, then by minor. */
public final class SortKey implements Comparable {

    public final int major;

    public final int minor;

    public final String key;

    public final String value;

    public SortKey(String key, int major, int minor, String value) {
        key.getClass();
        value.getClass();
        this.major = major;
        this.minor = minor;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        SortKey sortKey = (SortKey) other;
        sortKey.getClass();
        // The sign of the difference gives the order. For example, majors 3 and 5 give -2, so this
        // key sorts first; equal majors fall back to minor.
        int i = this.major - sortKey.major;
        return i == 0 ? this.minor - sortKey.minor : i;
    }
}
