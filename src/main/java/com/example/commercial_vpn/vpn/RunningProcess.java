package com.example.commercial_vpn.vpn;

/**
 * One running app process as the process inspector (MultiRoleHolder kind 9) lists it: pid, uid and
 * process name ("" when the platform gives none).
 */
public final class RunningProcess {
    public final int pid;
    public final int uid;
    public final String processName;

    public RunningProcess(int pid, int uid, String processName) {
        this.pid = pid;
        this.uid = uid;
        this.processName = processName;
    }
}
