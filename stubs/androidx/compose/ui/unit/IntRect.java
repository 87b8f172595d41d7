// Stand-in for the Compose class the UI files call androidx.compose.ui.unit.IntRect (a rect in whole pixels).
package androidx.compose.ui.unit;
@SuppressWarnings({"unchecked","rawtypes"})
public class IntRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect() {
        this(0, 0, 0, 0);
    }

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
