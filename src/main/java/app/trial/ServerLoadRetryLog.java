/*
 * Runs one of three fixed actions, chosen by mode, each time a is called. Modes 0 and 1 write the
 * same reload log line and start an update check, each with its own tag. Any other mode turns on
 * auto select on the servers view model and then writes a fixed log line.
 */
package app.trial;

import app.auth.ServersViewModel;

import com.example.commercial_vpn.MainActivity;

import java.text.SimpleDateFormat;

public final class ServerLoadRetryLog implements y7.a_2 {
    public final int mode;
    public final ServersViewModel serverRepository;
    public final SimpleDateFormat dateFormatter;
    public final b1.v_2 logSink;

    public ServerLoadRetryLog(ServersViewModel serverRepository, SimpleDateFormat dateFormatter, b1.v_2 logSink) {
        // The three-argument constructor always uses mode 2, which a handles in its default
        // branch.
        this.mode = 2;
        this.serverRepository = serverRepository;
        this.dateFormatter = dateFormatter;
        this.logSink = logSink;
    }

    @Override
    public final Object a() {
        j7.m_2 unit = j7.m_2.a;
        switch (mode) {
            case 0:
                MainActivity.appendLog(dateFormatter, logSink, "Серверы: повторная загрузка.");
                MainActivity.startUpdateCheck(serverRepository, "main_activity_servers_screen_retry");
                return unit;
            case 1:
                MainActivity.appendLog(dateFormatter, logSink, "Серверы: повторная загрузка.");
                MainActivity.startUpdateCheck(serverRepository, "main_activity_retry_server_load");
                return unit;
            // Any mode other than 0 and 1, including values passed to the four-argument
            // constructor, lands here.
            default: {
                int d3 = MainActivity.DEFAULT_FLAG;
                this.serverRepository.setAutoSelect(true);
                MainActivity.appendLog(dateFormatter, logSink, "Home: открыт экран выбора сервера.");
                return unit;
            }
        }
    }

    public ServerLoadRetryLog(SimpleDateFormat dateFormat, b1.v_2 returnsRef, ServersViewModel vpnViewModel, int mode) {
        this.mode = mode;
        this.dateFormatter = dateFormat;
        this.logSink = returnsRef;
        this.serverRepository = vpnViewModel;
    }
}
