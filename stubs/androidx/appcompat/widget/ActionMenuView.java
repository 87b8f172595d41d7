// Stand-in for appcompat's ActionMenuView (androidx.appcompat.widget.ActionMenuView): its two listener fields, which appcompat keeps package-private.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    /** The menu item click listener (a presenter holder in the restored code). */
    public Object mOnMenuItemClickListener;
    public app.menu.MenuCallback mMenuBuilderCallback;

    public ActionMenuView(Context context) {
        super(context);
    }
}
