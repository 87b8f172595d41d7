/*
 * A retry action for a lost server connection. a() does four things in order: it logs a retry
 * line, asks the session model to recover, reloads the status model, and starts an update check
 * tagged control_plane_offline_retry. It then returns j7.m_2.a.
 */
package app.trial;

import app.auth.ServersViewModel;

import com.example.commercial_vpn.MainActivity;

import java.text.SimpleDateFormat;

import app.auth3.SessionViewModel;
import app.bits.LogBuffer;
import app.session.StatusViewModel;

public final class ReconnectRetryTask implements y7.a_2 {
    public final SessionViewModel vpnService;
    public final SimpleDateFormat timeFormat;
    public final LogBuffer logSink;
    public final StatusViewModel loginHelper;
    public final ServersViewModel repository;

    public ReconnectRetryTask(SessionViewModel sessionViewModel, SimpleDateFormat simpleDateFormat, LogBuffer logBuffer, StatusViewModel statusViewModel, ServersViewModel serversViewModel) {
        this.vpnService = sessionViewModel;
        this.timeFormat = simpleDateFormat;
        this.logSink = logBuffer;
        this.loginHelper = statusViewModel;
        this.repository = serversViewModel;
    }

    @Override
    public final Object a() {
        MainActivity.appendLog(this.timeFormat, this.logSink, "Связь с сервером: повторная проверка.");
        this.vpnService.triggerRecovery();
        this.loginHelper.reload();
        // This tag differs from the on_resume_reachability_probe tag used by ResumeStopObserver,
        // so checks from the two callers can be told apart.
        MainActivity.startUpdateCheck(this.repository, "control_plane_offline_retry");
        return j7.m_2.a;
    }
}
