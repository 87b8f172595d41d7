/*
 * Renders one of three composables, picked by kind. Kind 0 builds the delete-account dialog body
 * as a full-width column with: a body text, a 16 spacer, a text field bound to textState that is
 * disabled while confirmState holds true, and, when message is non-null, an 8 spacer and a colored
 * message line. Kind 1 hands its four stored values to ServersScreenKt.SearchField, and any other
 * kind hands them to SettingsScreenKt.logsScreen. The four Object fields are shared slots: each
 * case casts them to its own types, so which type a field holds depends on kind.
 */
package app.account.ui;

import app.servers.ui.ServersScreenKt;
import app.settings.SettingsScreenKt;

import com.pulseflow.vpn.R;

import app.auth.flow.x0_2;

import java.util.List;

import o0.g3_2;
import o0.j3_2;
import o0.k3_2;
import o0.y1_2;

import r0.c2_2;
import r0.d2_2;
import r0.s0_2;
import r0.t0_2;

public final class DeleteAccountDialogContent implements y7.e_2 {
    // Selects which composable this lambda renders.
    public final int kind;
    /**
     * Holds the error message or null in kind 0, the search text in kind 1, and the log list
     * otherwise.
     */
    public final Object message;
    public final Object textState;
    public final Object confirmState;
    public final Object onConfirm;

    /**
     * Always makes kind 0; h casts the stored values back to String and three state holders.
     */
    public DeleteAccountDialogContent(String message, s0_2 textState, s0_2 confirmState, s0_2 onConfirm) {
        this.kind = 0;
        this.message = message;
        this.textState = textState;
        this.confirmState = confirmState;
        this.onConfirm = onConfirm;
    }

    /**
     * Used for kind 1 and the logs kind. Flags is not stored: h passes fixed values from r0.d_2.Y
     * to each callee instead.
     */
    public DeleteAccountDialogContent(Object message, j7.b_2 textState, Object confirmState, d1.q_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.message = message;
        this.textState = textState;
        this.confirmState = confirmState;
        this.onConfirm = modifier;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                String message = (String) this.message;
                s0_2 textValue = (s0_2) this.textState;
                // The confirmState slot is read here as the busy flag. While it holds true, the
                // text field below is disabled.
                c2_2 busyValue = (s0_2) this.confirmState;
                s0_2 confirmValue = (s0_2) this.onConfirm;
                r0.o_2 composer = (r0.o_2) composerArg;
                // When the low two bits of changedArg equal 2 and composer.D() returns true, only
                // composer.R() runs and nothing is emitted.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    d1.n_2 modifier = d1.n_2.a;
                    d1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    y.v_2 measurePolicy = y.t_2.a(y.j_2.c, d1.b_2.p, composer, 0);
                    int compositeKey = composer.P;
                    z0.e_2 localMap = composer.m();
                    d1.q_2 materialized = d1.a_2.c(fillWidth, composer);
                    c2.j_2.a.getClass();
                    c2.n_2 factory = c2.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    r0.d_2.U(measurePolicy, composer, c2.i_2.e);
                    r0.d_2.U(localMap, composer, c2.i_2.d);
                    c2.h_2 setKey = c2.i_2.f;
                    // The composite key is written when composer.O is true, or when the value from
                    // composer.M() no longer equals compositeKey.
                    if (composer.O || !z7.j_2.a(composer.M(), compositeKey)) {
                        t0_2.n(compositeKey, composer, compositeKey, setKey);
                    }
                    r0.d_2.U(materialized, composer, c2.i_2.c);
                    String s = e9.g.H(R.string.delete_account_dialog_body, composer);
                    d2_2 typography = k3_2.a;
                    g3_2.b(s, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((j3_2) composer.k(typography)).k, composer, 0, 0, 65534);
                    y.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 16), composer);
                    String value = (String) textValue.getValue();
                    boolean enabled = !((Boolean) busyValue.getValue()).booleanValue();
                    // Any non-null message puts the field into its error look and is also drawn
                    // under the field further down.
                    boolean isError = message != null;
                    r2.v_2 visualTransformation = new r2.v_2();
                    x0_2 keyboardOptions = new x0_2(7, 0, 123);
                    d1.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    // The EmailSubmitAction is built only when nothing is stored yet and is kept
                    // with g0. Later passes get the first instance, bound to the holders it was
                    // created with.
                    Object remembered = composer.M();
                    if (remembered == r0.l_2.a) {
                        remembered = new EmailSubmitAction(textValue, confirmValue, 0);
                        composer.g0(remembered);
                    }
                    y1_2.a(value, (y7.c_2) remembered, fieldModifier, enabled, null, AccountScreens.AccountCard, null, null, null, null, isError, visualTransformation, keyboardOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 0, 8200112);
                    // Only this branch draws the spacer and the message text. The two branches
                    // call W with different keys, and both continue to the same q(false) and
                    // q(true) calls.
                    if (message != null) {
                        composer.W(1152954551);
                        y.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 8), composer);
                        g3_2.b(message, null, k1.n0_2.d(4293870660L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((j3_2) composer.k(typography)).l, composer, 384, 0, 65530);
                    } else {
                        composer.W(1139125544);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return j7.m_2.a;
            case 1:
                String text = (String) this.message;
                y7.c_2 onChange = (y7.c_2) this.textState;
                String label = (String) this.confirmState;
                d1.q_2 modifier2 = (d1.q_2) this.onConfirm;
                r0.o_2 composer2 = (r0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                ServersScreenKt.SearchField(text, onChange, label, modifier2, composer2, r0.d_2.Y(3121));
                break;
            default:
                // Any kind other than 0 or 1 lands here. It expects a List and two y7.a_2 values
                // in the first three slots.
                List list = (List) this.message;
                y7.a_2 supplier = (y7.a_2) this.textState;
                y7.a_2 supplier2 = (y7.a_2) this.confirmState;
                d1.q_2 modifier3 = (d1.q_2) this.onConfirm;
                r0.o_2 composer3 = (r0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                SettingsScreenKt.logsScreen(list, supplier, supplier2, modifier3, composer3, r0.d_2.Y(1));
                break;
        }
        return j7.m_2.a;
    }
}
