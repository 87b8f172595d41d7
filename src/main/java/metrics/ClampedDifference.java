/*
 * Combines two DifferenceSources by subtracting the right one's result from the left one's in each
 * of the four queries, with negative results clamped to 0. Equality is structural over both
 * operands, and toString shows them as (left - right).
 */
package metrics;

public final class ClampedDifference implements DifferenceSource {
    public final DifferenceSource left;
    public final DifferenceSource right;

    public ClampedDifference(DifferenceSource left, DifferenceSource right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final int gap(x2.b_2 reason) {
        int diff = left.gap(reason) - right.gap(reason);
        // For example, left 10 and right 4 give 6, while left 3 and right 7 give 0 rather than -4.
        return diff < 0 ? 0 : diff;
    }

    @Override
    public final int lag(x2.b_2 reason) {
        int diff = left.lag(reason) - right.lag(reason);
        return diff < 0 ? 0 : diff;
    }

    @Override
    public final int gapWith(x2.b_2 reason, x2.k position) {
        int diff = left.gapWith(reason, position) - right.gapWith(reason, position);
        return diff < 0 ? 0 : diff;
    }

    @Override
    public final int lagWith(x2.b_2 reason, x2.k position) {
        int diff = left.lagWith(reason, position) - right.lagWith(reason, position);
        return diff < 0 ? 0 : diff;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClampedDifference)) return false;
        ClampedDifference that = (ClampedDifference) other;
        // Operand order matters: a pair of sources in swapped order is a different, unequal value.
        return z7.j_2.a(that.left, left) && z7.j_2.a(that.right, right);
    }

    @Override
    public final int hashCode() {
        return right.hashCode() + (left.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "(" + left + " - " + right + ")";
    }
}
