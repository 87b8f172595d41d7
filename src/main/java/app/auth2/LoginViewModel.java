/*
 * A view model that drives an email sign-in flow through the stages of an EmailAuthUiState kept in
 * a state holder. Construction publishes the first state and starts the DISCOVERING step with an
 * AuthMethodsRetryBlock. It also launches a VpnServiceCoroutine of kind 7 in the view model's
 * scope. moveToStep gates the stage changes that run work: it refuses while busy, publishes the
 * new stage and keeps the launched job in challengeJob. startCountdown turns the stored
 * challenge's second counts into clock-nanosecond deadlines and shows the counts; d() launches a
 * SessionRequestBlock for a stored challenge.
 */
package app.auth2;

import androidx.lifecycle.t0_2;

import app.auth.VpnServiceCoroutine;
import app.auth3.ChallengeState;
import app.auth3.PasswordlessAuthManager;

import com.example.commercial_vpn.auth.AuthMethods;
import com.example.commercial_vpn.auth.EmailAuthChallenge;

import j8.l1_2;

import r0.a1_2;

public final class LoginViewModel extends t0_2 {
    public final PasswordlessAuthManager repository;
    public final String mode;

    private final a1_2 state;

    public final y7.a_2 clock = NanoTimeSupplier.nanoTimeSupplier;

    public ChallengeState challenge;
    public String email;

    public long resendAvailableAt;
    public long expiresAt;
    public AuthMethods authMethods;
    /** The capability a code check returns for a reauthentication or an account restore (AuthFlowCoroutine 3). */
    public String reauthCapability;
    public l1_2 challengeJob;

    public LoginViewModel(PasswordlessAuthManager repository, String initialEmail, int defaults) {
        super();
        // Bits of defaults pick the default mode and the default initial email.
        String initialMode = (defaults & 2) != 0 ? "login_or_register" : "delete_account";
        // For example, defaults = 6 gives mode login_or_register and drops initialEmail, while
        // defaults = 0 gives delete_account and keeps it.
        String initialEmailDefault = (defaults & 4) != 0 ? "" : initialEmail;
        this.repository = repository;
        this.mode = initialMode;
        // state must be assigned before the moveToStep call below, which reads it through
        // getState.
        this.state = r0.d_2.L(new EmailAuthUiState(null, initialEmailDefault, 2045), r0.n0_2.i);

        moveToStep(EmailAuthStage.DISCOVERING,
            new AuthMethodsRetryBlock(this, null));

        j8.w_2.x(
                androidx.lifecycle.m0.h(this),
                null,
                null,
                 new VpnServiceCoroutine(this, null, 7),
                3
        );
    }


    public final void moveToStep(EmailAuthStage nextStage, y7.c_2 work) {
        // A call while a step is busy is dropped, not queued: neither the state nor challengeJob
        // changes, and work is never run.
        if (getState().busy) return;
        setState(EmailAuthUiState.copy(
                getState(), nextStage, null, null, false, true, 0, 0, null, false, false, null, 1902
        ));

        // Only the latest launched job is kept, and the launch uses this view model's scope.
        challengeJob = j8.w_2.x(
                androidx.lifecycle.m0.h(this),
                null,
                null,
                new LoginFlowBlock(work, nextStage, this, null),
                3
        );
    }

    public static final void startCountdown(LoginViewModel viewModel) {
        ChallengeState ch = viewModel.challenge;
        // Without a stored challenge, no deadline or state is touched.
        if (ch == null) {
            androidx.lifecycle.h0_2.t("Required value was null.");
            return;
        }

        EmailAuthChallenge c = ch.challenge;
        long now = ((Number) viewModel.clock.a()).longValue();

        // The challenge gives seconds; deadlines are kept in clock nanoseconds.
        viewModel.resendAvailableAt =
                now + (long) c.getResend_after() * 1_000_000_000L;

        viewModel.expiresAt =
                now + (long) c.getExpires_in() * 1_000_000_000L;

        EmailAuthUiState s = viewModel.getState();
        viewModel.setState(
                EmailAuthUiState.copy(
                        s, null, null, null, false, false,
                        c.getResend_after(), c.getExpires_in(), null, false, false, null, 1951
                )
        );
    }

    // The countdown's reads and writes under the names VpnServiceCoroutine kind 7 gives them: the
    // clock, the UI state, and the two deadlines (resend, expiry).
    /** startCountdown under the name AuthFlowCoroutine variant 2 gives it. */
    public final void startResendTimer() {
        startCountdown(this);
    }

    public final long nanoClock() {
        return ((Number) this.clock.a()).longValue();
    }

    public final EmailAuthUiState currentState() {
        return getState();
    }

    public final void publishState(EmailAuthUiState value) {
        setState(value);
    }

    public final long getFirstDeadlineNanos() {
        return this.resendAvailableAt;
    }

    public final long getSecondDeadlineNanos() {
        return this.expiresAt;
    }

    public final void useEmail() {
        AuthMethods ms = this.authMethods;
        // Does nothing unless authMethods is non-null with email_otp true and no step is busy, so
        // the stage never jumps to EMAIL_ENTRY in the middle of a step.
        if (ms != null && ms.getEmail_otp() && !getState().busy) {
            setState(EmailAuthUiState.copy(
                    getState(), EmailAuthStage.EMAIL_ENTRY, null, null, false, false, 0, 0, null, false, false, null, 2046
            ));
        }
    }

    @Override
    public final void d() {
        ChallengeState ch = this.challenge;
        // The challenge is read once into ch, so the launched block gets the value present at this
        // call; with no challenge, nothing is launched.
        if (ch != null) {
            // Runs in a scope of its own, not in this view model's scope.
            j8.w_2.x(
                    j8.w_2.b(j8.f0_2.a),
                    null,
                    null,
                    new SessionRequestBlock(this, ch, null, 2),
                    3
            );
        }
    }


    public final EmailAuthUiState getState() {
        return (EmailAuthUiState) this.state.getValue();
    }

    /** The state as the delete-account dialog reads it: isLoading while a sign-in step runs (busy). */
    public final LoadingState getUiState() {
        return new LoadingState(getState().busy);
    }

    public static final class LoadingState {
        public final boolean isLoading;

        LoadingState(boolean isLoading) {
            this.isLoading = isLoading;
        }
    }

    public final void setState(EmailAuthUiState value) {
        this.state.setValue(value);
    }
}
