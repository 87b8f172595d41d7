package app.vpn

import provisioning.ProvisioningController

/** What the recovery block of a full teardown (VpnSuspendBlock kind 19) runs against. */
class RecoveryScope(val controller: ProvisioningController)
