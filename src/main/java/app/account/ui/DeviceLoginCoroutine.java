/*
 * One class serves two unrelated callbacks, told apart by kind, which only the constructors set:
 * the first constructor stores kind 0 and the second stores kind 1. Both kinds share the same
 * fifteen fields, but each kind puts different types into the generic slots, so a() casts every
 * slot back to the type its constructor stored. Kind 0 starts a DeviceLoginTask on the stored
 * scope through j8.w_2.x, and kind 1 ends in a state write or a MainActivity.forceRelogin call.
 */
package app.account.ui;

import android.content.Context;

import com.example.commercial_vpn.MainActivity;
import com.example.commercial_vpn.auth.DeviceManagementSummary;
import com.example.commercial_vpn.auth.ManagedDevice;

import java.text.SimpleDateFormat;
import java.util.concurrent.atomic.AtomicBoolean;

import app.account.SummaryChecks;
import app.auth3.DeviceAuthClient;
import app.auth3.ManagementSession;
import app.auth3.SessionStore;
import app.auth3.SessionViewModel;
import app.session.StatusViewModel;
import app.vpn.connection.VpnConnectionViewModel;

import r0.c2_2;
import r0.s0_2;

// kind 0: launches the device action when the summary allows it;
// kind 1: either flags a retry or forces a new login.
public final class DeviceLoginCoroutine implements y7.a_2 {

    public final int kind;
    /**
     * The Object slots have no fixed type. In kind 0, first is the ManagedDevice and second is the
     * o8.c_2 scope, while in kind 1 they hold an AtomicBoolean and a Context. Changing a slot in
     * one constructor requires the matching cast in a() to change with it.
     */
    public final Object first;
    public final Object second;
    public final s0_2 state;
    public final boolean isRetry;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final s0_2 sixth;
    public final s0_2 seventh;
    public final s0_2 eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;
    public final Object twelfth;

    /**
     * In the kind 0 constructor, ninth is declared c2_2 and tenth to twelfth are declared s0_2,
     * which is how a() casts them before passing them to DeviceLoginTask.
     */
    public DeviceLoginCoroutine(ManagedDevice first, o8.c_2 second, s0_2 state, boolean isRetry, DeviceAuthClient authClient, SessionStore sessionStore, ManagementSession managementSession, s0_2 sixth, s0_2 seventh, s0_2 eighth, c2_2 ninth, s0_2 tenth, s0_2 eleventh, s0_2 twelfth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.state = state;
        this.isRetry = isRetry;
        this.third = authClient;
        this.fourth = sessionStore;
        this.fifth = managementSession;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        j7.m_2 unit = j7.m_2.a;
        switch (kind) {
            case 0:
                {
                    ManagedDevice device = (ManagedDevice) first;
                    o8.c_2 scope = (o8.c_2) second;
                    DeviceAuthClient authClient = (DeviceAuthClient) third;
                    SessionStore sessionStore = (SessionStore) fourth;
                    ManagementSession managementSession = (ManagementSession) fifth;
                    c2_2 handle = (c2_2) ninth;
                    s0_2 tenthState = (s0_2) tenth;
                    s0_2 eleventhState = (s0_2) eleventh;
                    s0_2 twelfthState = (s0_2) twelfth;
                    s0_2 state = this.state;
                    // For kind 0, state holds a DeviceManagementSummary or null. Null, or a
                    // summary that SummaryChecks.canManage rejects, makes the call do nothing.
                    DeviceManagementSummary value = (DeviceManagementSummary) state.getValue();
                    if (value != null && SummaryChecks.canManage(value)) {
                        // DeviceLoginTask receives isRetry first, then the three services and the
                        // device, then sixth to eighth, and then state again, so it can read the
                        // same summary holder. The trailing null and 3 mirror the call in
                        // DeviceActionCoroutine.
                        j8.w_2.x(scope, null, null,
                                new DeviceLoginTask(isRetry, authClient, sessionStore, managementSession, device, sixth, seventh, eighth, state, handle, tenthState, eleventhState, twelfthState, null), 3);
                    }
                    return unit;
                }
            default:
                {
                    AtomicBoolean inProgress = (AtomicBoolean) first;
                    Context context = (Context) second;
                    j8.t_2 scope = (j8.t_2) tenth;
                    String text = (String) eleventh;
                    StatusViewModel statusViewModel = (StatusViewModel) twelfth;
                    SimpleDateFormat format = (SimpleDateFormat) third;
                    b1.v_2 v_ = (b1.v_2) fourth;
                    VpnConnectionViewModel vpnViewModel = (VpnConnectionViewModel) fifth;
                    SessionViewModel sessionViewModel = (SessionViewModel) ninth;
                    // For kind 1, state holds a Boolean rather than a summary, and isRetry chooses
                    // between the two outcomes.
                    if (isRetry) {
                        Boolean b = Boolean.TRUE;
                        this.state.setValue(b);
                    } else {
                        // forceRelogin receives every stored kind 1 value plus a fixed message;
                        // eighth is the loadingState argument of the second constructor.
                        MainActivity.forceRelogin(inProgress, context, scope, sixth, seventh, text, statusViewModel, format, v_, vpnViewModel, sessionViewModel, eighth,
                                "\u0422\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u043f\u043e\u0432\u0442\u043e\u0440\u043d\u044b\u0439 \u0432\u0445\u043e\u0434.");
                    }
                    return unit;
                }
        }
    }

    /**
     * The parameters arrive in a different order from the slots. For example, coroutineScope goes
     * to tenth and simpleDateFormat goes to third, matching the casts in the default branch of
     * a().
     */
    public DeviceLoginCoroutine(boolean isRetry, s0_2 state, AtomicBoolean atomicBoolean, Context context, j8.t_2 coroutineScope, s0_2 sixth, s0_2 seventh, String s, StatusViewModel statusViewModel, SimpleDateFormat simpleDateFormat, b1.v_2 v_, VpnConnectionViewModel vpnViewModel, SessionViewModel sessionViewModel, s0_2 loadingState) {
        this.kind = 1;
        this.isRetry = isRetry;
        this.state = state;
        this.first = atomicBoolean;
        this.second = context;
        this.tenth = coroutineScope;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eleventh = s;
        this.twelfth = statusViewModel;
        this.third = simpleDateFormat;
        this.fourth = v_;
        this.fifth = vpnViewModel;
        this.ninth = sessionViewModel;
        this.eighth = loadingState;
    }
}
