// Stand-in for emoji2's TextView helper under the name app.text.TextSource.
package app.text;

import android.widget.TextView;

public final class TextSource {
    public final TextView textView;

    public TextSource(TextView textView) {
        this.textView = textView;
    }
}
