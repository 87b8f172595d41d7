// Stand-in for TextViewCompat's API 28 helpers (the name textcompat.BaselineCompat the restored code uses).
package textcompat;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

public final class BaselineCompat {
    private BaselineCompat() {
    }

    /** TextView.getTextMetricsParams. */
    public static PrecomputedText.Params params(TextView textView) {
        return textView.getTextMetricsParams();
    }

    /** DecimalFormatSymbols.getDigitStrings: the locale's digits 0 to 9. */
    public static String[] sampleStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    /** TextView.setFirstBaselineToTopHeight. */
    public static void setTopPadding(TextView view, int height) {
        view.setFirstBaselineToTopHeight(height);
    }
}
