// Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompat under the name app.content.ContentBuilder.
package app.content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    ContentInfoCompat build();

    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);
}
