/*
 * A comparator for Comparable values whose direction is fixed by the order field. It exposes two
 * shared instances, naturalOrder and reverseOrder, and reversed switches between them.
 */
package app.sort;

import java.util.Comparator;

// Order 0 sorts ascending, any other value descending.
public final class OrderComparator implements Comparator {
    public static final OrderComparator naturalOrder = new OrderComparator(0);
    public static final OrderComparator reverseOrder = new OrderComparator(1);
    public final int order;

    public OrderComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0:
                Comparable left = (Comparable) obj;
                Comparable right = (Comparable) obj2;
                // The getClass calls make a null argument throw before compareTo runs.
                left.getClass();
                right.getClass();
                return left.compareTo(right);
            default:
                Comparable first = (Comparable) obj;
                Comparable second = (Comparable) obj2;
                first.getClass();
                second.getClass();
                // Swapping the operands inverts the result. For example, comparing 1 with 2 gives
                // a negative value for order 0 and a positive value for any other order.
                return second.compareTo(first);
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return reverseOrder;
            default:
                // Any nonzero order reverses to naturalOrder, including values other than 1.
                return naturalOrder;
        }
    }
}
