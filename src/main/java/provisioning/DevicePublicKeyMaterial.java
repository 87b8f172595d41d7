/*
 * Value object for the public halves of two device keys, signing and encryption, each with a
 * fingerprint string and a hardware-backed flag. Equality, hash and text all cover the same six
 * fields, so two instances built from the same strings and flags compare equal. Unlike
 * DeviceRegistrationMaterial, it carries no installation id or algorithm names.
 */
package provisioning;

import util.StringFormat;
import app.worker.StringConcat;

/**
 * Public halves of this installation's signing and encryption keys, with their
 * fingerprints and whether each key is hardware-backed.
 */
public final class DevicePublicKeyMaterial {
    public final String signingPublicKeySpki;
    public final String signingKeyFingerprint;
    public final String encryptionPublicKeySpki;
    public final String encryptionKeyFingerprint;
    public final boolean signingKeyHardwareBacked;
    public final boolean encryptionKeyHardwareBacked;

    /**
     * Stores every argument as given; none is checked for null here.
     */
    public DevicePublicKeyMaterial(String signingPublicKeySpki, String signingKeyFingerprint, String encryptionPublicKeySpki, String encryptionKeyFingerprint, boolean signingKeyHardwareBacked, boolean encryptionKeyHardwareBacked) {
        this.signingPublicKeySpki = signingPublicKeySpki;
        this.signingKeyFingerprint = signingKeyFingerprint;
        this.encryptionPublicKeySpki = encryptionPublicKeySpki;
        this.encryptionKeyFingerprint = encryptionKeyFingerprint;
        this.signingKeyHardwareBacked = signingKeyHardwareBacked;
        this.encryptionKeyHardwareBacked = encryptionKeyHardwareBacked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DevicePublicKeyMaterial)) return false;
        DevicePublicKeyMaterial that = (DevicePublicKeyMaterial) o;
        return signingPublicKeySpki.equals(that.signingPublicKeySpki) && signingKeyFingerprint.equals(that.signingKeyFingerprint) && encryptionPublicKeySpki.equals(that.encryptionPublicKeySpki) && encryptionKeyFingerprint.equals(that.encryptionKeyFingerprint) && signingKeyHardwareBacked == that.signingKeyHardwareBacked && encryptionKeyHardwareBacked == that.encryptionKeyHardwareBacked;
    }

    @Override
    public final int hashCode() {
        // Folds the four strings in declaration order through StringConcat.hashStep with
        // multiplier 31, starting from signingPublicKeySpki's hash times 31. Any field added to
        // equals must also enter this chain, or equal objects could hash apart.
        int result = StringConcat.hashStep(StringConcat.hashStep(StringConcat.hashStep(signingPublicKeySpki.hashCode() * 31, 31, signingKeyFingerprint), 31, encryptionPublicKeySpki), 31, encryptionKeyFingerprint);
        result = StringFormat.hashFlag(signingKeyHardwareBacked, result, 31);
        // The encryption flag enters last as Boolean.hashCode, which is 1231 for true and 1237 for
        // false.
        return Boolean.hashCode(encryptionKeyHardwareBacked) + result;
    }

    @Override
    public final String toString() {
        // The labels carry Base64Url and Sha256 suffixes that the field names lack, so a search of
        // logged text must use the label forms.
        return "DevicePublicKeyMaterial(signingPublicKeySpkiBase64Url=" + signingPublicKeySpki + ", signingKeyFingerprintSha256=" + signingKeyFingerprint + ", encryptionPublicKeySpkiBase64Url=" + encryptionPublicKeySpki + ", encryptionKeyFingerprintSha256=" + encryptionKeyFingerprint + ", signingKeyHardwareBacked=" + signingKeyHardwareBacked + ", encryptionKeyHardwareBacked=" + encryptionKeyHardwareBacked + ")";
    }
}
