// Stand-in for kotlin.Pair (the name j7.Pair the restored code uses).
package j7;

public class Pair extends g {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
