/*
 * A no-argument callback with two variants that share five untyped slots plus two states. Variant
 * 0 launches a ScreenActionCoroutine on the given scope with the request, the completion callback
 * and four states. Variant 1 picks the connected text when the connection state is CONNECTED and
 * the fallback text otherwise. It then appends that text to the log entries through
 * MainActivity.appendLog, stores it in valueState and sets flagState to TRUE.
 */
package app.account.ui;

import app.auth.session.ScreenActionCoroutine;
import app.vpn.connection.ConnectionState;

import com.example.commercial_vpn.MainActivity;

import java.text.SimpleDateFormat;

import r0.s0_2;

public final class StatusUpdateAction implements y7.a_2 {
    public final int switching_field;
    /**
     * Each untyped slot holds a different type per variant. The casts in a() assume the
     * constructor that set switching_field, so variant 1 slots read as variant 0 types would throw
     * ClassCastException.
     */
    public final Object scopeOrStatus;
    public final Object requestOrConnectedText;
    public final Object callbackOrFallbackText;
    public final s0_2 valueState;
    public final s0_2 flagState;
    public final Object stateOrFormat;
    public final Object stateOrLog;

    /**
     * This is the variant 0 constructor. The two extra states fill the fourth and fifth slots.
     */
    public StatusUpdateAction(o8.c_2 scope, y7.e_2 request, y7.a_2 onDone, s0_2 valueState, s0_2 flagState, s0_2 firstExtraState, s0_2 secondExtraState) {
        this.switching_field = 0;
        this.scopeOrStatus = scope;
        this.requestOrConnectedText = request;
        this.callbackOrFallbackText = onDone;
        this.valueState = valueState;
        this.flagState = flagState;
        this.stateOrFormat = firstExtraState;
        this.stateOrLog = secondExtraState;
    }

    /**
     * This is the variant 1 constructor. The date format and the log entries fill the fourth and
     * fifth slots.
     */
    public StatusUpdateAction(ConnectionState connectionState, String connectedText, String fallbackText, SimpleDateFormat simpleDateFormat, b1.v_2 logEntries, s0_2 valueState, s0_2 flagState) {
        this.switching_field = 1;
        this.scopeOrStatus = connectionState;
        this.requestOrConnectedText = connectedText;
        this.callbackOrFallbackText = fallbackText;
        this.stateOrFormat = simpleDateFormat;
        this.stateOrLog = logEntries;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override
    public final Object a() {
        int switching_field = this.switching_field;
        j7.m_2 unit = j7.m_2.a;
        Object fifth = this.stateOrLog;
        Object fourth = this.stateOrFormat;
        Object third = this.callbackOrFallbackText;
        Object second = this.requestOrConnectedText;
        Object first = this.scopeOrStatus;
        switch (switching_field) {
            case 0: {
                o8.c_2 coroutineScope = (o8.c_2) first;
                y7.e_2 request = (y7.e_2) second;
                y7.a_2 onDone = (y7.a_2) third;
                s0_2 firstExtraState = (s0_2) fourth;
                s0_2 secondExtraState = (s0_2) fifth;
                // The coroutine receives the request, the callback and the four states in this
                // order, with null as its last argument. j8.w_2.x gets null for its two middle
                // arguments and 3 as its final one.
                j8.w_2.x(coroutineScope, null, null, new ScreenActionCoroutine(request, onDone, this.valueState, this.flagState, firstExtraState, secondExtraState, null), 3);
                return unit;
            }
            default: {
                ConnectionState connectionState = (ConnectionState) first;
                String str = (String) second;
                String fallbackText = (String) third;
                SimpleDateFormat format = (SimpleDateFormat) fourth;
                b1.v_2 logEntries = (b1.v_2) fifth;
                int flag = MainActivity.DEFAULT_FLAG;
                // Only the connected state uses the connected text.
                if (connectionState != ConnectionState.CONNECTED) {
                    str = fallbackText;
                }
                // The text is logged first, then stored, and only after that does flagState become
                // TRUE. Readers of the flag therefore already see the new text.
                MainActivity.appendLog(format, logEntries, str);
                this.valueState.setValue(str);
                this.flagState.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
