/*
 * Supplies composable bodies for the device management summary and for a dismiss button, chosen by
 * variant. The three-argument constructor always yields variant 1, which wraps an
 * AccountScreens.ActionCard around a new variant 0 instance carrying the same palette, summary and
 * active flag. Variant 0 lays out a heading, the plural device count, the slot usage line and, for
 * a read-only summary, a status text. Any other variant reads a PasswordRecoveryUiState from a
 * state holder and shows a button wired to onDismiss until recovery succeeds.
 */
package app.account.ui;

import app.auth2.PasswordRecoveryUiState;
import app.theme.PulsePalette;
import app.worker.StringConcat;

import com.example.commercial_vpn.auth.DeviceManagementSummary;
import com.example.commercial_vpn.vpn.CoroutineHelpers;
import com.pulseflow.vpn.R;

import java.util.Arrays;

import o0.g3_2;
import o0.j3_2;
import o0.k2_2;
import o0.k3_2;

import r0.c2_2;
import r0.d2_2;

public final class DeviceManagementContent3 implements y7.f_2 {
    public final int variant;
    public final Object captured;
    /**
     * A DeviceManagementSummary for variants 0 and 1, and the c2_2 state holder for the button
     * variant.
     */
    public final Object payload;
    /**
     * Passed unchanged to StatusText, ActionCard and DeviceManagementLabel.
     */
    public final boolean active;

    /**
     * Fixing variant at 1 makes callers of this constructor get the card wrapper; the
     * four-argument constructor builds the inner variant 0 and the button variant.
     */
    public DeviceManagementContent3(boolean active, PulsePalette palette, DeviceManagementSummary summary) {
        variant = 1;
        this.active = active;
        this.captured = palette;
        this.payload = summary;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    PulsePalette palette = (PulsePalette) this.captured;
                    DeviceManagementSummary summary = (DeviceManagementSummary) this.payload;
                    y.w_2 columnScope = (y.w_2) scopeArg;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    // When the changed bits masked with 0x11 equal 16 and composer.D() returns
                    // true, only composer.R() runs and nothing is laid out.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        String accountDevices = e9.g.H(R.string.device_management_account_devices, composer);
                        d2_2 typographyLocal = k3_2.a;
                        l2.j0 headlineStyle = ((j3_2) composer.k(typographyLocal)).h;
                        g3_2.b(accountDevices, null, palette.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0, 65530);
                        // A null devices list counts as 0, and that one count drives both the
                        // plural choice and the formatted number; with 3 devices getQuantityString
                        // picks the plural form for 3 and formats it with 3.
                        int size = summary.getDevices() == null ? 0 : summary.getDevices().size();
                        Object[] formatArgs = {summary.getDevices() == null ? 0 : summary.getDevices().size()};
                        String quantityString = CoroutineHelpers.resources(composer)
                                .getQuantityString(R.plurals.device_management_record_count, size, Arrays.copyOf(formatArgs, 1));
                        l2.j0 bodyStyle = ((j3_2) composer.k(typographyLocal)).f;
                        g3_2.b(quantityString, null, palette.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0,
                                0, 65530);
                        int groupKey;
                        int resId;
                        String limitText;
                        // The limit text has three cases: null gives the
                        // device_management_limit_unknown string, a positive value such as 5 gives
                        // "5", and 0 or any negative value gives device_management_unlimited.
                        if (summary.getLimit() == null) {
                            groupKey = 373518080;
                            resId = R.string.device_management_limit_unknown;
                            limitText = StringConcat.stringFallback(composer, groupKey, resId, composer, false);
                        } else if (summary.getLimit().intValue() > 0) {
                            // This branch calls composer.W and composer.q(false) itself with its
                            // own key, while each of the two string branches passes a distinct key
                            // to StringConcat.stringFallback.
                            composer.W(373524818);
                            composer.q(false);
                            limitText = summary.getLimit().toString();
                        } else {
                            groupKey = 373521532;
                            resId = R.string.device_management_unlimited;
                            limitText = StringConcat.stringFallback(composer, groupKey, resId, composer, false);
                        }
                        // With 2 occupied and a limit of 5 the slots string is formatted from (2,
                        // "5"); with no limit the second argument is the unknown-limit text.
                        String slots = e9.g.I(R.string.device_management_slots, new Object[]{summary.getOccupied(), limitText}, composer);
                        l2.j0 labelStyle = ((j3_2) composer.k(typographyLocal)).k;
                        g3_2.b(slots, null, palette.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
                        // Checked against Boolean.TRUE through z7.j_2.a; both branches call
                        // composer.W with different keys, so the shared composer.q(false) that
                        // follows comes after a W call on either path.
                        if (z7.j_2.a(summary.getRead_only(), Boolean.TRUE)) {
                            composer.W(373534915);
                            String readOnlyText = e9.g.H(R.string.device_management_read_only, composer);
                            d1.q_2 taggedModifier = androidx.compose.ui.platform.a_2.a(d1.n_2.a, "devices-read-only");
                            AccountScreens.StatusText(readOnlyText, this.active, taggedModifier, composer, 384);
                        } else {
                            composer.W(-1312678022);
                        }
                        composer.q(false);
                    }
                    return j7.m_2.a;
                }
            case 1:
                {
                    PulsePalette palette = (PulsePalette) this.captured;
                    DeviceManagementSummary summary = (DeviceManagementSummary) this.payload;
                    z.b_2 itemScope = (z.b_2) scopeArg;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        d1.q_2 taggedModifier = androidx.compose.ui.platform.a_2.a(d1.n_2.a, "devices-summary");
                        boolean active;
                        // The inner content is a z0.b_2.c lambda keyed -97935256 around a variant
                        // 0 instance; active is kept in a local so the card and the inner content
                        // receive the same value.
                        AccountScreens.ActionCard(active = this.active, taggedModifier, false, z0.b_2.c(-97935256, new DeviceManagementContent3(0, palette, summary, active), composer), composer, 3120, 4);
                    }
                    return j7.m_2.a;
                }
            default:
                {
                    y7.a_2 onDismiss = (y7.a_2) this.captured;
                    c2_2 state = (c2_2) this.payload;
                    y.w_2 rowScope = (y.w_2) scopeArg;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        // The state value is read twice, once for isSuccess and once for
                        // isLoading, and the negated isLoading goes to k2_2.f as its third
                        // argument, with a variant 4 DeviceManagementLabel as the content.
                        if (!((PasswordRecoveryUiState) state.getValue()).isSuccess) {
                            composer.W(1675978283);
                            k2_2.f(onDismiss, null, !((PasswordRecoveryUiState) state.getValue()).isLoading, null, null, null,
                                    z0.b_2.c(528626001, new DeviceManagementLabel(4, this.active), composer), composer, 805306368, 506);
                        } else {
                            // On success only this group key is recorded before the shared
                            // q(false), so no button is emitted.
                            composer.W(1672906617);
                        }
                        composer.q(false);
                    }
                    return j7.m_2.a;
                }
        }
    }

    public DeviceManagementContent3(int variant, Object captured, Object payload, boolean active) {
        this.variant = variant;
        this.captured = captured;
        this.payload = payload;
        this.active = active;
    }
}
