// Stand-in for AndroidX's AccessibilityDelegateCompat (the name o3.b_2 the restored code uses): the served class.
package o3;

public class b_2 extends androidx.core.view.AccessibilityDelegateCompat {
    public b_2() {
        super();
    }

    public b_2(android.view.View.AccessibilityDelegate originalDelegate) {
        super(originalDelegate);
    }
}
