/*
 * Builds a k2_2.a call for one device entry, filling its slots with composables that share the
 * scope, selectedState and otherState holders. First it derives a text from the Integer in
 * selectedState and a color from the o0.c0_2 value read through composer.k(o0.e0_2.a). A single
 * LoginStateReset is kept across calls as the first argument.
 */
package app.account.ui;

import com.example.commercial_vpn.updates.ComposableLambda;

import o0.k2_2;
import r0.s0_2;

public final class DeviceScaffoldLambda implements y7.e_2 {

    public final boolean isCurrent;
    public final s0_2 selectedState;
    public final s0_2 scope;
    public final s0_2 otherState;
    public final o8.c_2 scopeOwner;
    public final y7.e_2 content;
    public final y7.a_2 body;
    public final s0_2 actionState;

    public DeviceScaffoldLambda(boolean isCurrent, s0_2 selectedState, s0_2 scope, s0_2 otherState, o8.c_2 scopeOwner, y7.e_2 content, y7.a_2 body, s0_2 actionState) {
        this.isCurrent = isCurrent;
        this.selectedState = selectedState;
        this.scope = scope;
        this.otherState = otherState;
        this.scopeOwner = scopeOwner;
        this.content = content;
        this.body = body;
        this.actionState = actionState;
    }

    @Override
    public final Object h(Object o, Object o1) {
        r0.o_2 composer = (r0.o_2) o;
        if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            s0_2 selected = selectedState;
            // selectedState must hold an Integer or null. Null yields a null text, which
            // DeleteAccountDialogContent then receives; a number is turned into text by e9.g.H.
            Number value = (Integer) selected.getValue();
            String text;
            if (value == null) {
                // Each branch calls composer.W with its own key and then composer.q(false) before
                // leaving, so the calls pair up on every path.
                composer.W(1611442448);
                composer.q(false);
                text = null;
            } else {
                composer.W(1611442449);
                text = e9.g.H(value.intValue(), composer);
                composer.q(false);
            }
            long color;
            // isCurrent selects field r of the o0.c0_2 value; otherwise field p is used.
            if (isCurrent) {
                composer.W(1611620451);
                color = ((o0.c0_2) composer.k(o0.e0_2.a)).r;
                composer.q(false);
            } else {
                composer.W(1611697610);
                color = ((o0.c0_2) composer.k(o0.e0_2.a)).p;
                composer.q(false);
            }
            Object cached = composer.M();
            r0.n0_2 empty = r0.l_2.a;
            s0_2 scope = this.scope;
            s0_2 otherState = this.otherState;
            // The LoginStateReset is built only when composer.M() returns the r0.l_2.a marker, not
            // when scope or otherState change. Its kind 0 reads scope as a Boolean.
            if (cached == empty) {
                cached = new LoginStateReset(scope, otherState, 0);
                composer.g0(cached);
            }
            s0_2 action;
            k2_2.a((y7.a_2) cached, z0.b_2.c(-1822982209, new DeviceActionContent(scopeOwner, content, body, action = actionState, scope, selected, otherState), composer), null,
                    z0.b_2.c(622223041, new ComposableLambda(scope, 2, otherState), composer), AccountScreens.cachedLambda12,
                    z0.b_2.c(-4936380, new DeleteAccountDialogContent(text, action, scope, selected), composer), null, color, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16020);
        }
        return j7.m_2.a;
    }

}
