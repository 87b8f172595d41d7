/*
 * Immutable account snapshot. It pairs a sign-in flag and the subscription and trial states with
 * optional plan details and device and server counts. Its thirteen fields line up by name with the
 * thirteen keys of AccessStore, and AccessSignInContinuation keeps one as accessParams. equals,
 * hashCode and toString each cover every field, so two snapshots built from the same values
 * compare equal and hash alike.
 */
package app.session;

import app.worker.StringConcat;

public final class AccessStatus {
    public final boolean signedIn;
    /**
     * Must be non-null, because hashCode calls its hashCode with no null check. equals compares it
     * with ==.
     */
    public final SubscriptionStatus accessState;
    /**
     * Same rule as accessState: it must be non-null for hashCode, and equals compares it with ==.
     */
    public final TrialState trialState;
    /**
     * The plan strings from here through rawStatus are optional. A null hashes as 0 and prints as
     * null.
     */
    public final String planName;
    public final String expiresAt;
    public final String manageUrl;
    public final String planCode;
    public final String rawStatus;
    /**
     * Boxed so that an absent value (null) can be told apart from zero. The four count fields
     * below follow the same rule.
     */
    public final Long trialRemainingSeconds;
    public final Integer maxDevices;
    public final Integer devicesUsed;
    public final Integer maxServers;
    public final Integer serversUsed;

    /**
     * Stores the arguments as given, with no checks. Only accessState and trialState must be
     * non-null for hashCode to work.
     */
    public AccessStatus(boolean signedIn, SubscriptionStatus accessState, TrialState trialState, String planName, String expiresAt, String manageUrl, String planCode, String rawStatus, Long trialRemainingSeconds, Integer maxDevices, Integer devicesUsed, Integer maxServers, Integer serversUsed) {
        this.signedIn = signedIn;
        this.accessState = accessState;
        this.trialState = trialState;
        this.planName = planName;
        this.expiresAt = expiresAt;
        this.manageUrl = manageUrl;
        this.planCode = planCode;
        this.rawStatus = rawStatus;
        this.trialRemainingSeconds = trialRemainingSeconds;
        this.maxDevices = maxDevices;
        this.devicesUsed = devicesUsed;
        this.maxServers = maxServers;
        this.serversUsed = serversUsed;
    }

    public final SubscriptionStatus getAccessState() {
        return this.accessState;
    }

    public final String getExpiresAt() {
        return this.expiresAt;
    }

    public final TrialState getTrialState() {
        return this.trialState;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + fieldHash. It starts from
        // Boolean.hashCode(signedIn), which is 1231 for true and 1237 for false, and each null
        // optional field adds 0. Example: with only signedIn true and the two states set (hashes a
        // and t), the result is ((1231*31 + a)*31 + t) times 31 ten more times, and int overflow
        // wraps silently.
        return (((((((((((((((((((((((Boolean.hashCode(this.signedIn) * 31) + this.accessState.hashCode()) * 31) + this.trialState.hashCode()) * 31) + (this.planName == null ? 0 : this.planName.hashCode())) * 31) + (this.expiresAt == null ? 0 : this.expiresAt.hashCode())) * 31) + (this.manageUrl == null ? 0 : this.manageUrl.hashCode())) * 31) + (this.planCode == null ? 0 : this.planCode.hashCode())) * 31) + (this.rawStatus == null ? 0 : this.rawStatus.hashCode())) * 31) + (this.trialRemainingSeconds == null ? 0 : this.trialRemainingSeconds.hashCode())) * 31) + (this.maxDevices == null ? 0 : this.maxDevices.hashCode())) * 31) + (this.devicesUsed == null ? 0 : this.devicesUsed.hashCode())) * 31) + (this.maxServers == null ? 0 : this.maxServers.hashCode())) * 31) + (this.serversUsed != null ? this.serversUsed.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order. The StringConcat.appendFields calls receive
        // values together with the labels that follow them, so those label strings must stay in
        // step with the field order.
        StringBuilder builder = new StringBuilder("AccessStatus(signedIn=");
        builder.append(this.signedIn);
        builder.append(", accessState=");
        builder.append(this.accessState);
        builder.append(", trialState=");
        builder.append(this.trialState);
        builder.append(", planName=");
        builder.append(this.planName);
        builder.append(", expiresAt=");
        StringConcat.appendFields(builder, this.expiresAt, ", manageUrl=", this.manageUrl, ", planCode=");
        StringConcat.appendFields(builder, this.planCode, ", rawStatus=", this.rawStatus, ", trialRemainingSeconds=");
        builder.append(this.trialRemainingSeconds);
        builder.append(", maxDevices=");
        builder.append(this.maxDevices);
        builder.append(", devicesUsed=");
        builder.append(this.devicesUsed);
        builder.append(", maxServers=");
        builder.append(this.maxServers);
        builder.append(", serversUsed=");
        builder.append(this.serversUsed);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // The same object gives true at once. Any object that is not an AccessStatus, including
        // null, gives false.
        if (this != obj) {
            if (obj instanceof AccessStatus) {
                AccessStatus accessStatus = (AccessStatus) obj;
                // signedIn and the two state fields are compared with ==. The ten remaining fields
                // go through z7.j_2.a, so all thirteen fields decide equality.
                return this.signedIn == accessStatus.signedIn && this.accessState == accessStatus.accessState && this.trialState == accessStatus.trialState && z7.j_2.a(this.planName, accessStatus.planName) && z7.j_2.a(this.expiresAt, accessStatus.expiresAt) && z7.j_2.a(this.manageUrl, accessStatus.manageUrl) && z7.j_2.a(this.planCode, accessStatus.planCode) && z7.j_2.a(this.rawStatus, accessStatus.rawStatus) && z7.j_2.a(this.trialRemainingSeconds, accessStatus.trialRemainingSeconds) && z7.j_2.a(this.maxDevices, accessStatus.maxDevices) && z7.j_2.a(this.devicesUsed, accessStatus.devicesUsed) && z7.j_2.a(this.maxServers, accessStatus.maxServers) && z7.j_2.a(this.serversUsed, accessStatus.serversUsed);
            }
            return false;
        }
        return true;
    }
}
