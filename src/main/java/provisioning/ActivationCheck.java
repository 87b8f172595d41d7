/*
 * Combines three flags into one result that is true only with a session, a credential and no
 * revocation. For example (true, true, false) gives true and (true, true, true) gives false. p
 * unboxes its three arguments into a fresh instance holding completion and runs s at once with
 * j7.m_2.a. s hands its argument to f5.w_2.P before computing.
 */
package provisioning;

public final class ActivationCheck extends q7.i_2 implements y7.g {
    public boolean hasSession;
    public boolean hasCredential;
    public boolean revoked;

    public ActivationCheck(int arity, o7.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object s(Object result) {
        boolean hasSession = this.hasSession;
        boolean hasCredential = this.hasCredential;
        boolean revoked = this.revoked;
        f5.w_2.P(result);
        return hasSession && hasCredential && !revoked;
    }

    @Override
    public final Object p(Object first, Object second, Object third, Object completion) {
        boolean hasSession = (Boolean) first;
        boolean hasCredential = (Boolean) second;
        boolean revoked = (Boolean) third;
        ActivationCheck check = new ActivationCheck(4, (o7.c_2) completion);
        check.hasSession = hasSession;
        check.hasCredential = hasCredential;
        check.revoked = revoked;
        return check.s(j7.m_2.a);
    }
}
