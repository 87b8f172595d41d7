/*
 * Two coroutine bodies on PasswordlessAuthManager's deviceKeyStore share this class, and kind
 * chooses between them. Kind 0 returns whatever ensureKeys returns. Kind 1 reads the public key
 * material and builds an AuthEnrollment from it. q makes a fresh instance of the same kind, and h
 * runs q and then s with a unit outcome.
 */
package app.auth3;

import app.account.CoroutineUtils;
import com.example.commercial_vpn.auth.AuthEnrollment;
import provisioning.DevicePublicKeyMaterial;

public final class EnrollmentContinuation extends q7.i_2 implements y7.e_2 {
    // Selects which of the two merged lambda bodies runs.
    public final int kind;
    public final PasswordlessAuthManager owner;

    public EnrollmentContinuation(PasswordlessAuthManager passwordlessAuthManager, o7.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = passwordlessAuthManager;
    }

    @Override
    public final o7.c_2 q(Object scope, o7.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new EnrollmentContinuation(this.owner, continuation, 0);
            default:
                return new EnrollmentContinuation(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((EnrollmentContinuation) q((j8.t_2) scope, (o7.c_2) continuation)).s(j7.m_2.a);
    }

    @Override
    public final Object s(Object outcome) {
        switch (this.kind) {
            case 0:
                CoroutineUtils.P(outcome);
                return this.owner.deviceKeyStore.ensureKeys();
            default:
                CoroutineUtils.P(outcome);
                AuthEnrollment.Companion.getClass();
                DevicePublicKeyMaterial keyMaterial = this.owner.deviceKeyStore.publicKeyMaterial();
                // The enrollment carries the signing and encryption public keys, their
                // fingerprints and their hardware-backed flags. The first and fourth constructor
                // arguments are left null.
                return new AuthEnrollment(null, keyMaterial.signingPublicKeySpki, keyMaterial.signingKeyFingerprint, null, keyMaterial.encryptionPublicKeySpki, keyMaterial.encryptionKeyFingerprint, keyMaterial.signingKeyHardwareBacked, keyMaterial.encryptionKeyHardwareBacked, 9, null);
        }
    }
}
