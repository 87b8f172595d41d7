// Stand-in for a Compose state setter of the merged class e6.m_2 (b writes a Boolean into a MutableState, r0.s0_2);
// d, the account actions, is AccountScreens.d (e6.m_2 is AccountScreens).
package e6;

public final class m_2 {
    private m_2() {
    }

    public static void d(boolean busy, y7.a_2 onSignOut, y7.a_2 onDelete, r0.o_2 composer, int changed, int defaults) {
        app.account.ui.AccountScreens.d(busy, onSignOut, onDelete, composer, changed, defaults);
    }

    public static void b(r0.s0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
