/*
 * Two-argument suspend lambda whose behaviour and payload type depend on variant. invoke makes a
 * fresh instance of the same variant through create and runs its body at once, and no branch
 * suspends. Variant 0 calls a Function0 payload and returns its value or failure in Result.
 * Variant 1 resets a signed-in LoginViewModel back to method discovery. Variant 2 applies a
 * language-tag state as the application locale, and variant 3 calls start on the payload.
 */
package com.example.commercial_vpn.vpn;

import android.os.Build;

import com.example.commercial_vpn.MainActivity;
import e9.ComparisonUtil;
import app.account.CoroutineUtils;
import h8.StringsKt;
import app.auth2.AuthMethodsRetryBlock;
import app.auth2.EmailAuthStage;
import app.auth2.EmailAuthUiState;
import app.auth2.LoginViewModel;
import j.AppCompatDelegate;
import j7.Failure;
import j7.Result;
import j7.Unit;
import j8.CoroutineScope;
import k3.LocaleListCompat;
import app.async.FlowCollector;
import o7.Continuation;
import q7.SuspendLambda;
import r0.MutableState;
import r0.State;
import y7.Function0;
import y7.Function2;
import z7.Intrinsics;

import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class VpnCoroutineTask extends SuspendLambda implements Function2 {
    /**
     * Variants 0 to 2 take a CoroutineScope receiver and any other variant a FlowCollector; create
     * does not keep the receiver.
     */
    public final int variant;
    public final Object payload;

    public VpnCoroutineTask(Object payload, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (this.variant) {
            case 0:
                // Only variant 0 returns the body's value; the other variants return Unit whatever
                // the body yields.
                return ((VpnCoroutineTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                Object objCreate = create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                ((VpnCoroutineTask) objCreate).invokeSuspend(unit);
                return unit;
            case 2:
                Object objCreate2 = create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit2 = Unit.INSTANCE;
                ((VpnCoroutineTask) objCreate2).invokeSuspend(unit2);
                return unit2;
            default:
                Object objCreate3 = create((FlowCollector) receiver, (Continuation) completion);
                Unit unit3 = Unit.INSTANCE;
                ((VpnCoroutineTask) objCreate3).invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        switch (this.variant) {
            case 0:
                // Each new instance carries the same payload and variant, bound to the given
                // completion.
                return new VpnCoroutineTask(this.payload, completion, 0);
            case 1:
                return new VpnCoroutineTask(this.payload, completion, 1);
            case 2:
                return new VpnCoroutineTask(this.payload, completion, 2);
            default:
                return new VpnCoroutineTask(this.payload, completion, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Object objCreateFailure = null;
        switch (variant) {
            case 0:
                // Each branch first rethrows if it was resumed with a failure.
                CoroutineUtils.throwOnFailure(result);
                try {
                    objCreateFailure = ((Function0) this.payload).invoke();
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable th) {
                    objCreateFailure = new Failure(th);
                }
                // E.g. a payload returning "ok" gives Result("ok"), and one throwing IOException
                // gives Result holding Failure(IOException).
                return new Result(objCreateFailure);
            case 1:
                CoroutineUtils.throwOnFailure(result);
                LoginViewModel loginViewModel = (LoginViewModel) this.payload;
                // Only the SIGNED_IN and MANAGEMENT_ONLY stages are reset; any other stage leaves
                // the view model untouched.
                if (loginViewModel.getState().stage == EmailAuthStage.SIGNED_IN || loginViewModel.getState().stage == EmailAuthStage.MANAGEMENT_ONLY) {
                    // The challenge, email, reauth capability and both timestamps are cleared
                    // before the UI state is replaced, so discovery starts with no data from the
                    // old session.
                    loginViewModel.challenge = null;
                    loginViewModel.email = null;
                    loginViewModel.reauthCapability = null;
                    loginViewModel.expiresAt = 0L;
                    loginViewModel.resendAvailableAt = 0L;
                    loginViewModel.setState(new EmailAuthUiState(null, null, 2047));
                    // The retry block goes to moveToStep along with the DISCOVERING stage.
                    loginViewModel.moveToStep(EmailAuthStage.DISCOVERING, new AuthMethodsRetryBlock(loginViewModel, null));
                }
                return Unit.INSTANCE;
            case 2:
                CoroutineUtils.throwOnFailure(result);
                State languageState = (MutableState) this.payload;
                // reading the field makes sure MainActivity is initialized
                int classInit = MainActivity.INIT_MARKER;
                // Both the requested tag and the current tag go through ComparisonUtil.normalize
                // before they are compared.
                String requestedTag = ComparisonUtil.normalize((String) languageState.getValue());
                String languageTag = AppCompatDelegate.getApplicationLocales().toLanguageTags();
                languageTag.getClass();
                // A blank locale list trims to an empty string and is then treated as null; e.g. "
                // " becomes null.
                String currentTag = StringsKt.trim(languageTag).toString();
                if (currentTag.length() <= 0) {
                    currentTag = null;
                }
                // The locale is changed only when the normalized current tag differs from the
                // requested one.
                if (!Intrinsics.areEqual(currentTag != null ? ComparisonUtil.normalize(currentTag) : null, requestedTag)) {
                    LocaleListCompat localeListForLanguageTags = LocaleListCompat.forLanguageTags(requestedTag);
                    Objects.requireNonNull(localeListForLanguageTags);
                    // From API 33 the system LocaleManager stores app locales; on older versions
                    // AppCompatDelegate keeps them in a static field and applies them to live
                    // delegates.
                    if (Build.VERSION.SDK_INT >= 33) {
                        Object localeManager = AppCompatDelegate.getLocaleManagerForApplication();
                        // Without a LocaleManager nothing is applied.
                        if (localeManager != null) {
                            AppCompatDelegate.Api33Impl.localeManagerSetApplicationLocales(localeManager, AppCompatDelegate.Api24Impl.localeListForLanguageTags(localeListForLanguageTags.toLanguageTags()));
                        }
                    } else if (!localeListForLanguageTags.equals(AppCompatDelegate.sRequestedAppLocales)) {
                        // The storage lock makes the stored list and its application to active
                        // delegates one step.
                        Object lock = AppCompatDelegate.sAppLocalesStorageSyncLock;
                        synchronized (lock) {
                            AppCompatDelegate.sRequestedAppLocales = localeListForLanguageTags;
                            AppCompatDelegate.applyLocalesToActiveDelegates();
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 to 2 lands here and calls start on the payload.
                CoroutineUtils.throwOnFailure(result);
                ((j8.l1_2) this.payload).start();
                return Unit.INSTANCE;
        }
    }
}
