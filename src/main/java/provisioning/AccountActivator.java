/*
 * Turns an activation request into a RecoveryAction. The access token is parsed into claims and
 * hashed into a transaction id. Both are bound in the controller's credential store under its
 * lock, and a second locked pass checks that the binding committed. A committed binding that
 * markInactive does not veto restores the attempt tracker with the request's tokens, resets the
 * controller's inactivity and teardown flags and yields ACTIVE. Every other path after parsing
 * defers to ProvisioningController.resolveRecoveryState.
 */
package provisioning;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

public final class AccountActivator {
    public final ProvisioningController controller;

    public AccountActivator(ProvisioningController controller) {
        this.controller = controller;
    }

    public final RecoveryAction activate(ActivationRequest request) {
        try {
            ProvisioningController controller = this.controller;
            String claims;
            try {
                claims = TokenParser.INSTANCE.parseToken(request.accessToken);
            } catch (ProvisioningBindingException exception) {
                // Only a ProvisioningBindingException from parsing maps to RECOVERY_REQUIRED; any
                // other throwable reaches the outer catch and is rethrown unchanged.
                return RecoveryAction.RECOVERY_REQUIRED;
            }
            Charset charset = StandardCharsets.UTF_8;
            byte[] bytes = request.accessToken.getBytes(charset);
            String txId;
            try {
                // SHA-256 yields 32 bytes, and unpadded URL-safe Base64 turns them into 43
                // characters (256 bits / 6, rounded up), which become txId.
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                try {
                    txId = Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
                } finally {
                    Arrays.fill(digest, 0, digest.length, (byte) 0);
                }
            } finally {
                // Wipe the token bytes once hashed
                Arrays.fill(bytes, 0, bytes.length, (byte) 0);
            }
            ProvisioningStore store = controller.credentialStore;
            MigrationStatus pending;
            AccountState kind;
            // bind, computeState and the settled check share one critical section, so the flag
            // passed to credentialsUnavailable reflects the same storage state that bind produced.
            synchronized (store.lock) {
                pending = store.storage.bind(txId, claims);
                kind = store.storage.computeState();
                m8.c1_2 unavailable = store.credentialsUnavailable;
                Boolean inconsistent = !store.storage.isSettled();
                unavailable.i(null, inconsistent);
            }
            if (kind != AccountState.MIGRATION_PENDING) {
                AccountState malformed = AccountState.PARTIAL_OR_MALFORMED;
            }
            if (pending == null) {
                return ProvisioningController.resolveRecoveryState(controller);
            }
            ProvisioningStore commitStore = controller.credentialStore;
            Boolean active;
            boolean committed;
            synchronized (commitStore.lock) {
                m8.c1_2 unavailable = commitStore.credentialsUnavailable;
                active = Boolean.TRUE;
                unavailable.i(null, active);
                // All three must hold, and the && chain stops at the first failure: isSettled and
                // computeState run only if checkBinding reports COMMITTED_ACTIVE.
                // credentialsUnavailable receives TRUE before the checks and !committed after
                // them.
                committed = commitStore.storage.checkBinding(pending, txId, claims) == ActivationOutcome.COMMITTED_ACTIVE
                        && commitStore.storage.isSettled()
                        && commitStore.storage.computeState() == AccountState.COMMITTED_ACTIVE;
                m8.c1_2 unavailableAfter = commitStore.credentialsUnavailable;
                Boolean notCommitted = !committed;
                unavailableAfter.i(null, notCommitted);
            }
            // A committed binding still falls back to recovery when markInactive returns true.
            if (committed && !controller.credentialStore.markInactive()) {
                AccountNetworkState networkState = controller.attemptTracker;
                long generation = controller.generation;
                networkState.restore(request.accessToken, generation, request.refreshToken);
                controller.retainInactive = true;
                controller.inactivityFlow.i(null, active);
                controller.teardownStarted = false;
                controller.inactivityPending = false;
                controller.vpnActiveFlow.i(null, active);
                return RecoveryAction.ACTIVE;
            }
            return ProvisioningController.resolveRecoveryState(controller);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates as is; the
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
