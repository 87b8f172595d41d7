/*
 * Two-argument coroutine body over AwgEngineController that yields a Boolean, wrapped in j7.i_2,
 * drawn either from y5.i1_2.M's result or from the controller's stopFlag. q builds a fresh
 * instance with the same controller and mode for each new continuation, and h runs that instance's
 * s at once with j7.m_2.a.
 */
package com.example.commercial_vpn.vpn;

import android.content.Context;

public final class StateLoader extends q7.i_2 implements y7.e_2 {
    // 0: resolve from the stored kind; 1: read the stop flag directly
    public final int mode;
    public final AwgEngineController controller;

    public StateLoader(AwgEngineController awgEngineController, o7.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.controller = awgEngineController;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((StateLoader) q((j8.t_2) obj, (o7.c_2) obj2)).s(j7.m_2.a);
    }

    @Override
    public final o7.c_2 q(Object obj, o7.c_2 continuation) {
        switch (this.mode) {
            case 0:
                return new StateLoader(this.controller, continuation, 0);
            // Any mode other than 0 behaves as mode 1.
            default:
                return new StateLoader(this.controller, continuation, 1);
        }
    }

    @Override
    public final Object s(Object obj) {
        switch (this.mode) {
            case 0: {
                Boolean boolValueOf;
                f5.w_2.P(obj);
                AwgEngineController awgEngineController = this.controller;
                Context context = awgEngineController.appContext;
                context.getClass();
                // Example: ordinal 0 gives TRUE, 1 gives FALSE and 2 falls back to the current
                // stopFlag value, while any other ordinal calls androidx.lifecycle.h0_2.b and
                // returns null.
                int iOrdinal = y5.i1_2.M(context).ordinal();
                if (iOrdinal == 0) {
                    boolValueOf = Boolean.TRUE;
                } else if (iOrdinal == 1) {
                    boolValueOf = Boolean.FALSE;
                } else {
                    if (iOrdinal != 2) {
                        androidx.lifecycle.h0_2.b();
                        return null;
                    }
                    boolValueOf = awgEngineController.stopFlag.get();
                }
                return new j7.i_2(boolValueOf);
            }
            default: {
                f5.w_2.P(obj);
                // Gives the same value as the ordinal-2 case of mode 0, read without calling
                // y5.i1_2.M.
                Boolean boolValueOf = this.controller.stopFlag.get();
                return new j7.i_2(boolValueOf);
            }
        }
    }
}
