/*
 * Renders one managed device as a Compose row. The row holds an icon box, a weighted column with
 * the device name and an optional current-device badge, registration and last-activity lines, an
 * optional pending line and an optional revoke button. All inputs are captured by the constructor
 * and read in g. g emits the row, box and column nodes in sequence, each started with
 * composer.a0(). The removal callback is not called here. It is wrapped in a DeviceRevokeAction
 * that is kept in the composer's slot and rebuilt only when the callback or the device changes.
 */
package app.account.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.theme.PulsePalette;
import app.theme.RadiusTokens;
import app.theme.ShapeTokens;
import app.theme.Spacing;

import com.example.commercial_vpn.auth.DeviceManagementSummary;
import com.example.commercial_vpn.auth.ManagedDevice;
import com.pulseflow.vpn.R;

public final class DeviceItemRow implements y7.f_2 {
    public final ManagedDevice $device;
    public final PulsePalette $theme;
    /**
     * Compared with the device id. A match shows the pending line, just as the state
     * revoke_pending does.
     */
    public final Long $selectedDeviceId;
    /**
     * Passed to RadiusTokens.isRevocable, which decides (together with the device not being
     * current) whether a revoke button appears.
     */
    public final DeviceManagementSummary $summary;
    /**
     * True tints the icon with the cyan accent and false with theme.blue. The value is also passed
     * on to the current-device badge.
     */
    public final boolean $isCompact;
    /**
     * Never invoked directly by this class; it is only wrapped in the remembered
     * DeviceRevokeAction.
     */
    public final y7.c_2 $onRemove;
    /**
     * True disables the revoke button.
     */
    public final boolean $isLoading;

    /**
     * The parameter order differs from the field declaration order: isLoading comes before
     * onRemove, and isCompact comes last. Callers must pass arguments in this parameter order.
     */
    public DeviceItemRow(ManagedDevice managedDevice, PulsePalette pulsePalette, Long selectedDeviceId, DeviceManagementSummary deviceManagementSummary, boolean isLoading, y7.c_2 onRemove, boolean isCompact) {
        this.$device = managedDevice;
        this.$theme = pulsePalette;
        this.$selectedDeviceId = selectedDeviceId;
        this.$summary = deviceManagementSummary;
        this.$isLoading = isLoading;
        this.$onRemove = onRemove;
        this.$isCompact = isCompact;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        y.w_2 columnScope = (y.w_2) obj;
        r0.o_2 composer = (r0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        PulsePalette theme = this.$theme;
        long accent = theme.cyan;
        columnScope.getClass();
        // Only mask bits 1 and 16 are tested. For example, changed = 16 gives 16 & 17 = 16, so if
        // composer.D() also holds, only composer.R() runs and nothing is emitted. A value of 17 or
        // 0 always emits.
        if ((changed & 17) == 16 && composer.D()) {
            composer.R();
        } else {
            d1.h_2 centerVertically = d1.b_2.m;
            y.b_2 horizontalStart = y.j_2.a;
            // The row measure policy is built from Spacing.iconTextGap, the alignment held in
            // centerVertically and the flag 48.
            y.s0_2 rowMeasurePolicy = y.r0_2.a(y.j_2.g(Spacing.iconTextGap), centerVertically, composer, 48);
            int rowHash = composer.P;
            z0.e_2 rowLocals = composer.m();
            d1.n_2 fill = d1.n_2.a;
            d1.q_2 rowModifier = d1.a_2.c(fill, composer);
            c2.j_2.a.getClass();
            c2.n_2 nodeFactory = c2.i_2.b;
            // This node pattern repeats for the box and the column. The node is created through
            // nodeFactory when composer.O is true, and j0() is called otherwise. Then the measure
            // policy, locals, hash and modifier are set, in that order.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            c2.h_2 setMeasurePolicy = c2.i_2.e;
            r0.d_2.U(rowMeasurePolicy, composer, setMeasurePolicy);
            c2.h_2 setLocals = c2.i_2.d;
            r0.d_2.U(rowLocals, composer, setLocals);
            c2.h_2 setHash = c2.i_2.f;
            // The hash is written only while inserting or when the slot value differs from
            // rowHash. An unchanged hash therefore causes no write.
            if (composer.O || !z7.j_2.a(composer.M(), rowHash)) {
                r0.t0_2.n(rowHash, composer, rowHash, setHash);
            }
            c2.h_2 setModifier = c2.i_2.c;
            r0.d_2.U(rowModifier, composer, setModifier);
            // The icon box modifier starts from fill with the argument 36 and the
            // ShapeTokens.iconContainer shape. Its background colour is derived from the cyan
            // accent with the factor 0.1.
            d1.q_2 iconBackground = androidx.compose.foundation.a_2.b(
                    u1.c_2.r(androidx.compose.foundation.layout.c_2.k(fill, 36), ShapeTokens.iconContainer),
                    k1.w_2.b(0.1f, accent), k1.n0_2.a_3);
            a2.g0_2 boxMeasurePolicy = y.o_2.e(d1.b_2.h, false);
            int boxHash = composer.P;
            z0.e_2 boxLocals = composer.m();
            d1.q_2 boxModifier = d1.a_2.c(iconBackground, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(boxMeasurePolicy, composer, setMeasurePolicy);
            r0.d_2.U(boxLocals, composer, setLocals);
            if (composer.O || !z7.j_2.a(composer.M(), boxHash)) {
                r0.t0_2.n(boxHash, composer, boxHash, setHash);
            }
            r0.d_2.U(boxModifier, composer, setModifier);
            // The smartphone icon is built once and cached.
            q1.f_2 smartphoneIcon = com.example.commercial_vpn.vpn.CoroutineHelpers.smartphoneIcon;
            // The icon is built only while the static CoroutineHelpers.smartphoneIcon is null.
            // Every later row reuses the stored vector, so path edits below take effect only on
            // the first build in a process.
            if (smartphoneIcon == null) {
                q1.e_2 iconBuilder = new q1.e_2("Outlined.Smartphone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int pathFillType = q1.h0_2.a;
                k1.v0_2 blackFill = new k1.v0_2(k1.w_2.b);
                i5.j_2 path = new i5.j_2(1);
                // This is the outer phone outline. A second sub-path starting at (17, 19) follows
                // it, and each sub-path is ended by path.d() before the node list path.d is added
                // with the fill.
                path.k(17.0f, 1.01f);
                path.i(7.0f, 1.0f);
                path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.q(18.0f);
                path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.h(10.0f);
                path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.p(3.0f);
                path.f(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f);
                path.d();
                path.k(17.0f, 19.0f);
                path.g(7.0f);
                path.p(5.0f);
                path.h(10.0f);
                path.q(14.0f);
                path.d();
                q1.e_2.a(iconBuilder, path.d, blackFill);
                smartphoneIcon = iconBuilder.b();
                com.example.commercial_vpn.vpn.CoroutineHelpers.smartphoneIcon = smartphoneIcon;
            }
            boolean isCompact = this.$isCompact;
            long iconTint = isCompact ? accent : theme.blue;
            // The icon is drawn with the tint chosen above, for example cyan when isCompact is
            // true.
            o0.t0_2.b(smartphoneIcon, null, androidx.compose.foundation.layout.c_2.k(fill, 22), iconTint, composer, 432, 0);
            composer.q(true);
            String deviceName = null;
            // Weight must be positive.
            if (!(1.0f > 0.0)) {
                v6.a_2.b(1.0f);
                return null;
            }
            // The weight is capped at Float.MAX_VALUE, so the value 1.0 stays 1.0. The flag true
            // is passed alongside it.
            LayoutWeightElement weight = new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true);
            // The column uses Spacing.lineGap between its children, and its modifier is built from
            // the weight element.
            y.v_2 columnMeasurePolicy = y.t_2.a(y.j_2.g(Spacing.lineGap), d1.b_2.p, composer, 0);
            int columnHash = composer.P;
            z0.e_2 columnLocals = composer.m();
            d1.q_2 columnModifier = d1.a_2.c(weight, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(columnMeasurePolicy, composer, setMeasurePolicy);
            r0.d_2.U(columnLocals, composer, setLocals);
            if (composer.O || !z7.j_2.a(composer.M(), columnHash)) {
                r0.t0_2.n(columnHash, composer, columnHash, setHash);
            }
            r0.d_2.U(columnModifier, composer, setModifier);
            ManagedDevice managedDevice = this.$device;
            String name = managedDevice.getName();
            // Only a non-null name that fails the h8.j_2.z0 check is shown as the name. Otherwise
            // device_management_device_number is formatted with the device id.
            if (name != null && !h8.j_2.z0(name)) {
                deviceName = name;
            }
            if (deviceName == null) {
                // Each branch is bracketed by its own composer.W(key) and composer.q(false) with a
                // distinct key. Keep these pairs balanced when a branch is edited.
                composer.W(1204308606);
                deviceName = e9.g.I(R.string.device_management_device_number, new Object[]{managedDevice.getId()}, composer);
                composer.q(false);
            } else {
                composer.W(1204306157);
                composer.q(false);
            }
            r0.d2_2 typographyLocal = o0.k3_2.a;
            // The name style copies the typography's m entry with q2.s_2.i as its one override.
            l2.j0 nameStyle = l2.j0.a(((o0.j3_2) composer.k(typographyLocal)).m, 0L, 0L, q2.s_2.i, null, 0L, null, 0L, null, 16777211);
            o0.g3_2.b(deviceName, null, theme.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 65530);
            if (managedDevice.is_current()) {
                composer.W(1204316134);
                // The badge is tagged with the device id, for example device-current-42 for id 42.
                AccountScreens.StatusBadge(e9.g.H(R.string.device_management_current, composer), isCompact,
                        androidx.compose.ui.platform.a_2.a(fill, "device-current-" + managedDevice.getId()), composer, 0);
            } else {
                composer.W(-1330986553);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
            // Both timestamps pass through AccountScreens.formatTimestamp before being inserted
            // into their resource strings.
            String registeredText = e9.g.I(R.string.device_management_registered, new Object[]{AccountScreens.formatTimestamp(managedDevice.getCreated_at())}, composer);
            l2.j0 registeredStyle = ((o0.j3_2) composer.k(typographyLocal)).l;
            o0.g3_2.b(registeredText, null, theme.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, registeredStyle, composer, 0, 0, 65530);
            String lastSeenText = e9.g.I(R.string.device_management_last_activity, new Object[]{AccountScreens.formatTimestamp(managedDevice.getLast_seen_at())}, composer);
            l2.j0 lastSeenStyle = ((o0.j3_2) composer.k(typographyLocal)).l;
            o0.g3_2.b(lastSeenText, null, theme.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, lastSeenStyle, composer, 0, 0, 65530);
            // The pending line shows when the state is revoke_pending, or else when
            // $selectedDeviceId equals the device id. For example, with state active, id 7 and
            // selected id 7 it shows. With selected id null or 8, break pending skips it.
            pending: {
                if (!z7.j_2.a(managedDevice.getState(), "revoke_pending")) {
                    long id = managedDevice.getId();
                    Long selectedId = this.$selectedDeviceId;
                    if (selectedId == null || selectedId.longValue() != id) {
                        // This key is the same one used by the no-button branch below.
                        composer.W(1944623009);
                        composer.q(false);
                        break pending;
                    }
                }
                composer.W(1955498026);
                String pendingText = e9.g.H(R.string.device_management_pending, composer);
                long pendingColor = theme.textSecondary;
                l2.j0 pendingStyle = ((o0.j3_2) composer.k(typographyLocal)).l;
                o0.g3_2.b(pendingText, androidx.compose.ui.platform.a_2.a(fill, "device-pending-" + managedDevice.getId()), pendingColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, pendingStyle, composer, 0, 0, 65528);
                composer.q(false);
            }
            DeviceManagementSummary deviceManagementSummary = this.$summary;
            // A revoke button is added only for a device that is not the current one and only when
            // RadiusTokens.isRevocable accepts the summary.
            if (RadiusTokens.isRevocable(deviceManagementSummary) && !managedDevice.is_current()) {
                composer.W(1955879822);
                boolean enabled = !this.$isLoading;
                // The button is tagged device-revoke-<id>, and its modifier starts from fill with
                // the argument 1.0.
                d1.q_2 revokeModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(fill, 1.0f), "device-revoke-" + managedDevice.getId());
                y7.c_2 onRemove = this.$onRemove;
                // A new DeviceRevokeAction is stored when composer.f reports that onRemove or the
                // device changed, or when the slot holds r0.l_2.a. Otherwise the stored action is
                // reused.
                boolean inputsChanged = composer.f(onRemove) | composer.f(managedDevice);
                Object remembered = composer.M();
                if (inputsChanged || remembered == r0.l_2.a) {
                    remembered = new DeviceRevokeAction(onRemove, 1, managedDevice);
                    composer.g0(remembered);
                }
                // The button label comes from RevokeButtonLabel, which switches to retry text for
                // a revoke_pending device.
                o0.k2_2.e((y7.a_2) remembered, revokeModifier, enabled, null, null, null, null,
                        z0.b_2.c(-695792219, new RevokeButtonLabel(managedDevice), composer), composer, 805306368, 504);
            } else {
                composer.W(1944623009);
            }
            composer.q(false);
        }
        return j7.m_2.a;
    }
}
