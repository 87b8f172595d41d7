/*
 * Provides a no-argument action with two behaviours; the constructor that ran sets variant.
 * Variant 0 runs an engine task through the engine's destroy gate and stores the outcome in a
 * shared reference. Variant 1 clears the VPN permission flag, opens the system VPN settings screen
 * and logs whether the screen opened. Both variants share the six generic fields, so each
 * constructor stores different types in them and invoke casts them back in the matching branch.
 */
package com.example.commercial_vpn.vpn;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.example.commercial_vpn.MainActivity;
import j7.Unit;
import r0.MutableState;
import y7.Function0;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public final class DeferredVpnAction implements Function0 {
    /**
     * 0 selects the engine-task branch; any other value selects the settings-screen branch.
     */
    public final int variant;
    public final Object callback;
    public final Object context;
    public final Serializable dateFormat;
    public final Object service;
    public final Object state;
    public final String text;

    /**
     * Settings-screen variant; openedMessage is logged when the screen starts, fallbackMessage
     * when no activity handles it.
     */
    public DeferredVpnAction(Context context, b1.v_2 recentLogSink, String openedMessage, String fallbackMessage, SimpleDateFormat logDateFormat, MutableState hasVpnPermission) {
        this.variant = 1;
        this.context = context;
        this.text = openedMessage;
        this.service = fallbackMessage;
        this.state = hasVpnPermission;
        this.dateFormat = logDateFormat;
        this.callback = recentLogSink;
    }

    /**
     * Engine-task variant; the two reference holders and the session reference are handed on to
     * AwgTaskFunction.
     */
    public DeferredVpnAction(z7.q_2 resultRef, AwgEngineService engine, RuntimeCommand command, z7.u_2 ticketRef, String expectedAccount, z7.u_2 sessionRef) {
        this.variant = 0;
        this.context = resultRef;
        this.service = engine;
        this.state = command;
        this.dateFormat = ticketRef;
        this.text = expectedAccount;
        this.callback = sessionRef;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // In this branch the fields hold the second constructor's arguments, so these
                // casts match what it stored.
                z7.q_2 resultRef = (z7.q_2) this.context;
                AwgEngineService engine = (AwgEngineService) this.service;
                RuntimeCommand command = (RuntimeCommand) this.state;
                z7.u_2 ticketRef = (z7.u_2) this.dateFormat;
                String expectedAccount = this.text;
                z7.u_2 sessionRef = (z7.u_2) this.callback;
                // Runs only while the engine is not destroyed; whatever tryRun returns
                // is stored in resultRef.
                resultRef.d = engine.destroyGate.tryRun(new VpnStartCheck(engine, command, 1), new AwgTaskFunction(engine, ticketRef, expectedAccount, sessionRef));
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.context;
                String openedMessage = this.text;
                String fallbackMessage = (String) this.service;
                MutableState hasVpnPermission = (MutableState) this.state;
                SimpleDateFormat dateFormat = (SimpleDateFormat) this.dateFormat;
                b1.v_2 recentLogSink = (b1.v_2) this.callback;
                // reading the field makes sure MainActivity is initialized
                int classInit = MainActivity.INIT_MARKER;
                // The flag is cleared before the launch attempt and stays cleared whether or not
                // the settings screen opens.
                hasVpnPermission.setValue(Boolean.FALSE);
                Intent intent = new Intent("android.settings.VPN_SETTINGS");
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed to start an activity from a
                // context that may not be an Activity.
                intent.addFlags(268435456);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    MainActivity.appendLog(dateFormat, recentLogSink, fallbackMessage);
                    return Unit.INSTANCE;
                }
                MainActivity.appendLog(dateFormat, recentLogSink, openedMessage);
                return Unit.INSTANCE;
        }
    }
}
