/*
 * Orders objects by a list of selector functions. Each selector's result is compared as a
 * Comparable, in array order.
 */
package app.sort;

import util.ComparisonUtil;

import functions.BooleanSource;

import java.util.Comparator;

public final class CompositeComparator implements Comparator {
    public final BooleanSource[] selectors;

    public CompositeComparator(BooleanSource[] booleanSourceArr) {
        this.selectors = booleanSourceArr;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // First selector whose values differ decides the order
        for (BooleanSource selector : this.selectors) {
            // Both selector results are cast to Comparable, so each selector must return
            // comparable values.
            int result = ComparisonUtil.compareValues((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
            if (result != 0) {
                return result;
            }
        }
        // Reached when every selector ties or the array is empty. For example, with no selectors
        // all objects compare as equal.
        return 0;
    }
}
