package app.account.ui;

import app.settings.SubscriptionStatus;
import com.example.commercial_vpn.updates.UpdateDialogButton;
import com.pulseflow.vpn.R;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import o0.g3_2;
import o0.j3_2;
import o0.k3_2;
import r0.o_2;

/**
 * The account and device management screens' shared pieces: the card that holds a section, plan
 * and status rows, badges and the button labels the device list uses. Each composable registers
 * its restart lambda, as the first commit's restart classes expect.
 */
public final class AccountScreens {
    /** The activate button's label (DeviceButtonLambda). */
    public static final z0.a_2 cachedLambda14 = new z0.a_2(-1052480915, new UpdateDialogButton(12), false);
    /** The retry button's label (DevicesRetryContent). */
    public static final z0.a_2 cachedLambda15 = new z0.a_2(1459417038, new UpdateDialogButton(13), false);
    /** The revoke confirmation button's label (DeviceSheetLambda). */
    public static final z0.a_2 cachedLambda16 = new z0.a_2(-1230622321, new UpdateDialogButton(14), false);
    /** The cancel button's label (DeviceButtonLambda kind 0). */
    public static final z0.a_2 cachedLambda20 = new z0.a_2(1012838805, new UpdateDialogButton(15), false);

    private AccountScreens() {
    }

    /**
     * A section card, shown only while visible. content is drawn in a column (its scope is a
     * ColumnScope); recommended gives the card the highlighted surface. Bit 2 of defaults drops the
     * modifier.
     */
    public static final void ActionCard(boolean visible, d1.q_2 modifier, boolean recommended, z0.a_2 content, o_2 composer, int changed, int defaults) {
        composer.Y(1727413641);
        d1.q_2 cardModifier = (defaults & 2) != 0 ? d1.n_2.a : modifier;
        if (visible) {
            composer.W(-512366140);
            long container = recommended ? ((o0.c0_2) composer.k(o0.e0_2.a)).n : 0L;
            o0.y2_2.a(cardModifier, null, null, container, 0.0f, 0.0f, null, z0.b_2.c(-1370409713, new CardColumn(content), composer), composer, 12582912, 122);
        } else {
            composer.W(-511437233);
        }
        composer.q(false);
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToggleInvoker(visible, modifier, recommended, content, changed, defaults);
        }
    }

    /**
     * A device's card in the device list: content (the device row) drawn in a column; the current
     * device's card is highlighted. Bit 2 of defaults drops the modifier.
     */
    public static final void DeviceCard(boolean compact, d1.q_2 modifier, boolean highlighted, z0.a_2 content, o_2 composer, int changed, int defaults) {
        composer.Y(-1845215263);
        d1.q_2 cardModifier = (defaults & 2) != 0 ? d1.n_2.a : modifier;
        long container = highlighted ? ((o0.c0_2) composer.k(o0.e0_2.a)).n : 0L;
        o0.y2_2.a(cardModifier, null, null, container, 0.0f, 0.0f, null, z0.b_2.c(1957703374, new CardColumn(content), composer), composer, 12582912, 122);
        composer.u();
    }

    /**
     * One plan row: the label, a line of supporting text, the status chip and a numeric badge. A
     * row that is not enabled is shown dimmed.
     */
    public static final void PlanRow(String label, SubscriptionStatus status, String testTag, String supportingText, Integer badge, boolean enabled, o_2 composer, int changed) {
        composer.Y(-1603216722);
        d1.q_2 rowModifier = testTag != null ? androidx.compose.ui.platform.a_2.a(d1.n_2.a, testTag) : d1.n_2.a;
        r0.UiNode row = composer.beginNode("row");
        d1.q_2.of(rowModifier).applyTo(row);
        row.enabled = enabled;
        g3_2.b(label, null, 0L, 0L, q2.s_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, ((j3_2) composer.k(k3_2.a)).k, composer, 0, 0, 65530);
        if (supportingText != null) {
            composer.W(1101946541);
            g3_2.b(supportingText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((j3_2) composer.k(k3_2.a)).m, composer, 0, 0, 65534);
        } else {
            composer.W(1102217079);
        }
        composer.q(false);
        if (status != null) {
            composer.W(1102298512);
            StatusChip(status, composer, 0);
        } else {
            composer.W(1102391159);
        }
        composer.q(false);
        if (badge != null) {
            composer.W(1102467045);
            StatusBadge(badge.toString(), true, null, composer, 0);
        } else {
            composer.W(1102583063);
        }
        composer.q(false);
        composer.endNodeGroup();
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DeviceManagementText(label, status, testTag, supportingText, badge, enabled, changed);
        }
    }

    /**
     * A plan's row by its name alone: the selected plan is highlighted. Bit 3 of defaults drops the
     * modifier.
     */
    public static final void PlanRow(String plan, boolean selected, d1.q_2 modifier, o_2 composer, int changed, int defaults) {
        composer.Y(-1603216723);
        d1.q_2 rowModifier = (defaults & 4) != 0 ? d1.n_2.a : modifier;
        r0.UiNode row = composer.beginNode("row");
        d1.q_2.of(rowModifier).applyTo(row);
        g3_2.b(plan, null, 0L, 0L, selected ? q2.s_2.i : null, null, 0L, null, null, 0L, 0, false, 0, 0, ((j3_2) composer.k(k3_2.a)).k, composer, 0, 0, 65530);
        composer.endNodeGroup();
        // Its restart lambda is ContentSlotInvoker variant 0, which comes in with the sign-in screens.
        composer.u();
    }

    /** The subscription status as a chip: active, inactive or expired. */
    public static final void StatusChip(SubscriptionStatus status, o_2 composer, int changed) {
        composer.Y(1984317410);
        int textRes;
        switch (status) {
            case Active:
                textRes = R.string.account_status_active;
                break;
            case Expired:
                textRes = R.string.account_status_expired;
                break;
            default:
                textRes = R.string.account_status_inactive;
                break;
        }
        d1.q_2 tagged = androidx.compose.ui.platform.a_2.a(d1.n_2.a, "status-chip");
        g3_2.b(e9.g.H(textRes, composer), tagged, 0L, 0L, q2.s_2.i, null, 0L, null, null, 0L, 0, false, 1, 0, ((j3_2) composer.k(k3_2.a)).o, composer, 0, 0, 65530);
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DevicesScreenLambda(status, changed);
        }
    }

    /** A small badge with text (the current device's mark, a count). compact uses the smaller style. */
    public static final void StatusBadge(String text, boolean compact, d1.q_2 modifier, o_2 composer, int changed) {
        composer.Y(-1158703931);
        Object style = compact ? ((j3_2) composer.k(k3_2.a)).o : ((j3_2) composer.k(k3_2.a)).m;
        g3_2.b(text, modifier, 0L, 0L, q2.s_2.i, null, 0L, null, null, 0L, 0, false, 1, 0, style, composer, 0, 0, 65530);
        composer.u();
    }

    /** A line of information under a section; a disabled one is dimmed. */
    public static final void InfoText(String text, boolean enabled, d1.q_2 modifier, o_2 composer, int changed, int defaults) {
        composer.Y(-2051383960);
        d1.q_2 textModifier = (defaults & 4) != 0 ? d1.n_2.a : modifier;
        long color = enabled ? 0L : k1.w_2.b(0.6f, ((o0.c0_2) composer.k(o0.e0_2.a)).w);
        g3_2.b(text, textModifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((j3_2) composer.k(k3_2.a)).m, composer, 0, 0, 65530);
        composer.u();
    }

    /** A status line (the read-only notice); active draws it in the emphasised style. */
    public static final void StatusText(String text, boolean active, d1.q_2 modifier, o_2 composer, int changed) {
        composer.Y(1333290152);
        g3_2.b(text, modifier, 0L, 0L, active ? q2.s_2.i : null, null, 0L, null, null, 0L, 0, false, 0, 0, ((j3_2) composer.k(k3_2.a)).m, composer, 0, 0, 65530);
        composer.u();
    }

    /**
     * A device's registration or last-activity time for display: an ISO date-time (with or without
     * an offset) in the device's time zone as day, month, year and time; anything else as given.
     */
    public static final String formatTimestamp(String value) {
        if (value == null) {
            return "";
        }
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
        try {
            return OffsetDateTime.parse(value).atZoneSameInstant(ZoneId.systemDefault()).format(formatter);
        } catch (RuntimeException e) {
            try {
                return LocalDateTime.parse(value).format(formatter);
            } catch (RuntimeException e2) {
                return value;
            }
        }
    }

    /** Draws a card's content in its column: the content's scope is the ColumnScope instance. */
    static final class CardColumn implements y7.e_2 {
        final z0.a_2 content;

        CardColumn(z0.a_2 content) {
            this.content = content;
        }

        @Override
        public Object h(Object composerArg, Object changedArg) {
            o_2 composer = (o_2) composerArg;
            r0.UiNode column = composer.beginNode("column");
            this.content.invoke(y.w_2.a, composer, 6);
            composer.endNodeGroup();
            return j7.m_2.a;
        }
    }
}
