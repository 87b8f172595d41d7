package app.account.ui;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.auth3.DeviceAuthClient;
import app.auth3.DeviceManagementProvider;
import app.auth3.DeviceManagementSession;
import app.auth3.ManagementSession;
import app.auth3.SessionStore;
import app.settings.SubscriptionStatus;
import app.theme.ColorTokens;
import app.theme.PaletteFactory;
import app.theme.PulsePalette;
import com.example.commercial_vpn.auth.DeviceManagementSummary;
import com.example.commercial_vpn.auth.ManagedDevice;
import com.example.commercial_vpn.updates.UpdateDialogButton;
import com.pulseflow.vpn.R;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import o0.g3_2;
import o0.j3_2;
import o0.k3_2;
import r0.c2_2;
import r0.o_2;
import r0.s0_2;

/**
 * The account and device management screens and their shared pieces: the card that holds a section, plan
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

    /** The device management link's label (AccountScreen). */
    public static final z0.a_2 devicesLinkLabel = new z0.a_2(-1366195905, new UpdateDialogButton(5), false);
    /** The account site link's label (AccountScreen). */
    public static final z0.a_2 manageAccountLabel = new z0.a_2(-1366195904, new UpdateDialogButton(6), false);
    /** The offline notice's retry label (AccountScreen). */
    public static final z0.a_2 offlineRetryLabel = new z0.a_2(-1366195903, new UpdateDialogButton(17), false);
    /** The account actions' sign-out label. */
    public static final z0.a_2 signOutLabel = new z0.a_2(-1366195901, new UpdateDialogButton(9), false);
    /** The account actions' delete-account label. */
    public static final z0.a_2 deleteAccountLabel = new z0.a_2(-1366195900, new UpdateDialogButton(10), false);
    /** The delete-account dialog's password field label (DeleteAccountDialogContent). */
    public static final z0.a_2 AccountCard = new z0.a_2(-1366195902, new app.auth.UiLambda(7), false);

    /** The delete-account dialog's title (DeviceScaffoldLambda). */
    public static final z0.a_2 cachedLambda12 = new z0.a_2(-1366195896, new app.auth.UiLambda(6), false);

    private AccountScreens() {
    }

    /**
     * The account's delete dialog while visible holds: its password, busy state and error
     * (a string id) are the dialog's own; DeviceScaffoldLambda lays it out, its confirm button
     * (DeviceActionContent 0) runs deleteCall (ScreenActionCoroutine case 1), which closes the dialog
     * and calls onDeleted once the account is gone.
     */
    public static final void DeleteAccountDialog(r0.a1_2 visible, y7.e_2 deleteCall, y7.a_2 onDeleted, o_2 composer) {
        composer.Y(-1366195895);
        Object scopeSlot = composer.M();
        if (scopeSlot == r0.l_2.a) {
            scopeSlot = new o8.c_2(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
            composer.g0(scopeSlot);
        }
        r0.a1_2 password = remembered(composer, "");
        r0.a1_2 busy = remembered(composer, Boolean.FALSE);
        r0.a1_2 error = remembered(composer, null);
        if (Boolean.TRUE.equals(visible.getValue())) {
            composer.W(-1366195894);
            new DeviceScaffoldLambda(false, error, busy, visible, (o8.c_2) scopeSlot, deleteCall, onDeleted, password).h(composer, 0);
        } else {
            composer.W(-1366195889);
        }
        composer.q(false);
        composer.u();
    }

    /**
     * The account's actions (the account screen's own section; ComposableInvoker's second form
     * restarts it): sign out and, when onDelete is given, delete the account; busy (a sign-out
     * running) disables them. Bit 2 of defaults: no delete action given.
     */
    public static final void d(boolean busy, y7.a_2 onSignOut, y7.a_2 onDelete, o_2 composer, int changed, int defaults) {
        composer.Y(-1366195899);
        o0.k2_2.f(onSignOut, androidx.compose.ui.platform.a_2.a(d1.n_2.a, "account-sign-out"), !busy, null, null, null, signOutLabel,
                composer, 805306416, 504);
        if ((defaults & 4) == 0 && onDelete != null) {
            composer.W(-1366195898);
            o0.k2_2.f(onDelete, androidx.compose.ui.platform.a_2.a(d1.n_2.a, "account-delete"), !busy, null, null, null, deleteAccountLabel,
                    composer, 805306416, 504);
        } else {
            composer.W(-1366195897);
        }
        composer.q(false);
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new com.example.commercial_vpn.updates.ComposableInvoker(busy, onSignOut, onDelete, changed, defaults);
        }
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
        // Its restart lambda is ContentSlotInvoker variant 0; none is set here.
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

    /**
     * The trial's days left as a badge, StatusBadge's text in color ("1 day left" up to one day, else the count);
     * compact uses the smaller style. The restart is DeviceTimeoutLambda; no first-commit line composes it.
     */
    public static final void DaysLeftBadge(int daysLeft, boolean compact, long color, o_2 composer, int changed) {
        composer.Y(-1158703932);
        String text = daysLeft <= 1 ? e9.g.H(R.string.pill_trial_one_day, composer) : e9.g.I(R.string.pill_trial_days, new Object[]{daysLeft}, composer);
        Object style = compact ? ((j3_2) composer.k(k3_2.a)).o : ((j3_2) composer.k(k3_2.a)).m;
        g3_2.b(text, null, color, 0L, q2.s_2.i, null, 0L, null, null, 0L, 0, false, 1, 0, style, composer, 0, 0, 65530);
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DeviceTimeoutLambda(daysLeft, changed, color, compact);
        }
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
     * The account screen: the signed-in account's plan row (name or email, subscription status,
     * this device's label and the device count), a notice while the control plane is unreachable
     * (with retry), the links to the device management screen and to the account site, then
     * content (a section the caller adds). The caller also hands in the settings' own
     * onDeviceManagement and onLogs and darkTheme, which no piece shows being read here.
     */
    public static final void AccountScreen(String email, SubscriptionStatus status, String displayName, String deviceLabel, Integer deviceCount,
            boolean darkTheme, boolean offline, boolean vpnAvailableOffline, y7.a_2 onRetry, y7.a_2 onManageAccount, y7.a_2 onOpenDevices,
            y7.a_2 onDeviceManagement, y7.e_2 content, y7.a_2 onLogs, d1.q_2 modifier, o_2 composer, int changed) {
        composer.Y(-1409342513);
        d1.q_2 screenModifier = modifier == null ? d1.n_2.a : modifier;
        r0.UiNode column = composer.beginNode("column");
        d1.q_2.of(screenModifier).applyTo(column);
        if (offline) {
            // Offline the plan can't be checked; the retry asks the control plane again.
            composer.W(-2010375301);
            StatusText(e9.g.H(R.string.auth_offline_entitlement, composer), !vpnAvailableOffline, null, composer, 0);
            o0.k2_2.f(onRetry, androidx.compose.ui.platform.a_2.a(d1.n_2.a, "account-offline-retry"), true, null, null, null, offlineRetryLabel,
                    composer, 805306416, 504);
        } else {
            composer.W(-2009950066);
        }
        composer.q(false);
        String title = displayName != null ? displayName : email;
        String supportingText = displayName != null ? email : deviceLabel;
        PlanRow(title == null ? "" : title, status, "account-plan", supportingText, deviceCount, !offline, composer, 0);
        if (displayName != null && deviceLabel != null) {
            composer.W(-2009581204);
            InfoText(deviceLabel, true, null, composer, 0, 4);
        } else {
            composer.W(-2009498318);
        }
        composer.q(false);
        o0.k2_2.f(onOpenDevices, androidx.compose.ui.platform.a_2.a(d1.n_2.a, "account-devices"), true, null, null, null, devicesLinkLabel,
                composer, 805306416, 504);
        o0.k2_2.f(onManageAccount, androidx.compose.ui.platform.a_2.a(d1.n_2.a, "account-manage"), true, null, null, null, manageAccountLabel,
                composer, 805306416, 504);
        if (content != null) {
            composer.W(-2009108447);
            content.h(composer, 0);
        } else {
            composer.W(-2009063112);
        }
        composer.q(false);
        composer.endNodeGroup();
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DeviceManagementContent2(email, status, displayName, deviceLabel, deviceCount, darkTheme, offline, vpnAvailableOffline,
                    onRetry, onManageAccount, onOpenDevices, onDeviceManagement, content, onLogs, modifier, changed);
        }
    }

    /**
     * The device management screen: its title and the device list over the screen's state (the
     * summary, loading, the message shown, the device whose removal was asked, the management
     * session the list was loaded with, whether a retry is offered, the activation's error). The
     * list loads when the screen opens and on retry (DeviceActionCoroutine); a removal asked opens
     * the confirmation, whose button removes the device (DeviceSheetLambda) and reloads the list.
     * The clients are the program's (DeviceManagementProvider). requireSession: the list is managed
     * with the stored management session (over the device limit) instead of the signed-in token.
     * Bit 3 of defaults drops the modifier.
     */
    public static final void DeviceManagementScreen(boolean requireSession, y7.a_2 onBack, d1.q_2 modifier, o_2 composer, int changed, int defaults) {
        composer.Y(-1127785734);
        d1.q_2 screenModifier = (defaults & 4) != 0 ? d1.n_2.a : modifier;
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        DeviceManagementProvider provider = DeviceManagementProvider.instance;
        DeviceAuthClient client = provider.getDeviceManagement(context);
        SessionStore store = provider.getSessionStore(context);
        ManagementSession management = provider.getDeviceRepository(context);
        r0.n0_2 empty = r0.l_2.a;
        Object scopeSlot = composer.M();
        if (scopeSlot == empty) {
            scopeSlot = new o8.c_2(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
            composer.g0(scopeSlot);
        }
        o8.c_2 scope = (o8.c_2) scopeSlot;
        r0.a1_2 summary = remembered(composer, null);
        r0.a1_2 loading = remembered(composer, Boolean.FALSE);
        r0.a1_2 message = remembered(composer, null);
        r0.a1_2 removed = remembered(composer, null);
        r0.a1_2 session = remembered(composer, null);
        r0.a1_2 canRetry = remembered(composer, Boolean.TRUE);
        r0.a1_2 activationError = remembered(composer, null);
        r0.a1_2 leave = remembered(composer, onBack);
        Object loadSlot = composer.M();
        if (loadSlot == empty) {
            loadSlot = new DeviceActionCoroutine(scope, loading, requireSession, client, store, management, session, message, summary, leave,
                    canRetry, activationError);
            composer.g0(loadSlot);
            ((y7.a_2) loadSlot).a();
        }
        y7.a_2 load = (y7.a_2) loadSlot;
        // The activation (over the device limit): the view model SessionViewModelFactory builds in the activity's store.
        app.auth3.DeviceManagementViewModel viewModel = (app.auth3.DeviceManagementViewModel) b8.a_2.R(z7.v_2.a(app.auth3.DeviceManagementViewModel.class),
                (androidx.lifecycle.ViewModelStoreOwner) context, null, new app.auth3.SessionViewModelFactory(client, management), i4.a_2.b, composer);
        y7.a_2 onActivate = new ActivateAction(viewModel, () -> j7.m_2.a, summary, session, activationError);
        r0.UiNode column = composer.beginNode("column");
        d1.q_2.of(screenModifier).applyTo(column);
        o0.g3_2.b(e9.g.H(R.string.device_management_title, composer), null, 0L, 0L, q2.s_2.i, null, 0L, null, null, 0L, 0, false, 0, 0,
                ((j3_2) composer.k(k3_2.a)).k, composer, 0, 0, 65530);
        y7.c_2 onRemove = device -> {
            removed.setValue(((ManagedDevice) device).getId());
            return j7.m_2.a;
        };
        DeviceManagementSummary current = (DeviceManagementSummary) summary.getValue();
        boolean isLoading = (Boolean) loading.getValue();
        DeviceList(current, requireSession, isLoading, (Integer) message.getValue(), true, (Long) removed.getValue(), onActivate, load,
                onRemove, load, null, composer, 0);
        ManagedDevice asked = null;
        if (current != null && removed.getValue() != null) {
            for (ManagedDevice device : current.getDevices()) {
                if (removed.getValue().equals(device.getId())) {
                    asked = device;
                }
            }
        }
        if (asked != null) {
            composer.W(-1127785735);
            o0.k2_2.a(new ResetStateAction(removed, 3),
                    z0.b_2.c(-1230622322, new DeviceSheetLambda(summary, scope, loading, message, requireSession, client, store, management, session,
                            leave, canRetry, activationError, removed, asked, isLoading), composer),
                    null, z0.b_2.c(1012838806, new DeviceButtonLambda(removed, 0), composer),
                    new z0.a_2(-1230622323, new app.auth.UiLambda(8), false), new z0.a_2(-1230622324, new MultiActionLambda(0, 1, asked), false),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        } else {
            composer.W(-1127785736);
        }
        composer.q(false);
        composer.endNodeGroup();
        composer.u();
    }

    private static r0.a1_2 remembered(o_2 composer, Object initial) {
        Object state = composer.M();
        if (state == r0.l_2.a) {
            state = r0.d_2.M(initial);
            composer.g0(state);
        }
        return (r0.a1_2) state;
    }

    /**
     * Loads the device list (its frame is DeviceManagementContinuation). With force the stored
     * management session is read first; without one the list can't be managed and scope's action
     * (the screen's back) leaves the screen. The summary is fetched with that session, or with the
     * signed-in token; then progress takes the session, errorMessage the summary, success (a retry is
     * offered) turns true and retryCountKey (the activation's error) is dropped. errorRes, the
     * message, is the caller's. A failure goes to the caller (RefreshSuspendLambda, RevokeDeviceAction).
     */
    public static final Object loadDeviceSummary(boolean force, DeviceAuthClient source, SessionStore cache, ManagementSession api, s0_2 progress,
            s0_2 errorRes, s0_2 errorMessage, c2_2 scope, s0_2 success, s0_2 retryCountKey, kotlin.coroutines.Continuation completion) {
        DeviceManagementContinuation frame;
        if (completion instanceof DeviceManagementContinuation && (((DeviceManagementContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (DeviceManagementContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DeviceManagementContinuation(o7.c_2.of(completion));
        }
        Object suspended = p7.a_2.COROUTINE_SUSPENDED;
        Object value = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(value);
                frame.stateMachine = source;
                frame.reader = cache;
                frame.repository = api;
                frame.firstState = progress;
                frame.secondState = errorRes;
                frame.thirdState = errorMessage;
                frame.navController = scope;
                frame.fourthState = success;
                frame.fifthState = retryCountKey;
                frame.busy = force;
                if (!force) {
                    break;
                }
                frame.label = 1;
                value = kotlinx.coroutines.flow.FlowKt.first(source.getManagementState(), frame);
                if (value == suspended) {
                    return suspended;
                }
                // falls through
            case 1:
                kotlin.ResultKt.throwOnFailure(value);
                frame.activation = (DeviceManagementSession) value;
                if (frame.activation == null) {
                    Object leave = frame.navController != null ? frame.navController.getValue() : null;
                    if (leave instanceof y7.a_2) {
                        ((y7.a_2) leave).a();
                    }
                    return j7.m_2.a;
                }
                frame.deviceId = frame.activation.installationId;
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(value);
                return showSummary(frame, (DeviceManagementSummary) value);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.label = 2;
        value = frame.stateMachine.getDeviceSummary(frame.activation, frame);
        if (value == suspended) {
            return suspended;
        }
        return showSummary(frame, (DeviceManagementSummary) value);
    }

    private static Object showSummary(DeviceManagementContinuation frame, DeviceManagementSummary summary) {
        frame.summary = summary;
        frame.firstState.setValue(frame.activation);
        frame.thirdState.setValue(summary);
        frame.fourthState.setValue(Boolean.TRUE);
        frame.fifthState.setValue(null);
        return j7.m_2.a;
    }

    /** The message a failed load or removal shows: a network failure's, or the general one. */
    public static final int errorMessageRes(Throwable error) {
        return error instanceof java.io.IOException ? R.string.auth_v2_network_error : R.string.error_generic;
    }

    /**
     * The device list: a lazy list whose items DeviceManagementContent adds (the limited notice,
     * the summary, loading, the empty state, a card per device, the activation card and the
     * message card), tinted by the theme's palette. Its devices are the summary's. onRefresh is not
     * read here (no piece shows where).
     */
    public static final void DeviceList(DeviceManagementSummary summary, boolean isAdmin, boolean isLoading, Integer message, boolean compact, Long removedDeviceId,
            y7.a_2 onActivate, y7.a_2 onRefresh, y7.c_2 onRemove, y7.a_2 onMessage, d1.q_2 modifier, o_2 composer, int changed) {
        composer.Y(1596553283);
        boolean isDark = k1.w_2.c(((o0.c0_2) composer.k(o0.e0_2.a)).n, ColorTokens.darkBackground);
        PulsePalette palette = PaletteFactory.createPalette(isDark);
        List devices = summary != null ? summary.getDevices() : Collections.emptyList();
        // The message card offers its retry while no summary has loaded.
        DeviceManagementContent content = new DeviceManagementContent(isAdmin, summary, isLoading, devices, message, compact, palette, removedDeviceId,
                onRemove, onActivate, summary == null, onMessage);
        r2.c0_2.b(0, 236, null, modifier == null ? d1.n_2.a : modifier, composer, null, null, null, content, null, false);
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DeviceManagementScreen(summary, isAdmin, isLoading, message, compact, removedDeviceId, onActivate, onRefresh, onRemove, onMessage,
                    modifier, changed);
        }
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
