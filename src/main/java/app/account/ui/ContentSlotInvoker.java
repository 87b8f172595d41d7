/*
 * Rebuilds a call to one of two composables from captured arguments when it is invoked with a
 * composer. Variant 0 calls AccountScreens.PlanRow with $plan as the plan text and $onClick cast
 * to a modifier, and any other variant calls AuthScreens.passwordlessForm with an EmailAuthUiState
 * and PasswordlessActions.
 */
package app.account.ui;

import app.auth2.AuthScreens;
import app.auth2.EmailAuthUiState;
import app.auth2.PasswordlessActions;

public final class ContentSlotInvoker implements y7.e_2 {
    public final int variant;
    public final Object $plan;
    public final boolean $selected;
    /**
     * In variant 0 this holds a modifier, and otherwise a PasswordlessActions instance.
     */
    public final Object $onClick;
    public final int $$changed;
    public final int $$changed1;

    public ContentSlotInvoker(Object plan, boolean selected, Object onClick, int changed, int changed1, int variant) {
        this.variant = variant;
        this.$plan = plan;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    String plan = (String) this.$plan;
                    d1.q_2 modifier = (d1.q_2) this.$onClick;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The incoming changed argument is only unboxed; the forwarded value is
                    // $$changed with its low bit set, passed through r0.d_2.Y, while $$changed1
                    // goes through untouched.
                    int updatedChanged = r0.d_2.Y($$changed | 1);
                    AccountScreens.PlanRow(plan, $selected, modifier, composer, updatedChanged, $$changed1);
                    break;
                }
            default:
                {
                    EmailAuthUiState state = (EmailAuthUiState) this.$plan;
                    PasswordlessActions actions = (PasswordlessActions) this.$onClick;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = r0.d_2.Y($$changed | 1);
                    AuthScreens.passwordlessForm(state, $selected, actions, composer, updatedChanged, $$changed1);
                    break;
                }
        }
        return j7.m_2.a;
    }
}
