// Stand-in for androidx.core's FontRequestWorker.TypefaceResult (the readable name fontloading.FontResult).
package fontloading;

import android.graphics.Typeface;

public final class FontResult {
    public final Typeface typeface;
    public final int resultCode;

    public FontResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
