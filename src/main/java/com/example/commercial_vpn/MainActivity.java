package com.example.commercial_vpn;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import r0.UiNode;
import r0.o_2;

/**
 * The launcher activity: composes the app's root (MainScreenContent under the theme the saved
 * preferences pick) and shows the composed node tree as plain Android views.
 */
public final class MainActivity extends ComponentActivity implements androidx.lifecycle.z0_2 {
    public static final int $stable = 8;
    public static final int DEFAULT_FLAG = 8;
    public static final int STABILITY = 8;
    public static final int INIT_MARKER = 8;
    /** The request code of the VPN permission prompt. */
    public static final int REQUEST_CODE = 1001;

    /** Counts the activity's launches; ScreenContent keys its start-up work on it. */
    public final app.async.c1_2 launchCounter = new m8.c1_2(0);

    public o_2 composer;
    private ScrollView scroll;
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.scroll = new ScrollView(this);
        setContentView(this.scroll);
        this.composer = new o_2();
        this.composer.provideActivity(this);
        this.composer.onComposed = this::render;
        this.composer.setContent(new RootContent(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.launchCounter.setValue(((Integer) this.launchCounter.getValue()) + 1);
    }

    /**
     * The root: ScreenContent. (app/trial/MainScreenContent, under pulseTheme with the theme
     * AppPreferences keeps, takes this place once it and AppPreferences compile.)
     */
    static final class RootContent implements y7.e_2 {
        final MainActivity activity;

        RootContent(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public Object h(Object composerArg, Object changedArg) {
            o_2 composer = (o_2) composerArg;
            this.activity.ScreenContent(true, this.activity.launchCounter, null, composer, 0);
            return j7.m_2.a;
        }
    }

    /**
     * The screen's root content: the sign-in screens when signed out, else the shell. dark is the
     * theme, launches counts onResume calls, onThemeChange saves a picked theme.
     */
    public final void ScreenContent(boolean dark, m8.a1_2 launches, y7.c_2 onThemeChange, o_2 composer, int changed) {
        composer.Y(-1043519811);
        r0.g1_2 scope = composer.u();
    }

    /** Appends a timestamped line to the app log shown on the logs screen. */
    public static final void appendLog(SimpleDateFormat format, java.util.List logs, String message) {
        logs.add(format.format(new Date()) + "  " + message);
    }

    /** A new sign-in is required (DeviceLoginCoroutine kind 1): logged, then signed out (ForceRelogin.kt). */
    public static final void forceRelogin(java.util.concurrent.atomic.AtomicBoolean inProgress, android.content.Context context, j8.t_2 scope,
            r0.s0_2 first, r0.s0_2 second, String text, app.session.StatusViewModel statusViewModel, SimpleDateFormat format, b1.v_2 logs,
            app.vpn.connection.VpnConnectionViewModel vpnViewModel, app.auth3.SessionViewModel sessionViewModel, r0.s0_2 loading, String message) {
        ForceReloginKt.forceRelogin(inProgress, scope, format, logs, sessionViewModel, loading, message);
    }

    /**
     * The language picker's choice: ScreenActionCoroutine case 2 (save the normalized tag unless
     * it is the current one, and log it), launched in the screen's scope.
     */
    public static final void launchLogCoroutine(j8.t_2 scope, app.cache.LanguageTagStore store, r0.s0_2 languageState, SimpleDateFormat format, java.util.List logs, String languageTag) {
        j8.w_2.x(scope, null, null, new app.auth.session.ScreenActionCoroutine(languageTag, store, languageState, format, logs, 2), 3);
    }

    /**
     * The servers refresh (the trial screen's retries and resume): VpnSuspendTask kind 2 in the view model's scope, kept
     * as its refreshJob; ProvisioningTask case 0 handles its end (the refreshing flag, the error).
     */
    public static final void startUpdateCheck(app.auth.ServersViewModel viewModel, String reason) {
        j8.l1_2 job = j8.w_2.x(androidx.lifecycle.m0.h(viewModel), null, null, new app.vpn.jobs.VpnSuspendTask(viewModel, reason, null, 2), 3);
        viewModel.refreshJob = job;
        job.i(new app.auth.ProvisioningTask(0, viewModel, reason));
    }

    /** The session state as the start logs name it (the session view model's names). */
    public static final String describeAuthState(app.auth3.UiState state) {
        if (state == app.auth3.UiState.Loading.INSTANCE) {
            return "loading";
        } else if (state == app.auth3.UiState.SignedOut.INSTANCE) {
            return "signed_out";
        } else if (state instanceof app.auth3.ManagementOnlyState) {
            return "management_only";
        } else if (state == app.auth3.UiState.OfflineEntitlementOnly.INSTANCE) {
            return "offline_entitlement_only";
        } else if (state instanceof app.auth3.AuthErrorState) {
            return "error";
        } else if (state instanceof app.auth3.RecoveryRequiredState) {
            return "recovery_required_" + ((app.auth3.RecoveryRequiredState) state).reason.name().toLowerCase(java.util.Locale.ROOT);
        } else if (state instanceof app.auth3.SignedInState) {
            return "signed_in(profilePresent=true verified=" + ((app.auth3.SignedInState) state).profile.getEmailVerified() + ")";
        }
        return String.valueOf(state);
    }

    // ---- showing the node tree ----

    private void render() {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        List<UiNode> dialogs = new ArrayList<>();
        addViews(page, this.composer.root(), dialogs);
        this.scroll.removeAllViews();
        this.scroll.addView(page);
        if (dialogs.isEmpty()) {
            if (this.dialog != null) {
                this.dialog.setOnDismissListener(null);
                this.dialog.dismiss();
                this.dialog = null;
            }
        } else {
            UiNode d = dialogs.get(0);
            LinearLayout body = new LinearLayout(this);
            body.setOrientation(LinearLayout.VERTICAL);
            for (UiNode c : d.children) addViews(body, c, null);
            if (this.dialog == null) {
                this.dialog = new AlertDialog.Builder(this).setView(body).create();
                this.dialog.show();
            } else {
                this.dialog.setView(body);
            }
            this.dialog.setOnDismissListener(di -> {
                this.dialog = null;
                if (d.onDismiss != null) ((kotlin.jvm.functions.Function0) d.onDismiss).invoke();
            });
        }
    }

    private void addViews(ViewGroup parent, UiNode node, List<UiNode> dialogs) {
        if (!node.visible) return;
        if ("dialog".equals(node.kind)) {
            if (dialogs != null) dialogs.add(node);
            return;
        }
        if (!node.isLeaf()) {
            for (UiNode c : node.children) addViews(parent, c, dialogs);
            return;
        }
        View v;
        switch (node.kind) {
            case "field": {
                EditText e = new EditText(this);
                e.setHint(node.label);
                e.setText(node.text);
                if (node.password) e.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                e.addTextChangedListener(new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
                    @Override public void onTextChanged(CharSequence s, int a, int b, int c) {}
                    @Override public void afterTextChanged(Editable s) {
                        if (node.onValueChange != null && !s.toString().equals(node.text)) o_2.setFieldText(node, s.toString());
                    }
                });
                v = e;
                break;
            }
            case "checkbox":
            case "switch": {
                CompoundButton b = "switch".equals(node.kind) ? new Switch(this) : new CheckBox(this);
                b.setText(node.shownText());
                b.setChecked(Boolean.TRUE.equals(node.checked));
                b.setOnCheckedChangeListener((btn, on) -> this.composer.click(node));
                v = b;
                break;
            }
            case "text":
            case "progress": {
                TextView t = new TextView(this);
                t.setText("progress".equals(node.kind) ? "…" : node.text);
                v = t;
                break;
            }
            default: {
                Button b = new Button(this);
                b.setText(node.shownText().isEmpty() && node.label != null ? node.label : node.shownText());
                b.setOnClickListener(x -> this.composer.click(node));
                v = b;
            }
        }
        v.setEnabled(node.enabled);
        parent.addView(v);
    }
}
