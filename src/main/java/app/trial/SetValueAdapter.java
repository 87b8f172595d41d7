/*
 * Forwards each received value to the target holder with setValue and returns the unit value; mode
 * only changes how the value is cast.
 */
package app.trial;

import r0.d1_2;

public final class SetValueAdapter implements m8.j_2 {
    public final int mode;
    public final d1_2 target;

    public SetValueAdapter(d1_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object l(Object value, o7.c_2 continuation) {
        switch (mode) {
            case 0: {
                // Mode 0 casts to String first, so a value of another type throws
                // ClassCastException here.
                String it = (String) value;
                target.setValue(it);
                return j7.m_2.a;
            }
            case 1:
                target.setValue(value);
                return j7.m_2.a;
            default:
                target.setValue(value);
                return j7.m_2.a;
        }
    }
}
