// Stand-in for Compose's AndroidComposeView (the name d2.t_2 the restored code uses): a ViewGroup; s0 the callbacks run once
// the view tree owners are available, w the focused node's bounds (none here: the plain views hold the focus).
package d2;

import android.content.Context;

@SuppressWarnings({"unchecked","rawtypes"})
public abstract class t_2 extends android.view.ViewGroup {
    public final t0.d_2 s0 = new t0.d_2();

    public t_2(Context context) {
        super(context);
    }

    public j1.d_2 w() {
        return null;
    }
}
