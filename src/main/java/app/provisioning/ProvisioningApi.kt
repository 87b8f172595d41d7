package app.provisioning

/** ProvisioningClient names the provisioning service without its package: provisioning.ProvisioningApi. */
typealias ProvisioningApi = provisioning.ProvisioningApi
