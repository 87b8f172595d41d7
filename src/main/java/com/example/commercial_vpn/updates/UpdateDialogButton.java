/*
 * Draws one of many fixed text labels, chosen by an integer variant given at construction, through
 * the single three-argument method g. Each call casts its arguments to a scope, a composer and an
 * int flag set. It then either resolves a string resource into a label and passes it to g3_2.b,
 * with extra styling for some variants, or calls composer.R() and draws nothing. Calls share no
 * state, and the variant never changes after construction. Several variants resolve the same
 * resource the same way, so a label change may have to be repeated in each copy.
 */
package com.example.commercial_vpn.updates;

import com.pulseflow.vpn.R;

import o0.g3_2;
import o0.j3_2;
import o0.k3_2;

import app.tasks2.s_2;
import metrics.t0_2;
import metrics.w_2;

/**
 * Implements y7.f_2 through g. Because variant is final and set once, a given instance always
 * takes the same switch branch.
 */
public final class UpdateDialogButton implements y7.f_2 {
    // Selects which button label this instance renders.
    public final int variant;

    /**
     * Accepts any int. Values 0 to 28 select a numbered case, and every other value, negatives
     * included, falls to the default branch.
     */
    public UpdateDialogButton(int variant) {
        this.variant = variant;
    }

    /**
     * Casts p1, p2 and p3 without checking them, so wrong argument types raise ClassCastException
     * and a null p3 fails on unboxing with NullPointerException. The method returns j7.m_2.a on
     * every path.
     */
    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        // Every case repeats one guard. When bits 0 and 4 of changed are not exactly 16, the label
        // is drawn. When they equal 16, composer.D() decides, and true means composer.R() is
        // called instead. For example, changed 16 gives 16 & 17 = 16 and defers to D(), while 17
        // or 0 draws straight away.
        switch (variant) {
            case 0: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                // Calling getClass on scope throws NullPointerException when p1 is null; beyond
                // that, scope is never used in any case.
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    // Resolves R.string.update_install_action through e9.g.H. The plain g3_2.b
                    // call then passes only the label, the composer, zeros, nulls and the mask
                    // 131070.
                    String label = e9.g.H(R.string.update_install_action, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    // In this branch R() is the only call made, and no label is resolved.
                    composer.R();
                    break;
                }
            }
            // Same as variant 0 but draws R.string.later; variant 4 resolves that resource in
            // exactly the same way.
            case 1: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.later, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Resolves R.string.cancel with the same unstyled call that variants 15 and 24 make.
            case 2: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.cancel, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Resolves R.string.update_retry_action, which is a different resource from the
            // R.string.retry used by variants 13, 16 and 19.
            case 3: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.update_retry_action, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Identical to variant 1: both draw R.string.later with no style.
            case 4: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.later, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Resolves R.string.device_management_title with the unstyled call.
            case 5: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.device_management_title, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Resolves R.string.account_manage_on_site with the unstyled call.
            case 6: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.account_manage_on_site, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // First styled variant. Besides the label it passes s_2.i as the fifth argument and
            // typography.j as the style, and uses 196608 and mask 65502 in place of 0 and 131070.
            case 7: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.account_logout, composer);
                    // Reads composer.k(k3_2.a) and casts the result to j3_2, so any other returned
                    // type throws ClassCastException here.
                    j3_2 typography = (j3_2) composer.k(k3_2.a);
                    l2.j0 style = typography.j;
                    g3_2.b(label, null, 0L, 0L, s_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 196608, 0, 65502);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Like variant 7, but draws R.string.delete_account_button and uses typography.k in
            // place of typography.j.
            case 8: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.delete_account_button, composer);
                    j3_2 typography = (j3_2) composer.k(k3_2.a);
                    l2.j0 style = typography.k;
                    g3_2.b(label, null, 0L, 0L, s_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 196608, 0, 65502);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Same resource, s_2.i and typography.j as variant 7, but kept as a separate copy: an
            // edit made to variant 7 leaves this case as it was.
            case 9: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.account_logout, composer);
                    j3_2 typography = (j3_2) composer.k(k3_2.a);
                    l2.j0 style = typography.j;
                    g3_2.b(label, null, 0L, 0L, s_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 196608, 0, 65502);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Identical to variant 8: both pair R.string.delete_account_button with typography.k
            // and s_2.i.
            case 10: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.delete_account_button, composer);
                    j3_2 typography = (j3_2) composer.k(k3_2.a);
                    l2.j0 style = typography.k;
                    g3_2.b(label, null, 0L, 0L, s_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 196608, 0, 65502);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Resolves R.string.delete_account_cancel, which is distinct from the R.string.cancel
            // shared by variants 2, 15 and 24.
            case 11: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.delete_account_cancel, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Resolves R.string.device_management_activate with the unstyled call.
            case 12: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.device_management_activate, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Draws R.string.retry with no style, as variant 19 does; variant 16 draws the same
            // resource with a derived style.
            case 13: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.retry, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Resolves R.string.device_management_revoke with the unstyled call.
            case 14: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.device_management_revoke, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Same R.string.cancel call as variants 2 and 24.
            case 15: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.cancel, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Styled a third way. The style comes from l2.j0.a applied to typography.m with s_2.j
            // and mask 16777211. g3_2.b then gets mask 65534 and 0 in the flag slot where variants
            // 7 to 10 pass 196608.
            case 16: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.retry, composer);
                    // The typography is looked up again on every pass that draws, and only its m
                    // field is read.
                    j3_2 typography = (j3_2) composer.k(k3_2.a);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, l2.j0.a(typography.m, 0L, 0L, s_2.j, null, 0L, null, 0L, null, 16777211), composer, 0, 0, 65534);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Uses the same derived style as variant 16, applied to R.string.offline_banner_retry.
            case 17: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.offline_banner_retry, composer);
                    j3_2 typography = (j3_2) composer.k(k3_2.a);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, l2.j0.a(typography.m, 0L, 0L, s_2.j, null, 0L, null, 0L, null, 16777211), composer, 0, 0, 65534);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Uses the same derived style as variants 16 and 17, applied to
            // R.string.node_fallback_dismiss.
            case 18: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.node_fallback_dismiss, composer);
                    j3_2 typography = (j3_2) composer.k(k3_2.a);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, l2.j0.a(typography.m, 0L, 0L, s_2.j, null, 0L, null, 0L, null, 16777211), composer, 0, 0, 65534);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Duplicates variant 13: R.string.retry drawn with no style.
            case 19: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.retry, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Resolves R.string.register_sign_in with the unstyled call.
            case 20: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.register_sign_in, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // The only case that casts p1 to w_2 rather than t0_2, so its callers must supply that
            // other scope type. It never draws a label: one branch just breaks and the other only
            // calls composer.R().
            case 21: {
                w_2 scope = (w_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                // Because of the short-circuit, composer.D() runs only when changed & 17 equals
                // 16; otherwise this case touches the composer not at all.
                if ((changed & 17) != 16 || !composer.D()) {
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Resolves R.string.auth_v2_use_code with the unstyled call.
            case 22: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.auth_v2_use_code, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Resolves R.string.restore_cancel, not the shared R.string.cancel.
            case 23: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.restore_cancel, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Third copy of the R.string.cancel call, shared with variants 2 and 15.
            case 24: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.cancel, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Resolves R.string.delete_account_confirm with the unstyled call.
            case 25: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.delete_account_confirm, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Resolves R.string.settings_terms_title with the unstyled call.
            case 26: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.settings_terms_title, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Resolves R.string.settings_privacy_policy_title with the unstyled call.
            case 27: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.settings_privacy_policy_title, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Resolves R.string.auth_v2_password_fallback; 28 is the highest numbered variant.
            case 28: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.auth_v2_password_fallback, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            // Reached for every variant outside 0 to 28, such as 29 or -1, and draws
            // R.string.auth_v2_verify. Adding a new numbered case would take that value away from
            // this label.
            default: {
                t0_2 scope = (t0_2) p1;
                r0.o_2 composer = (r0.o_2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = e9.g.H(R.string.auth_v2_verify, composer);
                    g3_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
        }
        // The same j7.m_2.a comes back whichever branch ran, so a caller cannot tell from the
        // result whether a label was drawn.
        return j7.m_2.a;
    }
}
