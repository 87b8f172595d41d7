/*
 * Wraps a call to AuthScreens.loginScreen so it can be invoked through h with a composer and a
 * boxed flag value. The captured email, body, modifier, three callbacks and uiState are passed on
 * unchanged.
 */
package app.auth2;

public final class EmailAuthScreenContent implements y7.e_2 {
    /**
     * Both branches make the identical call, so any caseIndex gives the same result.
     */
    public final int caseIndex;
    public final String email;
    public final y7.c_2 body;
    public final d1.q_2 modifier;
    public final y7.a_2 onSendCode;
    public final y7.a_2 onResend;
    public final y7.a_2 onTerms;
    public final PasswordLoginViewModel uiState;

    public EmailAuthScreenContent(String email, y7.c_2 body, d1.q_2 modifier, y7.a_2 onSendCode, y7.a_2 onResend,
            y7.a_2 onTerms, PasswordLoginViewModel uiState, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.email = email;
        this.body = body;
        this.modifier = modifier;
        this.onSendCode = onSendCode;
        this.onResend = onResend;
        this.onTerms = onTerms;
        this.uiState = uiState;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The flags passed to loginScreen always come from r0.d_2.Y(1), not from
                    // changedArg.
                    int changed = r0.d_2.Y(1);
                    AuthScreens.loginScreen(email, body, modifier, onSendCode, onResend, onTerms, uiState,
                            composer, changed);
                    break;
                }
            default:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = r0.d_2.Y(1);
                    AuthScreens.loginScreen(email, body, modifier, onSendCode, onResend, onTerms, uiState,
                            composer, changed);
                    break;
                }
        }
        return j7.m_2.a;
    }
}
