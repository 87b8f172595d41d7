/*
 * Renders one of three pieces of the device-management loading state, picked by kind. Kind 1 shows
 * an ActionCard tagged devices-loading whose content is a nested instance of this class with kind
 * 0 and the same loading flag and palette. Kind 0 draws that content as a row spaced by
 * Spacing.itemGap, holding a size-20 i2_2 indicator and the loading text in textSecondary. Kind 2
 * wraps a slot and calls it with the scope, the loading flag and adjusted changed bits.
 */
package app.account.ui;

import app.theme.PulsePalette;
import app.theme.Spacing;

import com.pulseflow.vpn.R;

import o0.g3_2;
import o0.i2_2;
import o0.j3_2;
import o0.k3_2;

import r0.t0_2;

import metrics.r0_2;
import metrics.s0_2;

public final class DeviceManagementLoadingContent implements y7.f_2 {
    // Selects which composable this lambda renders.
    public final int kind;

    /**
     * In kind 1 it is both the card's first argument and the nested content's flag; in kind 0 it
     * picks the indicator color; in kind 2 it is passed to the slot.
     */
    public final boolean loading;
    /**
     * Holds a PulsePalette in kinds 0 and 1, and a z0.a_2 slot in kind 2.
     */
    public final Object content;

    /**
     * Only this constructor makes kind 2. The other takes kind as given, and any value besides 0
     * or 1 reaches the default branch, which casts content to z0.a_2.
     */
    public DeviceManagementLoadingContent(z0.a_2 slot, boolean loading) {
        this.kind = 2;
        this.content = slot;
        this.loading = loading;
    }

    public DeviceManagementLoadingContent(boolean loading, PulsePalette palette, int kind) {
        this.kind = kind;
        this.loading = loading;
        this.content = palette;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        d1.n_2 modifier = d1.n_2.a;
        // Added to the changed bits in kind 2 when composer.f(buttonScope) returns false.
        int sameFlag = 2;
        boolean loading = this.loading;
        j7.m_2 unit = j7.m_2.a;
        Object contentValue = this.content;
        switch (kind) {
            case 0:
                PulsePalette palette = (PulsePalette) contentValue;
                y.w_2 columnScope = (y.w_2) scopeArg;
                r0.o_2 composer = (r0.o_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScope.getClass();
                if ((intValue & 17) != 16 || !composer.D()) {
                    d1.h_2 verticalAlignment = d1.b_2.n;
                    y.b_2 arrangementStart = y.j_2.a;
                    s0_2 measurePolicy = r0_2.a(y.j_2.g(Spacing.itemGap), verticalAlignment, composer, 48);
                    int compositeKey = composer.P;
                    z0.e_2 localMap = composer.m();
                    d1.q_2 materialized = d1.a_2.c(modifier, composer);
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
                    if (composer.O || !z7.j_2.a(composer.M(), compositeKey)) {
                        t0_2.n(compositeKey, composer, compositeKey, setKey);
                    }
                    r0.d_2.U(materialized, composer, c2.i_2.c);
                    // The indicator is cyan while loading and blue otherwise.
                    i2_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 20), loading ? palette.cyan : palette.blue, 2, 0L, 0, composer, 390, 24);
                    String s = e9.g.H(R.string.device_management_loading, composer);
                    l2.j0 textStyle = ((j3_2) composer.k(k3_2.a)).k;
                    g3_2.b(s, null, palette.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                    composer.q(true);
                } else {
                    composer.R();
                }
                break;
            case 1:
                PulsePalette palette2 = (PulsePalette) contentValue;
                z.b_2 itemScope = (z.b_2) scopeArg;
                r0.o_2 composer2 = (r0.o_2) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if ((intValue2 & 17) != 16 || !composer2.D()) {
                    d1.q_2 tagged = androidx.compose.ui.platform.a_2.a(modifier, "devices-loading");
                    boolean loading2 = this.loading;
                    // The nested kind-0 instance gets the same loading flag and palette, so the
                    // card and its inner row always agree.
                    z0.a_2 cardContent = z0.b_2.c(-1266832418, new DeviceManagementLoadingContent(loading2, palette2, 0), composer2);
                    AccountScreens.ActionCard(loading2, tagged, false, cardContent, composer2, 3120, 4);
                } else {
                    composer2.R();
                }
                break;
            default:
                z0.a_2 slot = (z0.a_2) contentValue;
                y.w_2 buttonScope = (y.w_2) scopeArg;
                r0.o_2 composer3 = (r0.o_2) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                buttonScope.getClass();
                // If bits 2 and 4 are both clear, one of them is set from composer.f(buttonScope).
                // For example, changed 0 becomes 4 when f returns true and 2 when it returns
                // false.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.f(buttonScope) ? 4 : sameFlag;
                }
                // Draws unless (intValue3 & 19) equals 18 and D() is true. For example, 2 gives 2
                // and always draws.
                if ((intValue3 & 19) != 18 || !composer3.D()) {
                    // Masking with 14 passes on only bits 2, 4 and 8, including the scope bit just
                    // computed.
                    slot.p(buttonScope, loading, composer3, intValue3 & 14);
                } else {
                    composer3.R();
                }
                break;
        }
        return unit;
    }
}
