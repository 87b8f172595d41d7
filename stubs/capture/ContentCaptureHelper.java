// Stand-in for ViewCompat.getContentCaptureSession (the readable name capture.ContentCaptureHelper the restored code uses; API 29).
package capture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureHelper {
    private ContentCaptureHelper() {
    }

    public static ContentCaptureSession getSession(View view) {
        return view.getContentCaptureSession();
    }
}
