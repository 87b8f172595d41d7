/*
 * Reads the same statusWarn field, with the same constructor arguments, as StatusWarnAccessor: get
 * on the static INSTANCE wraps it in a new k1.w_2. A receiver that is not a PulsePalette throws
 * ClassCastException.
 */
package ui.metrics;

import app.theme.PulsePalette;

import k1.w_2;

import z7.o_2;

public final class StatusWarnDelegate extends o_2 {
    public static final StatusWarnDelegate INSTANCE = new StatusWarnDelegate(PulsePalette.class, "statusWarn", "getStatusWarn-0d7_KjU()J", 0);

    @Override
    public final Object get(Object receiver) {
        return new w_2(((PulsePalette) receiver).statusWarn);
    }

    public StatusWarnDelegate(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
