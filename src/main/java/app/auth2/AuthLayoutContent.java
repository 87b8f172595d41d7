/*
 * Replays AuthScreens.passwordlessContent with a stored LoginViewModel, embedded flag and
 * defaults, deriving the flag word from the stored changed value rather than from changedArg.
 */
package app.auth2;

public final class AuthLayoutContent implements y7.e_2 {
    public final LoginViewModel viewModel;
    public final boolean embedded;
    public final int changed;
    public final int defaults;

    public AuthLayoutContent(LoginViewModel viewModel, boolean embedded, int changed, int defaults) {
        this.viewModel = viewModel;
        this.embedded = embedded;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        r0.o_2 composer = (r0.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 sets bit 0 on every replay: a stored 0 becomes 1, 6 becomes 7, and 5 stays 5.
        int updatedChanged = r0.d_2.Y(this.changed | 1);
        AuthScreens.passwordlessContent(this.viewModel, this.embedded, composer, updatedChanged, this.defaults);
        return j7.m_2.a;
    }
}
