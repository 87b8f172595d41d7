/*
 * Two-argument suspendable step whose action on an a4.c_2 value depends on caseIndex. Case 0
 * passes owner's accessTokenKey to the value's d; any other index passes owner's
 * authSessionInitializedKey with TRUE to its e. h always goes through q, which stores the first
 * argument in editor on a fresh copy, and then runs s on that copy, so editor is set before s
 * reads it.
 */
package app.cache;

import app.account.CoroutineUtils;

public final class AutoConnectUpdateAction extends q7.i_2 implements y7.e_2 {
    public Object editor;
    public final int caseIndex;
    public final TokenStore owner;

    /**
     * Only 0 is treated specially; any other caseIndex acts like 1.
     */
    public AutoConnectUpdateAction(TokenStore owner, o7.c_2 completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object h(Object o, Object o1) {
        // Both branches do the same thing: q makes a fresh copy holding the preferences, s runs on
        // it with the unit value, and unit is returned whatever s gives.
        int index = caseIndex;
        a4.c_2 preferences = (a4.c_2) o;
        o7.c_2 continuation = (o7.c_2) o1;
        switch (index) {
            case 0:
                {
                    AutoConnectUpdateAction action = (AutoConnectUpdateAction) q(preferences, continuation);
                    j7.m_2 unit = j7.m_2.a;
                    action.s(unit);
                    return unit;
                }
            default:
                {
                    AutoConnectUpdateAction action = (AutoConnectUpdateAction) q(preferences, continuation);
                    j7.m_2 unit = j7.m_2.a;
                    action.s(unit);
                    return unit;
                }
        }
    }

    @Override
    public final o7.c_2 q(Object value, o7.c_2 completion) {
        // Each call builds a new instance rather than reusing this one. A non-zero caseIndex is
        // normalized to 1 here.
        switch (caseIndex) {
            case 0:
                {
                    AutoConnectUpdateAction action = new AutoConnectUpdateAction(owner, completion, 0);
                    action.editor = value;
                    return action;
                }
            default:
                {
                    AutoConnectUpdateAction action = new AutoConnectUpdateAction(owner, completion, 1);
                    action.editor = value;
                    return action;
                }
        }
    }

    @Override
    public final Object s(Object result) {
        switch (caseIndex) {
            case 0:
                {
                    a4.c_2 editor = (a4.c_2) this.editor;
                    CoroutineUtils.P(result);
                    editor.d(owner.accessTokenKey);
                    return j7.m_2.a;
                }
            default:
                {
                    a4.c_2 editor = (a4.c_2) this.editor;
                    CoroutineUtils.P(result);
                    editor.e(owner.authSessionInitializedKey, Boolean.TRUE);
                    return j7.m_2.a;
                }
        }
    }
}
