/*
 * Pairs an account snapshot with a PendingResult that each new record creates for itself; equality
 * and hashing cover both parts.
 */
package provisioning;

import async.CoroutineDispatch;
import async.PendingResult;
import lang.Checks;

public final class FlightRecord {
    public final ProvisioningAccountSnapshot account;
    /**
     * Made by CoroutineDispatch.newPending when the record is built, not supplied by the caller.
     */
    public final PendingResult result = CoroutineDispatch.newPending();

    public FlightRecord(ProvisioningAccountSnapshot provisioningAccountSnapshot) {
        this.account = provisioningAccountSnapshot;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightRecord)) {
            return false;
        }
        FlightRecord flightRecord = (FlightRecord) obj;
        if (!Checks.same(this.account, flightRecord.account) || !Checks.same(this.result, flightRecord.result)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Reads account.epoch, so a record built with a null account throws here; the account
        // contributes only its epoch to the hash.
        return this.result.hashCode() + (Long.hashCode(this.account.epoch) * 31);
    }

    public final String toString() {
        return "Flight(account=" + this.account + ", result=" + this.result + ")";
    }
}
