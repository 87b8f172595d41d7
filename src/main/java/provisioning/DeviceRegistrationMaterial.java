/*
 * Builds what is sent to register a device: the installation id, the public signing and encryption
 * keys with their fingerprints, and two hardware flags. Each field carries a snake_case name in a
 * u6.b_2 annotation. The constructor pins both algorithm strings, so callers supply only the id,
 * the two keys, their fingerprints and the flags. equals, hashCode and toString all walk the nine
 * fields in declaration order.
 */
package provisioning;

import kotlin.jvm.internal.Intrinsics;
import util.StringFormat;
import app.worker.StringConcat;

/**
 * The device registration request body.
 */
public final class DeviceRegistrationMaterial {
    /**
     * Annotation strings and field names differ; for example, signingKeyFingerprint pairs with
     * signing_key_fingerprint_sha256.
     */
    @u6.b_2("installation_id")
    private final String installationId;

    @u6.b_2("signing_algorithm")
    private final String signingAlgorithm;

    @u6.b_2("signing_public_key_spki")
    private final String signingPublicKeySpki;

    @u6.b_2("signing_key_fingerprint_sha256")
    private final String signingKeyFingerprint;

    @u6.b_2("encryption_algorithm")
    private final String encryptionAlgorithm;

    @u6.b_2("encryption_public_key_spki")
    private final String encryptionPublicKeySpki;

    @u6.b_2("encryption_key_fingerprint_sha256")
    private final String encryptionKeyFingerprint;

    @u6.b_2("signing_key_hardware_backed")
    private final boolean signingKeyHardwareBacked;

    @u6.b_2("encryption_key_hardware_backed")
    private final boolean encryptionKeyHardwareBacked;

    public DeviceRegistrationMaterial(String installationId, String signingPublicKeySpki, String signingKeyFingerprint, String encryptionPublicKeySpki, String encryptionKeyFingerprint, boolean signingKeyHardwareBacked, boolean encryptionKeyHardwareBacked) {
        // Only installationId is null-checked, by Kotlin's parameter check, which throws before
        // any field is assigned; the key strings may be null.
        Intrinsics.checkNotNullParameter(installationId, "installationId");
        this.installationId = installationId;
        // Fixed for every instance, since no constructor argument reaches it, so two instances
        // never differ on this field.
        this.signingAlgorithm = "ES256";
        this.signingPublicKeySpki = signingPublicKeySpki;
        this.signingKeyFingerprint = signingKeyFingerprint;
        // Like signingAlgorithm, this is set to the same literal for every instance.
        this.encryptionAlgorithm = "RSA-OAEP-256-MGF1-SHA1";
        this.encryptionPublicKeySpki = encryptionPublicKeySpki;
        this.encryptionKeyFingerprint = encryptionKeyFingerprint;
        this.signingKeyHardwareBacked = signingKeyHardwareBacked;
        this.encryptionKeyHardwareBacked = encryptionKeyHardwareBacked;
    }

    /**
     * Returns the constant set in the constructor.
     */
    public final String getEncryptionAlgorithm() {
        return this.encryptionAlgorithm;
    }

    public final String getEncryptionKeyFingerprint() {
        return this.encryptionKeyFingerprint;
    }

    public final boolean getEncryptionKeyHardwareBacked() {
        return this.encryptionKeyHardwareBacked;
    }

    public final String getEncryptionPublicKeySpki() {
        return this.encryptionPublicKeySpki;
    }

    public final String getInstallationId() {
        return this.installationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceRegistrationMaterial)) {
            return false;
        }
        DeviceRegistrationMaterial that = (DeviceRegistrationMaterial) other;
        // Returns false as soon as one field differs, checking installationId first.
        // Intrinsics.areEqual treats two nulls as equal, so null key strings compare without
        // throwing.
        if (!Intrinsics.areEqual(this.installationId, that.installationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signingAlgorithm, that.signingAlgorithm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signingPublicKeySpki, that.signingPublicKeySpki)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signingKeyFingerprint, that.signingKeyFingerprint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptionAlgorithm, that.encryptionAlgorithm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptionPublicKeySpki, that.encryptionPublicKeySpki)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptionKeyFingerprint, that.encryptionKeyFingerprint)) {
            return false;
        }
        // Booleans compare by value; the encryption flag is the last check and its result is the
        // answer.
        if (this.signingKeyHardwareBacked != that.signingKeyHardwareBacked) {
            return false;
        }
        return this.encryptionKeyHardwareBacked == that.encryptionKeyHardwareBacked;
    }

    public final String getSigningAlgorithm() {
        return this.signingAlgorithm;
    }

    public final String getSigningKeyFingerprint() {
        return this.signingKeyFingerprint;
    }

    public final boolean getSigningKeyHardwareBacked() {
        return this.signingKeyHardwareBacked;
    }

    public final String getSigningPublicKeySpki() {
        return this.signingPublicKeySpki;
    }

    @Override
    public final int hashCode() {
        // installationId cannot be null here because the constructor rejects null.
        int result = this.installationId.hashCode();
        // Multiplies installationId's hash by 31 and folds in the six remaining strings in
        // declaration order through StringConcat.hashStep. It then mixes in the signing flag with
        // StringFormat.hashFlag and adds Boolean.hashCode of the encryption flag (1231 or 1237),
        // covering all nine fields that equals compares.
        return Boolean.hashCode(this.encryptionKeyHardwareBacked) + StringFormat.hashFlag(this.signingKeyHardwareBacked, StringConcat.hashStep(StringConcat.hashStep(StringConcat.hashStep(StringConcat.hashStep(StringConcat.hashStep(StringConcat.hashStep(result * 31, 31, this.signingAlgorithm), 31, this.signingPublicKeySpki), 31, this.signingKeyFingerprint), 31, this.encryptionAlgorithm), 31, this.encryptionPublicKeySpki), 31, this.encryptionKeyFingerprint), 31);
    }

    @Override
    public final String toString() {
        String installationId = this.installationId;
        String signingAlgorithm = this.signingAlgorithm;
        String signingPublicKeySpki = this.signingPublicKeySpki;
        String signingKeyFingerprint = this.signingKeyFingerprint;
        String encryptionAlgorithm = this.encryptionAlgorithm;
        String encryptionPublicKeySpki = this.encryptionPublicKeySpki;
        String encryptionKeyFingerprint = this.encryptionKeyFingerprint;
        boolean signingKeyHardwareBacked = this.signingKeyHardwareBacked;
        boolean encryptionKeyHardwareBacked = this.encryptionKeyHardwareBacked;
        // Labels for the key strings end in Base64Url and Sha256 though the fields do not; for
        // example, signingPublicKeySpki prints as signingPublicKeySpkiBase64Url=.
        StringBuilder sb = StringConcat.openBuilder("DeviceRegistrationMaterial(installationId=", installationId, ", signingAlgorithm=", signingAlgorithm, ", signingPublicKeySpkiBase64Url=");
        StringConcat.appendFields(sb, signingPublicKeySpki, ", signingKeyFingerprintSha256=", signingKeyFingerprint, ", encryptionAlgorithm=");
        StringConcat.appendFields(sb, encryptionAlgorithm, ", encryptionPublicKeySpkiBase64Url=", encryptionPublicKeySpki, ", encryptionKeyFingerprintSha256=");
        sb.append(encryptionKeyFingerprint);
        sb.append(", signingKeyHardwareBacked=");
        sb.append(signingKeyHardwareBacked);
        sb.append(", encryptionKeyHardwareBacked=");
        sb.append(encryptionKeyHardwareBacked);
        sb.append(")");
        return sb.toString();
    }
}
