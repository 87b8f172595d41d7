// Stand-in for androidx.core's FontsContractCompat.FontRequestCallback (the readable name callbacks.FontCallback).
package callbacks;

import android.graphics.Typeface;

public class FontCallback {
    public void onTypefaceRetrieved(Typeface typeface) {
    }

    public void onTypefaceRequestFailed(int reason) {
    }
}
