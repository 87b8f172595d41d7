// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable (the name emoji.SpannableHolder the restored code uses):
// spans are set on the wrapped Spannable.
package emoji;

import android.text.Spannable;

public final class SpannableHolder {
    public final Spannable spannable;

    public SpannableHolder(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }

    @Override
    public String toString() {
        return spannable.toString();
    }
}
