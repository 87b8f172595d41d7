/*
 * Reads the statusGood color of a PulsePalette through the static INSTANCE, whose get wraps the
 * long field in a new k1.w_2. A receiver that is not a PulsePalette throws ClassCastException.
 */
package ui.metrics;

import app.theme.PulsePalette;

import k1.w_2;

import z7.o_2;

public final class StatusGoodAccessor extends o_2 {
    public static final StatusGoodAccessor INSTANCE = new StatusGoodAccessor(PulsePalette.class, "statusGood", "getStatusGood-0d7_KjU()J", 0);

    @Override
    public final Object get(Object obj) {
        return new w_2(((PulsePalette) obj).statusGood);
    }

    public StatusGoodAccessor(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
