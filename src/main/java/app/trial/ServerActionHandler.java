/*
 * A single-argument callback that forwards a String to MainActivity.launchLogCoroutine. Along with
 * the string it passes the stored scope, language tag store, state holder, time format and log
 * buffer, then returns j7.m_2.a. The seven branches (kinds 0 through 5 and default) run the same
 * statements, so the value of kind does not change behavior.
 */
package app.trial;

import com.example.commercial_vpn.MainActivity;

import java.text.SimpleDateFormat;

import app.bits.LogBuffer;
import app.cache.LanguageTagStore;
import r0.s0_2;

public final class ServerActionHandler implements y7.c_2 {
    /**
     * This only chooses a switch branch. Since every branch does identical work, any int behaves
     * the same, including negative values or values above 5.
     */
    public final int kind;
    public final j8.t_2 scope;
    public final LanguageTagStore manager;
    public final s0_2 stateHolder;
    public final SimpleDateFormat timeFormat;
    public final LogBuffer logSink;

    /**
     * The trailing int becomes kind, while the other arguments go into the fields in the order
     * they are passed.
     */
    public ServerActionHandler(j8.t_2 coroutineScope2, LanguageTagStore languageTagStore, s0_2 mutableLiveData, SimpleDateFormat simpleDateFormat, LogBuffer logBuffer, int i10) {
        this.kind = i10;
        this.scope = coroutineScope2;
        this.manager = languageTagStore;
        this.stateHolder = mutableLiveData;
        this.timeFormat = simpleDateFormat;
        this.logSink = logBuffer;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast means a non-String argument throws ClassCastException before anything
                // is launched.
                String str = (String) obj;
                int i10 = MainActivity.$stable;
                // getClass() on null throws NullPointerException, so a null string stops here and
                // launchLogCoroutine is never called.
                str.getClass();
                MainActivity.launchLogCoroutine(this.scope, this.manager, this.stateHolder, this.timeFormat, this.logSink, str);
                return j7.m_2.a;
            case 1:
                String str2 = (String) obj;
                int i11 = MainActivity.$stable;
                str2.getClass();
                MainActivity.launchLogCoroutine(this.scope, this.manager, this.stateHolder, this.timeFormat, this.logSink, str2);
                return j7.m_2.a;
            case 2:
                String str3 = (String) obj;
                int i12 = MainActivity.$stable;
                str3.getClass();
                MainActivity.launchLogCoroutine(this.scope, this.manager, this.stateHolder, this.timeFormat, this.logSink, str3);
                return j7.m_2.a;
            case 3:
                String str4 = (String) obj;
                int i13 = MainActivity.$stable;
                str4.getClass();
                MainActivity.launchLogCoroutine(this.scope, this.manager, this.stateHolder, this.timeFormat, this.logSink, str4);
                return j7.m_2.a;
            case 4:
                String str5 = (String) obj;
                int i14 = MainActivity.$stable;
                str5.getClass();
                MainActivity.launchLogCoroutine(this.scope, this.manager, this.stateHolder, this.timeFormat, this.logSink, str5);
                return j7.m_2.a;
            case 5:
                String str6 = (String) obj;
                int i15 = MainActivity.$stable;
                str6.getClass();
                MainActivity.launchLogCoroutine(this.scope, this.manager, this.stateHolder, this.timeFormat, this.logSink, str6);
                return j7.m_2.a;
            // Kinds 6 and up, and negative kinds, reach this branch and behave exactly like 0
            // through 5.
            default:
                String str7 = (String) obj;
                int i16 = MainActivity.$stable;
                str7.getClass();
                MainActivity.launchLogCoroutine(this.scope, this.manager, this.stateHolder, this.timeFormat, this.logSink, str7);
                return j7.m_2.a;
        }
    }
}
