/*
 * A zero-argument task that stores everything MainActivity.stopVpnAndReset needs. Its a() forwards
 * all twelve stored values to that call, adds a status message chosen by kind, and then returns
 * j7.m_2.a. Kind 0 passes the signed-out message and every other kind passes the
 * account-marked-for-deletion message, so sign-out and deletion share one reset path.
 */
package app.trial;

import android.content.Context;

import com.example.commercial_vpn.MainActivity;

import java.text.SimpleDateFormat;
import java.util.concurrent.atomic.AtomicBoolean;

import app.auth3.SessionViewModel;
import app.bits.LogBuffer;
import app.session.StatusViewModel;
import app.vpn.connection.VpnConnectionViewModel;
import r0.s0_2;

public final class AccountActionTask implements y7.a_2 {
    /**
     * Selects the message in a(): 0 gives the sign-out text, and any other value, such as 1 or 7,
     * gives the deletion text.
     */
    public final int kind;
    /**
     * This task shares the flag with its creator and only forwards it; it never reads or sets the
     * flag itself.
     */
    public final AtomicBoolean busy;
    public final Context context;
    public final j8.t_2 scope;
    public final s0_2 accountState;
    public final s0_2 dialogState;
    public final String token;
    public final StatusViewModel loginHelper;
    public final SimpleDateFormat timeFormat;
    public final LogBuffer logSink;
    public final VpnConnectionViewModel repository;
    public final SessionViewModel storage;
    public final s0_2 uiState;

    /**
     * Arguments are stored as given, except that the trailing int becomes kind, so callers pick
     * the message by that last argument.
     */
    public AccountActionTask(AtomicBoolean atomicBoolean, Context context, j8.t_2 coroutineScope2, s0_2 mutableLiveData, s0_2 mutableLiveData2, String str, StatusViewModel statusViewModel, SimpleDateFormat simpleDateFormat, LogBuffer logBuffer, VpnConnectionViewModel appConfig, SessionViewModel sessionViewModel, s0_2 mutableLiveData3, int i10) {
        this.kind = i10;
        this.busy = atomicBoolean;
        this.context = context;
        this.scope = coroutineScope2;
        this.accountState = mutableLiveData;
        this.dialogState = mutableLiveData2;
        this.token = str;
        this.loginHelper = statusViewModel;
        this.timeFormat = simpleDateFormat;
        this.logSink = logBuffer;
        this.repository = appConfig;
        this.storage = sessionViewModel;
        this.uiState = mutableLiveData3;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                MainActivity.stopVpnAndReset(this.busy, this.context, this.scope, this.accountState, this.dialogState, this.token, this.loginHelper, this.timeFormat, this.logSink, this.repository, this.storage, this.uiState, "Выход выполнен.");
                return j7.m_2.a;
            // Every non-zero kind lands here; the call differs from case 0 only in its final
            // message argument.
            default:
                MainActivity.stopVpnAndReset(this.busy, this.context, this.scope, this.accountState, this.dialogState, this.token, this.loginHelper, this.timeFormat, this.logSink, this.repository, this.storage, this.uiState, "Аккаунт помечен на удаление.");
                return j7.m_2.a;
        }
    }
}
