/*
 * Reads the statusWarn color of a PulsePalette through the static INSTANCE, whose get wraps the
 * long field in a new k1.w_2. A receiver that is not a PulsePalette throws ClassCastException.
 */
package ui.metrics;

import app.theme.PulsePalette;

import k1.w_2;

import z7.o_2;

public final class StatusWarnAccessor extends o_2 {
    public static final StatusWarnAccessor INSTANCE = new StatusWarnAccessor(PulsePalette.class, "statusWarn", "getStatusWarn-0d7_KjU()J", 0);

    @Override
    public final Object get(Object obj) {
        return new w_2(((PulsePalette) obj).statusWarn);
    }

    public StatusWarnAccessor(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
