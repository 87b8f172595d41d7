// Stand-in for androidx.core.view.ViewCompat's requestApplyInsets (the readable name animation.InsetsCompat): the real call.
package animation;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class InsetsCompat {
    private InsetsCompat() {
    }

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
