// Stand-in for the name q9.n_2 ProvisioningManager types its device material source with (ProvisioningClient's kind 11 role): `n` gives this installation's registration material.
package q9;

public interface n_2 {
    /** Suspends (Kotlin sees {@code suspend fun n(): DeviceRegistrationMaterial}). */
    Object n(kotlin.coroutines.Continuation<? super provisioning.DeviceRegistrationMaterial> continuation);
}
