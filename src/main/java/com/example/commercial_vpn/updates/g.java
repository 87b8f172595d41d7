package com.example.commercial_vpn.updates;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.auth.DispatchLambda;
import app.auth.UiLambda;

import o0.k2_2;

/**
 * The update dialog: d follows the view model's state and shows the dialog of each step, a is the
 * dialog for an available update. The button labels are the UpdateDialogButton variants 0 to 4.
 */
public final class g {
    // Install.
    public static final z0.a_2 a_3 = new z0.a_2(1148062870, new UpdateDialogButton(0), false);
    // Later (the failed dialog).
    public static final z0.a_2 b = new z0.a_2(-1360233137, new UpdateDialogButton(1), false);
    // Cancel (the download).
    public static final z0.a_2 e = new z0.a_2(1721530347, new UpdateDialogButton(2), false);
    // Retry, shown only when the failed state still holds its update.
    public static final z0.a_2 g = new z0.a_2(-93413588, new UpdateDialogButton(3), false);
    // Later (the available dialog).
    public static final z0.a_2 h = new z0.a_2(-2019212515, new UpdateDialogButton(4), false);
    // Sign out and delete account (c, the account actions).
    public static final z0.a_2 SIGN_OUT_LABEL = new z0.a_2(-1366195896, new UpdateDialogButton(7), false);
    public static final z0.a_2 DELETE_ACCOUNT_LABEL = new z0.a_2(-1366195895, new UpdateDialogButton(8), false);
    public static final z0.a_2 AVAILABLE_TITLE = new z0.a_2(-1541925474, new UiLambda(1), false);
    public static final z0.a_2 DOWNLOADING_TITLE = new z0.a_2(1356745183, new UiLambda(3), false);
    public static final z0.a_2 FAILED_TITLE = new z0.a_2(-1040620512, new UiLambda(4), false);
    public static final z0.a_2 FAILED_MESSAGE = new z0.a_2(856983713, new UiLambda(5), false);

    private g() {
    }

    /**
     * The dialog for an available update: its release notes in the device language, install and
     * later.
     */
    public static final void a(UpdateInfo update, y7.a_2 onInstall, y7.a_2 onDismiss, r0.o_2 composer, int changed) {
        composer.Y(-1790244613);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(update) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onInstall) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            String languageTag = context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
            k2_2.a(onDismiss, z0.b_2.c(-1232155406, new ActionButtonLambda(2, onInstall), composer), null,
                    z0.b_2.c(1437561264, new ActionButtonLambda(0, onDismiss), composer), AVAILABLE_TITLE,
                    z0.b_2.c(-520977745, new ComposableLambda(update, 0, languageTag), composer), null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, 224304, 16004);
        }
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.e(new UpdateComposableCall(update, onInstall, onDismiss, changed));
        }
    }

    /**
     * Shows the dialog of the view model's update state: available, downloading (cancel) and
     * failed (retry while the update is known, later). Idle and ready to install show none.
     */
    public static final void d(UpdateViewModel viewModel, d1.q_2 modifier, r0.o_2 composer, int changed) {
        composer.Y(2051937120);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(viewModel) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            r0.n0_2 empty = r0.l_2.a;
            UpdateState state = (UpdateState) r0.d_2.v(viewModel.state, null, null, composer, 0, 1).getValue();
            if (state instanceof Available) {
                composer.W(-1519480214);
                y7.a_2 onInstall = (y7.a_2) remember(composer, empty, viewModel, 3, "startUpdate");
                y7.a_2 onDismiss = (y7.a_2) remember(composer, empty, viewModel, 4, "dismiss");
                a(((Available) state).update, onInstall, onDismiss, composer, 0);
                composer.q(false);
            } else if (state instanceof Downloading) {
                composer.W(-1519480213);
                y7.Function0 onCancel = (y7.Function0) remember(composer, empty, viewModel, 5, "cancelDownload");
                UpdateHelper.showDownloadProgressDialog(((Downloading) state).progress, onCancel, composer, 0);
                composer.q(false);
            } else if (state instanceof Failed) {
                composer.W(-1519480212);
                y7.a_2 onRetry = (y7.a_2) remember(composer, empty, viewModel, 6, "startUpdate");
                y7.a_2 onDismiss = (y7.a_2) remember(composer, empty, viewModel, 7, "dismiss");
                k2_2.a(onDismiss,
                        z0.b_2.c(-1140862316, new BooleanComposableCall(onRetry, ((Failed) state).update != null), composer),
                        null, z0.b_2.c(2131339539, new ActionButtonLambda(3, onDismiss), composer), FAILED_TITLE,
                        FAILED_MESSAGE, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 224304, 16004);
                composer.q(false);
            } else {
                composer.W(-1519480211);
                composer.q(false);
            }
        }
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.e(new ComposableLambda(viewModel, 1, modifier));
        }
    }

    /**
     * The account actions: sign out and, when onDelete is given, delete the account; busy (a
     * sign-out running) disables them. AccountScreens.d is the account screen's own copy.
     */
    public static final void c(boolean busy, y7.a_2 onSignOut, y7.a_2 onDelete, r0.o_2 composer, int changed) {
        composer.Y(-1366195894);
        o0.k2_2.f(onSignOut, androidx.compose.ui.platform.a_2.a(d1.n_2.a, "account-sign-out"), !busy, null, null, null, SIGN_OUT_LABEL,
                composer, 805306416, 504);
        if (onDelete != null) {
            composer.W(-1366195893);
            o0.k2_2.f(onDelete, androidx.compose.ui.platform.a_2.a(d1.n_2.a, "account-delete"), !busy, null, null, null, DELETE_ACCOUNT_LABEL,
                    composer, 805306416, 504);
        } else {
            composer.W(-1366195892);
        }
        composer.q(false);
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableInvoker(busy, onSignOut, onDelete, changed);
        }
    }

    // The view model's action of the given DispatchLambda kind, kept for the view model.
    private static Object remember(r0.o_2 composer, r0.n0_2 empty, UpdateViewModel viewModel, int kind, String name) {
        boolean changed = composer.h(viewModel);
        Object action = composer.M();
        if (changed || action == empty) {
            action = new DispatchLambda(0, viewModel, UpdateViewModel.class, name, name + "()V", 0, 0, kind);
            composer.g0(action);
        }
        return action;
    }
}
