// Stand-in for androidx.core.view.ContentInfoCompat.Compat under the name app.content.ContentSource.
package app.content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentSource {
    int getSource();

    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();
}
