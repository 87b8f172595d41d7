package authstore

import app.cache.TokenStore
import provisioning.EpochBinding
import provisioning.ProvisioningController

// DeviceAuthClient names the account gate and its snapshots by these names. DeviceManagementProvider
// hands it the gate of ProvisioningStateHolder (ProvisioningController); its frames keep a snapshot
// as an EpochBinding and the lease of a revoke as a ProvisioningAccountSnapshot.
typealias AuthSessionRepository = ProvisioningController
typealias AuthSnapshot = EpochBinding

// The regular session whose access token a call without a management session sends.
typealias AuthTokenSource = TokenStore
