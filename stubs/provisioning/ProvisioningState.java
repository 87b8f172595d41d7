// Stand-in for androidx.room.RoomDatabase under the name provisioning.ProvisioningState (the database that
// net.valrorel.NetworkFlowContinuation, the frame of Room's suspending perform, keeps): it is a RoomDatabase.
package provisioning;

public abstract class ProvisioningState extends androidx.room.RoomDatabase {
}
