// Stand-in for kotlin.Pair (the name core.Pair the restored code uses).
package core;

public class Pair extends j7.g {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
