// Stand-in for ViewCompat's content capture helper (the readable name capture.ViewHelper the restored code uses): setImportantForContentCapture (API 30).
package capture;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static void setImportance(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
