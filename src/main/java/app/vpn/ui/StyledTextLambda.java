/*
 * Adapts h into one direct call chosen by kind. Both calls forward text, action and
 * r0.d_2.Y(changedFlags | 1), then return j7.m_2.a.
 */
package app.vpn.ui;

/**
 * Two call shapes share these fields. Kind 0 holds a String detail and a modifier for
 * VpnUiKt.LinkChip. Kind 1 holds a callback in detail and a LoginViewModel in subject for AuthScreens.passwordlessLoginScreen.
 */
public final class StyledTextLambda implements y7.e_2 {
    public final int kind;
    public final String text;
    public final y7.a_2 action;
    public final Object detail;
    public final Object subject;
    /**
     * Bit 0 is set before the value goes to Y on each call, so a stored 6 is sent as 7, while 7
     * stays 7.
     */
    public final int changedFlags;

    public StyledTextLambda(String text, y7.a_2 action, String detail, d1.q_2 modifier, int changedFlags) {
        this.kind = 0;
        this.text = text;
        this.action = action;
        this.detail = detail;
        this.subject = modifier;
        this.changedFlags = changedFlags;
    }

    public StyledTextLambda(String text, y7.c_2 onValueChange, y7.a_2 action, app.auth2.LoginViewModel subject, int changedFlags) {
        this.kind = 1;
        this.text = text;
        // Here detail holds the y7.c_2 callback rather than a String, so h must cast it according
        // to kind.
        this.detail = onValueChange;
        this.action = action;
        this.subject = subject;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                String detailText = (String) this.detail;
                d1.q_2 modifier = (d1.q_2) this.subject;
                r0.o_2 composer = (r0.o_2) composerArg;
                ((Integer) flagsArg).intValue();
                int updatedFlags = r0.d_2.Y(this.changedFlags | 1);
                VpnUiKt.LinkChip(this.text, this.action, detailText, modifier, composer, updatedFlags);
                break;
            }
            // Any kind other than 0 lands here. Only the second constructor reaches it, with kind
            // 1.
            default: {
                y7.c_2 onValueChange = (y7.c_2) this.detail;
                app.auth2.LoginViewModel subjectValue = (app.auth2.LoginViewModel) this.subject;
                r0.o_2 composer = (r0.o_2) composerArg;
                ((Integer) flagsArg).intValue();
                int updatedFlags = r0.d_2.Y(this.changedFlags | 1);
                app.auth2.AuthScreens.passwordlessLoginScreen(this.text, onValueChange, this.action, subjectValue, composer, updatedFlags);
                break;
            }
        }
        return j7.m_2.a;
    }
}
