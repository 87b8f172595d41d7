// Stand-in for kotlin.ranges.IntProgression / IntRange (the name e8.d_2 the restored code uses).
package e8;

public class d_2 extends kotlin.ranges.IntProgression {
    // last
    public final int e;

    /** IntRange.EMPTY */
    public static final d_2 EMPTY = new d_2(1, 0, 1);

    public d_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.e = getLast();
    }

    // A step of 1 prints as IntRange does ("2..36").
    @Override
    public String toString() {
        return getStep() == 1 ? getFirst() + ".." + getLast() : super.toString();
    }
}
