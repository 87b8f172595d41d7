/*
 * Immutable record of a device management session. It holds a token, the account email, the
 * installation id, an absolute expiry in epoch milliseconds and a generation string that is also
 * exposed as id. isValid decides whether a stored session can still be used. equals, hashCode and
 * toString work over the five constructor fields. It implements DeviceRecord, so it can be passed
 * wherever that type is expected.
 */
package app.auth3;

import app.worker.StringConcat;

public final class DeviceManagementSession implements DeviceRecord {
    public final String token;
    public final String email;
    public final String installationId;
    public final long expiresAtMs;
    public final String generation;
    /** The generation under the name ActivateAction reads it (the activation is keyed by it). */
    public final String id;

    /**
     * token, email and installationId are null-checked on entry, because getClass throws
     * NullPointerException on null. generation gets no such check here.
     */
    public DeviceManagementSession(String token, String email, long expiresAtMs, String installationId, String generation) {
        token.getClass();
        email.getClass();
        installationId.getClass();
        this.token = token;
        this.email = email;
        this.installationId = installationId;
        this.expiresAtMs = expiresAtMs;
        this.generation = generation;
        this.id = generation;
    }

    /**
     * Validity needs expiresAtMs to be strictly after System.currentTimeMillis(), so an expiry
     * equal to now already fails. token and generation must also each fail the h8.j_2.z0 check.
     */
    public static boolean isValid(DeviceManagementSession deviceManagementSession) {
        long currentTimeMillis = System.currentTimeMillis();
        return !h8.j_2.z0(deviceManagementSession.token) && deviceManagementSession.expiresAtMs > currentTimeMillis && !h8.j_2.z0(deviceManagementSession.generation);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DeviceManagementSession) {
            DeviceManagementSession deviceManagementSession = (DeviceManagementSession) other;
            // id isn't compared separately, because the constructor always sets it to generation.
            if (z7.j_2.a(this.token, deviceManagementSession.token) && z7.j_2.a(this.email, deviceManagementSession.email) && z7.j_2.a(this.installationId, deviceManagementSession.installationId) && this.expiresAtMs == deviceManagementSession.expiresAtMs && this.generation.equals(deviceManagementSession.generation)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.generation.hashCode() + r0.t0_2.f(StringConcat.d(StringConcat.d(this.token.hashCode() * 31, 31, this.email), 31, this.installationId), 31, this.expiresAtMs);
    }

    @Override
    public final String toString() {
        String token = this.token;
        String email = this.email;
        long expiresAtMs = this.expiresAtMs;
        StringBuilder builder = StringConcat.p("DeviceManagementSession(token=", token, ", email=", email, ", installationId=");
        builder.append(this.installationId);
        builder.append(", expiresAtMs=");
        builder.append(expiresAtMs);
        builder.append(", generation=");
        builder.append(this.generation);
        builder.append(")");
        return builder.toString();
    }
}
