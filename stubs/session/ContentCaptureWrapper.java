// Stand-in for ContentCaptureSessionCompat (the readable name session.ContentCaptureWrapper the restored code uses): the platform session and its host view.
package session;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureWrapper {
    public final ContentCaptureSession session;
    public final View view;

    public ContentCaptureWrapper(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
