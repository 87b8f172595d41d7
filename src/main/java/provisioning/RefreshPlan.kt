package provisioning

/**
 * What a provisioning refresh run decided (ProvisioningRefreshWorker): a bundle is requested only
 * when due, that is when none is verified for the account, it is only within grace, or it could
 * not be read.
 */
class RefreshPlan(val due: Boolean)
