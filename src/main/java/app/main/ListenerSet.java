package app.main;

import android.content.pm.PackageManager;

/**
 * One-argument callback shared by unrelated call sites; kind picks the body. Kind 0 turns a
 * package name into the split tunnel list's AppInfo, kind 13 is a switch's onCheckedChange that
 * runs the row's toggle, kind 12 is the logs screen's list content (one text row per line), kind 19 ends SessionViewModel's start-up job,
 * kind 2 is the AWG engine service's backend factory (its ConfigHolder), kind 7 the sign-in code field's Done, kind 14 the split tunnel
 * mode picker, kind 16 the theme toggle. The other kinds (the cancellation handler VpnUiBlock
 * calls) are not written: no file builds them.
 */
public final class ListenerSet implements b6.g, y7.Function1 {
    public final int kind;
    public final Object target;
    public final PackageManager packageManager;

    public ListenerSet(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.packageManager = null;
    }

    public ListenerSet(j8.t_2 scope, int kind, PackageManager packageManager) {
        this.kind = kind;
        this.target = scope;
        this.packageManager = packageManager;
    }

    /** The logs screen hands kind 12 to LazyColumn as a y7.Function1. */
    @Override
    public final Object invoke(Object value) {
        return j(value);
    }

    @Override
    public final Object j(Object value) {
        switch (this.kind) {
            case 0: {
                // Labels are loaded one app at a time; a cancelled load stops between apps.
                kotlinx.coroutines.CoroutineScopeKt.ensureActive((j8.t_2) this.target);
                String packageName = (String) value;
                CharSequence label;
                try {
                    label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
                } catch (PackageManager.NameNotFoundException e) {
                    label = packageName;
                }
                return new AppInfo(packageName, label.toString());
            }
            case 2:
                // A fresh backend for the runtime ticket given; the service's ConfigHolder caches it
                // with that ticket and asks again only for another ticket.
                return new app.vpn.tunnel.BackendHandle();
            case 7:
                // The sign-in code field's keyboard Done (ComposableLambda kind 7): verify the code.
                ((app.auth2.PasswordlessActions) this.target).verify.a();
                return j7.m_2.a;
            case 12: {
                // The logs screen's list: one text row per log line, in the list's order.
                java.util.List logs = (java.util.List) this.target;
                z.e_2 listScope = (z.e_2) value;
                listScope.b(logs.size(), null, null, new z0.a_2(-1329373281, true,
                        (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) -> {
                            o0.g3_2.b((String) logs.get((Integer) index), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, (r0.o_2) composer, 0, 0, 131070);
                            return j7.m_2.a;
                        }));
                return j7.m_2.a;
            }
            case 13:
                // The switch's new value is not used: the row's toggle flips the app.
                ((y7.a_2) this.target).a();
                return j7.m_2.a;
            case 14: {
                // The split tunnel screen's mode picker: the tab's index is the AwgSettings ordinal
                // (off, exclude, include), saved by the view model.
                VpnViewModel viewModel = (VpnViewModel) this.target;
                app.cache.AwgSettings mode = app.cache.AwgSettings.values()[((Number) value).intValue()];
                j8.w_2.x(androidx.lifecycle.m0.h(viewModel), null, null, new app.vpn.jobs.VpnSuspendTask(viewModel, mode, null, 6), 3);
                return j7.m_2.a;
            }
            case 16:
                // The settings screen's theme toggle (MainScreenContent's onThemeChange): the picked mode is saved in
                // the preferences the activity's theme follows.
                ((app.cache.AppPreferences) this.target).setThemeMode((Boolean) value ? app.theme.ThemeMode.Dark : app.theme.ThemeMode.Light);
                return j7.m_2.a;
            case 19: {
                // SessionViewModel's start-up job (the repository's initialize) has ended: a failure
                // other than cancellation goes to the error log.
                Throwable cause = (Throwable) value;
                if (cause != null && !(cause instanceof java.util.concurrent.CancellationException)) {
                    app.logging.ErrorLogger.INSTANCE.log(cause);
                }
                return j7.m_2.a;
            }
            default:
                throw new UnsupportedOperationException("ListenerSet kind " + this.kind + " is not written yet");
        }
    }
}
