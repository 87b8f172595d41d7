/*
 * Holds a text value, its change callback, submit and secondary callbacks and an enabled flag, and
 * hands them to AuthScreens.recoveryScreen together with the composer given to h.
 */
package app.auth2;

/**
 * Calls AuthScreens.recoveryScreen again with the captured arguments. The flag is always
 * r0.d_2.Y(1), whatever changedArg holds.
 */
public final class PasswordlessStepContent implements y7.e_2 {
    public final String text;
    public final y7.c_2 onTextChange;
    public final y7.a_2 onSubmit;
    public final y7.a_2 onSecondaryAction;
    public final boolean enabled;

    /**
     * Only the five render values are kept; the flag that h passes does not depend on any
     * constructor argument.
     */
    public PasswordlessStepContent(String text, y7.c_2 onTextChange, y7.a_2 onSubmit, y7.a_2 onSecondaryAction, boolean enabled, int changed) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.onSubmit = onSubmit;
        this.onSecondaryAction = onSecondaryAction;
        this.enabled = enabled;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // changedArg is never cast or unboxed here, so h accepts a null second argument without
        // failing.
        r0.o_2 composer = (r0.o_2) composerArg;
        int changed = r0.d_2.Y(1);
        AuthScreens.recoveryScreen(this.text, this.onTextChange, this.onSubmit, this.onSecondaryAction, this.enabled, composer, changed);
        return j7.m_2.a;
    }
}
