/*
 * Keeps the state of a suspended AccountScreens.loadDeviceSummary call. The public fields carry
 * that call's values between steps. s stores the incoming result, marks label, and calls
 * loadDeviceSummary again with placeholder arguments and this object last, so that call must read
 * its real inputs back from these fields.
 */
package app.account.ui;

import app.auth3.DeviceAuthClient;
import app.auth3.DeviceManagementSession;
import app.auth3.ManagementSession;
import app.auth3.SessionStore;

import com.example.commercial_vpn.auth.DeviceManagementSummary;

import r0.c2_2;
import r0.s0_2;

public final class DeviceManagementContinuation extends q7.c_2 {

    public Object result;
    public int label;
    public DeviceAuthClient stateMachine;
    public SessionStore reader;
    public ManagementSession repository;
    public c2_2 navController;
    public s0_2 firstState;
    public s0_2 secondState;
    public s0_2 thirdState;
    public s0_2 fourthState;
    public s0_2 fifthState;
    public String deviceId;
    public boolean busy;
    public DeviceManagementSession activation;
    public DeviceManagementSummary summary;

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Sets bit 31 of label and leaves the lower bits as they were.
        this.label |= 0x80000000;
        return AccountScreens.loadDeviceSummary(false, null, null, null, null, null, null, null, null, null, this);
    }

    public DeviceManagementContinuation(o7.c_2 continuation) {
        super(continuation);
    }
}
