/*
 * Gives each thread its own lazily built value, chosen by the kind fixed at construction. Kind 0
 * yields a new java.util.Random; kind 1 yields a dispatcher built from the thread's Choreographer
 * and a Handler on its Looper. Any other kind yields a non-lenient US-locale formatter for GMT
 * date strings.
 */
package app.random;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.lifecycle.h0_2;

import com.example.commercial_vpn.vpn.CoroutineHelpers;

import app.auth.session.w0_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class PerThreadValue extends ThreadLocal {
    public final int kind;

    public PerThreadValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0: return new Random();
            case 1: {
                Choreographer instance = Choreographer.getInstance();
                Looper myLooper = Looper.myLooper();
                if (myLooper != null) {
                    Handler createHandler = CoroutineHelpers.createHandler(myLooper);
                    w0_2 uiDispatcher = new w0_2(instance, createHandler);
                    return CoroutineHelpers.createDispatcher(uiDispatcher, uiDispatcher.o);
                } else {
                    // Without a Looper the message goes to h0_2.t and null is returned.
                    // ThreadLocal keeps that null, so later get calls on this thread return null
                    // without building the value again.
                    h0_2.t("no Looper on this thread");
                    return null;
                }
            }
            default: {
                Locale locale = Locale.US;
                DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
                // Non-lenient parsing rejects out-of-range fields, such as day 32, instead of
                // rolling them into the next month.
                dateFormat.setLenient(false);
                dateFormat.setTimeZone(u8.g.a);
                return dateFormat;
            }
        }
    }
}
