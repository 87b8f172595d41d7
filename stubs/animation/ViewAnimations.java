// Stand-in for androidx.core.view.ViewCompat's animate (the readable name animation.ViewAnimations): the real animator.
package animation;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        return ViewCompat.animate(view);
    }
}
