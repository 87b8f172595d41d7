/*
 * Wraps one AuthScreens.passwordlessGate call. h passes the stored title, dismiss and confirm
 * callbacks and content, with a flag always built from r0.d_2.Y(3121). Both switch branches make
 * the same call, so the section value chosen at construction gives the same output, and changedArg
 * is never read.
 */
package app.auth2;

public final class AuthSectionContent implements y7.e_2 {
    public final int variant;
    public final String title;
    public final y7.a_2 onDismissRequest;
    public final y7.a_2 onConfirm;
    public final z0.a_2 content;

    /**
     * The section argument becomes variant; title, callbacks and content are stored as passed.
     */
    public AuthSectionContent(String title, y7.a_2 onDismissRequest, y7.a_2 onConfirm, z0.a_2 content, int changed, int section) {
        this.variant = section;
        this.title = title;
        this.onDismissRequest = onDismissRequest;
        this.onConfirm = onConfirm;
        this.content = content;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                r0.o_2 composer = (r0.o_2) composerArg;
                int changed = r0.d_2.Y(3121);
                AuthScreens.passwordlessGate(this.title, this.onDismissRequest, this.onConfirm, this.content, composer, changed);
                return j7.m_2.a;
            }
            default: {
                r0.o_2 composer2 = (r0.o_2) composerArg;
                int changed2 = r0.d_2.Y(3121);
                AuthScreens.passwordlessGate(this.title, this.onDismissRequest, this.onConfirm, this.content, composer2, changed2);
                return j7.m_2.a;
            }
        }
    }
}
