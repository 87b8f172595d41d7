/*
 * Most cases read a composer from the second argument and a flag word from the third, then either
 * call composer.R() or emit content. That content is a two-branch toggle for account deletion and
 * restore, a resend countdown, two server-list empty states, or a forwarding wrapper. Case 0 runs
 * a ledger action and reduces its outcome to a boolean, case 5 forwards a throwable to a
 * ListenerSet, and case 9 and the default act on the r8 object held in function.
 */
package com.example.commercial_vpn.vpn;

import com.pulseflow.vpn.R;

import app.auth2.EmailAuthUiState;
import app.auth2.LoginUiState;
import app.main.ListenerSet;
import app.servers.ui.ServersScreenKt;
import app.theme.PulseSpacing;
import app.vpn.ui.LanguageOption;
import app.vpn.ui.LanguageOptionLambda;
import app.worker.StringConcat;

import java.util.concurrent.atomic.AtomicBoolean;

// Three-argument callback whose behaviour is selected by $arity; the cases are unrelated blocks sharing one class.
public final class VpnUiBlock implements y7.f_2 {
    public final int $arity;
    public final Object function;

    /**
     * The ledger constructor fixes $arity at 0, and function holds the ledger that case 0 reads
     * back.
     */
    public VpnUiBlock(RuntimeCommandLedger ledger) {
        this.$arity = 0;
        AtomicBoolean flag = EngineFlags.started;
        this.function = ledger;
    }

    public VpnUiBlock(int arity, Object function) {
        this.$arity = arity;
        this.function = function;
    }

    /**
     * The mutex constructor fixes $arity at 9 and keeps only the mutex.
     */
    public VpnUiBlock(r8.c_2 mutex, r8.b_2 owner) {
        this.$arity = 9;
        this.function = mutex;
    }

    @Override // y7.f_2
    public Object g(Object p1, Object p2, Object p3) {
        switch (this.$arity) {
            case 0: {
                RuntimeCommandLedger ledger = (RuntimeCommandLedger) this.function;
                String command = (String) p1;
                long longValue = (Long) p2;
                y7.a_2 action = (y7.a_2) p3;
                // action must be non-null even when command is null and no call is made.
                action.getClass();
                boolean started;
                if (command != null) {
                    Object outcome;
                    try {
                        // Exceptions from runIfStarting are caught and stored as j7.h_2, so a
                        // failure reads as false instead of propagating.
                        outcome = ledger.runIfStarting(longValue, command, action);
                    } catch (Throwable th) {
                        outcome = new j7.h_2(th);
                    }
                    Boolean fallback = Boolean.FALSE;
                    // Example: runIfStarting returning true gives true; returning false, throwing,
                    // or a null command gives false.
                    if ((Boolean) (outcome instanceof j7.h_2 ? fallback : outcome)) {
                        started = true;
                    } else {
                        started = false;
                    }
                } else {
                    started = false;
                }
                return started;
            }
            case 1: {
                y.t0_2 scope = (y.t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int intValue = (Integer) p3;
                scope.getClass();
                // The skip test needs the 16 bit set and the 1 bit clear: 16 with composer.D()
                // true calls only composer.R(), while 17 or 0 always emits content.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    // While the boolean state held in function is true, the branch sized 18 by 18
                    // runs; otherwise the delete_account_confirm string is passed to o0.g3_2.b.
                    // Each branch is bracketed by W with its own key and a matching q(false).
                    if (((Boolean) ((r0.s0_2) this.function).getValue()).booleanValue()) {
                        composer.W(436717038);
                        float xl = 18;
                        o0.i2_2.a(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.f(d1.n_2.a, xl), xl), k1.n0_2.d(4293870660L), 2, 0L, 0, composer, 438, 24);
                        composer.q(false);
                    } else {
                        composer.W(437056922);
                        o0.g3_2.b(e9.g.H(R.string.delete_account_confirm, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        composer.q(false);
                    }
                }
                return j7.m_2.a;
            }
            case 2: {
                y.t0_2 scope = (y.t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int intValue = (Integer) p3;
                scope.getClass();
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    // function must be a LanguageOption; it is handed to LanguageOptionLambda,
                    // with x2.k.Ltr supplied through d2.l1_2.l.
                    r0.d_2.a(d2.l1_2.l.a(x2.k.Ltr), z0.b_2.c(-390099652, new LanguageOptionLambda((LanguageOption) this.function, 0), composer), composer, 56);
                }
                return j7.m_2.a;
            }
            case 3: {
                y.t0_2 scope = (y.t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int intValue = (Integer) p3;
                scope.getClass();
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    // This is the same toggle as case 1, driven by LoginUiState.restoreInProgress
                    // and the restore_confirm string.
                    if (((LoginUiState) ((r0.c2_2) this.function).getValue()).restoreInProgress) {
                        composer.W(1949187847);
                        float xl = 18;
                        o0.i2_2.a(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.f(d1.n_2.a, xl), xl), 0L, 2, 0L, 0, composer, 390, 26);
                        composer.q(false);
                    } else {
                        composer.W(1949474659);
                        o0.g3_2.b(e9.g.H(R.string.restore_confirm, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        composer.q(false);
                    }
                }
                return j7.m_2.a;
            }
            case 4: {
                y.t0_2 scope = (y.t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int intValue = (Integer) p3;
                scope.getClass();
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    String label;
                    // Example: resendSeconds of 30 formats auth_v2_resend_countdown with 30, while
                    // 0 or below uses the plain auth_v2_resend string; both paths feed the same
                    // label call.
                    if (((EmailAuthUiState) this.function).resendSeconds > 0) {
                        composer.W(892995560);
                        label = e9.g.I(R.string.auth_v2_resend_countdown, new Object[]{((EmailAuthUiState) this.function).resendSeconds}, composer);
                        composer.q(false);
                    } else {
                        label = StringConcat.groupedString(composer, 892998729, R.string.auth_v2_resend, composer, false);
                    }
                    o0.g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return j7.m_2.a;
            }
            // Only the first argument is used, and it must be a Throwable or null.
            case 5:
                ((ListenerSet) this.function).j((Throwable) p1);
                return j7.m_2.a;
            case 6: {
                ((z.b_2) p1).getClass();
                r0.o_2 composer = (r0.o_2) p2;
                // The skip test is the same as in the other UI cases, written inverted: content is
                // emitted unless the 16 bit is set, the 1 bit is clear and composer.D() is true.
                if ((((Integer) p3) & 17) != 16 || !composer.D()) {
                    // function is passed as MessageState's y7.a_2 argument, after the
                    // empty-servers title, message and refresh label.
                    ServersScreenKt.MessageState(e9.g.H(R.string.servers_empty_title, composer), e9.g.H(R.string.servers_empty_message, composer), e9.g.H(R.string.refresh, composer), (y7.a_2) this.function, null, composer, 0);
                } else {
                    composer.R();
                }
                return j7.m_2.a;
            }
            case 7: {
                ((z.b_2) p1).getClass();
                r0.o_2 composer = (r0.o_2) p2;
                if ((((Integer) p3) & 17) != 16 || !composer.D()) {
                    // The PulseSpacing held in function supplies xs as the second float to b_2.m,
                    // and the other three floats are 0.
                    ServersScreenKt.HeaderCard(e9.g.H(R.string.servers_manual_empty_title, composer), e9.g.H(R.string.servers_manual_empty_message, composer), e9.g.H(R.string.servers_manual_empty_note, composer), androidx.compose.foundation.layout.b_2.m(d1.n_2.a, 0.0f, ((PulseSpacing) this.function).xs, 0.0f, 0.0f, 13), composer, 0);
                } else {
                    composer.R();
                }
                return j7.m_2.a;
            }
            case 8: {
                y.r_2 scope = (y.r_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int intValue = (Integer) p3;
                scope.getClass();
                // When the 2 and 4 bits are both clear, one of them is set from composer.f(scope).
                // Example: 0 with f true becomes 4; 4 & 19 is 0, not 18, so g receives (4 & 14) |
                // 48 = 52. With f false it becomes 2, and g receives 50.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(scope) ? 4 : 2;
                }
                if ((intValue & 19) != 18 || !composer.D()) {
                    ((z0.a_2) this.function).g(scope, composer, (intValue & 14) | 48);
                } else {
                    composer.R();
                }
                return j7.m_2.a;
            }
            case 9: {
                r8.c_2 mutex = (r8.c_2) this.function;
                // k on the mutex is cleared first, and only then is b(null) called on it.
                r8.c_2.k.set(mutex, null);
                mutex.b(null);
                return j7.m_2.a;
            }
            // Every $arity not matched above reaches this point and calls c() on the r8.g held in
            // function.
            default:
                ((r8.g) this.function).c();
        }
        return j7.m_2.a;
    }
}
