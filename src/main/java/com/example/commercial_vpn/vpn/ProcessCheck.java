package com.example.commercial_vpn.vpn;

/**
 * The check a process-inspecting holder (MultiRoleHolder kind 10) keeps beside its inner inspector;
 * built with its kind, an optional target and flags.
 */
public final class ProcessCheck {
    public final int kind;
    public final Object target;
    public final int flags;

    public ProcessCheck(int kind, Object target, int flags) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }
}
