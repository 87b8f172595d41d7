/*
 * Stores a click handler whose effect depends on kind. Kind 0 runs a stored Supplier only when
 * confirm is true. Kind 1 passes the negation of confirm to a BooleanSource. Any other kind
 * finishes the Activity behind a stored Context when confirm is true.
 */
package app.vpn.ui;

import android.app.Activity;
import android.content.Context;

import com.example.commercial_vpn.MainActivity;

import lang.Unit;

public final class ClickAction implements functions.Supplier {
    public final int kind;
    public final boolean confirm;
    public final Object target;

    /**
     * Shortcut for kind 1: invoking it reports !confirm, so a handler built with confirm true
     * sends false.
     */
    public ClickAction(functions.BooleanSource onToggle, boolean confirm) {
        this.kind = 1;
        this.target = onToggle;
        this.confirm = confirm;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        boolean confirmed = this.confirm;
        switch (i) {
            case 0:
                functions.Supplier supplier = (functions.Supplier) obj;
                if (confirmed) {
                    supplier.invoke();
                }
                return unit;
            case 1:
                ((functions.BooleanSource) obj).invoke(Boolean.valueOf(!confirmed));
                return unit;
            default:
                Context context = (Context) obj;
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                if (confirmed) {
                    Activity activity = null;
                    // A Context that is not an Activity, or a null target, makes this branch a
                    // no-op.
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return unit;
        }
    }

    /**
     * kind picks the branch in invoke, and target must match it: a Supplier for 0, a BooleanSource
     * for 1, a Context otherwise. A mismatched target makes the cast there throw
     * ClassCastException.
     */
    public ClickAction(int i, Object obj, boolean confirm) {
        this.kind = i;
        this.confirm = confirm;
        this.target = obj;
    }
}
