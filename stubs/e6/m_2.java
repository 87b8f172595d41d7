// Stand-in for a Compose state setter of the merged class e6.m_2 (b writes a Boolean into a MutableState, r0.s0_2).
package e6;

public final class m_2 {
    private m_2() {
    }

    public static void b(r0.s0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
