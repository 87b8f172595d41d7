/*
 * A zero-argument task that opens an external page and logs the outcome, with kind set by which
 * constructor is used. Kind 0 passes a fixed site address through h8.j_2.O0 and logs that the site
 * is unavailable when z0 accepts the result. Otherwise it starts a VIEW intent for the address and
 * logs success, or logs failure on any Throwable. Kind 1 tries the tg: support chat link, falls
 * back to the same chat's web link when no activity handles it, and logs which one opened or that
 * both failed.
 */
package app.trial;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.commercial_vpn.MainActivity;

import java.text.SimpleDateFormat;

import app.bits.LogBuffer;

public final class SupportLinkOpener implements y7.a_2 {
    public final int kind;
    public final Context context;
    public final SimpleDateFormat timeFormat;
    public final LogBuffer logSink;

    /**
     * The kind 0 constructor; the MainActivity argument is not stored.
     */
    public SupportLinkOpener(MainActivity mainActivity, SimpleDateFormat simpleDateFormat, LogBuffer logBuffer, Context context) {
        this.kind = 0;
        this.timeFormat = simpleDateFormat;
        this.logSink = logBuffer;
        this.context = context;
    }

    @Override
    public final Object a() {
        Object a5;
        switch (this.kind) {
            case 0:
                int i10 = MainActivity.$stable;
                DistributionChannel distributionChannel = DistributionInfo.channel;
                String obj = h8.j_2.O0("https://provider.example").toString();
                if (h8.j_2.z0(obj)) {
                    MainActivity.appendLog(this.timeFormat, this.logSink, "Подписка: сайт недоступен для этого канала.");
                } else {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(obj));
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK (0x10000000), which Android requires
                        // when starting an activity from a context that is not an activity.
                        intent.addFlags(268435456);
                        this.context.startActivity(intent);
                        MainActivity.appendLog(this.timeFormat, this.logSink, "Подписка: открыт сайт.");
                        a5 = j7.m_2.a;
                    } catch (Throwable th) {
                        // Both outcomes end up in a5, so the single check below decides whether to
                        // log a failure. Success is already logged inside the try block.
                        a5 = new j7.h_2(th);
                    }
                    if (j7.i_2.a(a5) != null) {
                        MainActivity.appendLog(this.timeFormat, this.logSink, "Подписка: не удалось открыть сайт.");
                    }
                }
                return j7.m_2.a;
            default:
                int i11 = MainActivity.$stable;
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("tg://resolve?domain=ExampleSupport"));
                    intent2.addFlags(268435456);
                    this.context.startActivity(intent2);
                    MainActivity.appendLog(this.timeFormat, this.logSink, "Поддержка: открыт чат в Telegram.");
                } catch (ActivityNotFoundException unused) {
                    try {
                        Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/ExampleSupport"));
                        intent3.addFlags(268435456);
                        this.context.startActivity(intent3);
                        MainActivity.appendLog(this.timeFormat, this.logSink, "Поддержка: Telegram не установлен — открыта ссылка в браузере.");
                    } catch (Throwable th2) {
                        // Any Throwable from the fallback attempt is wrapped and checked, and the
                        // chat-open failure line is logged.
                        if (j7.i_2.a(new j7.h_2(th2)) != null) {
                            MainActivity.appendLog(this.timeFormat, this.logSink, "Поддержка: не удалось открыть Telegram.");
                        }
                    }
                    return j7.m_2.a;
                }
                return j7.m_2.a;
        }
    }

    /**
     * The kind 1 constructor. Putting Context first is what distinguishes its signature from the
     * kind 0 constructor, so argument order picks the behavior.
     */
    public SupportLinkOpener(Context context, MainActivity mainActivity, SimpleDateFormat simpleDateFormat, LogBuffer logBuffer) {
        this.kind = 1;
        this.context = context;
        this.timeFormat = simpleDateFormat;
        this.logSink = logBuffer;
    }
}
