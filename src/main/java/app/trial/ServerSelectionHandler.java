/*
 * Reacts to a selection change in one of two ways, chosen by mode: mode 0 takes a new
 * ServerSelectionMode, and mode 1 takes a protocol index. Both act only while
 * SharedUtils.isConnectionFailed is true for the current VPN UI state; otherwise the value is
 * ignored. payload and sink hold different types per mode, set by the matching constructor: a date
 * format and log sink for mode 0, or a selection mode and address callback for mode 1.
 */
package app.trial;

import app.auth.ServersViewModel;

import app.core.SharedUtils;

import app.vpn.connection.VpnUiState;

import app.vpn.util.VpnUtils;

import app.cache.ServerSelectionMode;

import com.example.commercial_vpn.MainActivity;
import com.example.commercial_vpn.servers.ServerNode;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;

import r0.s0_2;

public final class ServerSelectionHandler implements y7.c_2 {
    public final int mode;
    public final ServersViewModel vpnViewModel;
    public final Serializable payload;
    public final s0_2 uiState;
    public final Object sink;

    public ServerSelectionHandler(ServersViewModel vpnViewModel, ServerSelectionMode serverSelectionMode, s0_2 uiState, y7.c_2 callback) {
        // This constructor fixes mode 1, the protocol-index branch in j.
        this.mode = 1;
        this.vpnViewModel = vpnViewModel;
        this.payload = serverSelectionMode;
        this.uiState = uiState;
        this.sink = callback;
    }

    @Override
    public final Object j(Object value) {
        switch (this.mode) {
            case 0: {
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) this.payload;
                b1.v_2 returnsRef = (b1.v_2) this.sink;
                ServerSelectionMode serverSelectionMode = (ServerSelectionMode) value;
                int d3 = MainActivity.DEFAULT_FLAG;
                // getClass throws NullPointerException for a null mode before any state changes.
                serverSelectionMode.getClass();
                if (SharedUtils.isConnectionFailed((VpnUiState) this.uiState.getValue())) {
                    // Auto select is turned off before switching. The log line labels AUTO as
                    // automatic and any other mode as manual.
                    this.vpnViewModel.setAutoSelect(false);
                    this.vpnViewModel.switchMode(serverSelectionMode);
                    MainActivity.appendLog(simpleDateFormat, returnsRef, "Режим выбора сервера: " + (serverSelectionMode == ServerSelectionMode.AUTO ? "Авто" : "Вручную") + ".");
                }
                return j7.m_2.a;
            }
            default: {
                ServerSelectionMode selectionMode = (ServerSelectionMode) this.payload;
                y7.c_2 callback = (y7.c_2) this.sink;
                Integer protocolIndex = (Integer) value;
                // Unboxing throws NullPointerException if the value is null.
                int intValue = protocolIndex;
                int d3 = MainActivity.DEFAULT_FLAG;
                if (SharedUtils.isConnectionFailed((VpnUiState) this.uiState.getValue())) {
                    m8.c1_2 stateFlow = this.vpnViewModel.mutableProtocolIndex;
                    stateFlow.getClass();
                    // The new index is written into mutableProtocolIndex whatever the selection
                    // mode; only MANUAL also picks a server.
                    stateFlow.i(null, protocolIndex);
                    if (selectionMode == ServerSelectionMode.MANUAL) {
                        // selectServer gets the new index and the current server list. A null
                        // result skips the callback; otherwise the callback receives the chosen
                        // node's address.
                        ServerNode selectedServer = this.vpnViewModel.selectServer(intValue, (List) this.vpnViewModel.serversFlow.delegate.getValue());
                        if (selectedServer != null) {
                            callback.j(VpnUtils.serverNodeAddress(selectedServer));
                        }
                    }
                }
                return j7.m_2.a;
            }
        }
    }

    public ServerSelectionHandler(ServersViewModel vpnViewModel, s0_2 uiState, SimpleDateFormat dateFormat, b1.v_2 logSink) {
        // This constructor fixes mode 0, the selection-mode branch in j.
        this.mode = 0;
        this.vpnViewModel = vpnViewModel;
        this.uiState = uiState;
        this.payload = dateFormat;
        this.sink = logSink;
    }
}
