// Stand-in for TextViewCompat's API 23 helpers (the name textcompat.MetricsCompat the restored code uses).
package textcompat;

import android.widget.TextView;

public final class MetricsCompat {
    private MetricsCompat() {
    }

    public static int breakStrategy(TextView textView) {
        return textView.getBreakStrategy();
    }

    public static int hyphenationFrequency(TextView textView) {
        return textView.getHyphenationFrequency();
    }
}
