// Stand-in for appcompat's action mode fade-out listener (the readable name delegate.FadeOutListener, kind 2): when the fade
// ends, the action mode view is hidden and the animator dropped.
package delegate;

import android.view.View;
import androidx.core.view.ViewPropertyAnimatorListener;
import app.navigation.internal.MultiRoleHolder;

public final class FadeOutListener implements ViewPropertyAnimatorListener {
    public final int kind;
    public final Object owner;

    public FadeOutListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        ActivityDelegate delegate = (ActivityDelegate) ((MultiRoleHolder) owner).second;
        delegate.actionModeView.setVisibility(View.GONE);
        delegate.fadeAnimator.setListener(null);
        delegate.fadeAnimator = null;
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
