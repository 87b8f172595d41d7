package provisioning

/**
 * What Provisioner.runSafely runs a throttled provisioning check for: the screen it was triggered
 * from (VectorDecayAnimation.collectThrottled takes it as its operation).
 */
typealias Operation<T> = ScreenContext
