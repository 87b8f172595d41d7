// Stand-in for appcompat's AppCompatDelegateImpl (the readable name delegate.ActivityDelegate): the action mode parts.
package delegate;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;
import androidx.core.view.ViewPropertyAnimatorCompat;
import actionmode.SupportActionMode;

public class ActivityDelegate {
    public final Window window;
    public View subDecor;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewPropertyAnimatorCompat fadeAnimator;
    public SupportActionMode actionMode;

    public ActivityDelegate(Window window) {
        this.window = window;
    }

    public void onActionModeEnded() {
    }
}
