/*
 * d1.p_2 subclass holding one mutable Session reference in state.
 */
package state;

import app.auth.session.Session;

public final class ViewStateHolder extends d1.p_2 {
    public Session state;
}
