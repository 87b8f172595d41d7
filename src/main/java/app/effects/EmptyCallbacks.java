package app.effects;

/**
 * The one-argument callbacks the passwordless screen falls back on when its actions are defaulted
 * (kinds 25, 26 and 27: the email, consent and code changes): each ignores its value.
 */
public final class EmptyCallbacks implements y7.c_2 {
    public final int kind;

    public EmptyCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        return j7.m_2.a;
    }
}
