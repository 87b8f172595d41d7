// Stand-in for AndroidX's AccessibilityDelegateCompat.AccessibilityDelegateAdapter (the name o3.a_2 the restored code uses; the served one is package-private): the platform delegate that carries its compat delegate a.
package o3;

public class a_2 extends android.view.View.AccessibilityDelegate {
    public final b_2 a;

    public a_2(b_2 compat) {
        this.a = compat;
    }
}
