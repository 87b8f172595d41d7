// Stand-in for the AppCompat text view the restored code measures (the name widget.CompatTextView): a TextView.
package widget;

import android.content.Context;
import android.widget.TextView;

public class CompatTextView extends TextView {
    public CompatTextView(Context context) {
        super(context);
    }
}
