package app.auth

import android.content.Context
import provisioning.ProvisionedRouteCatalogState
import provisioning.Provisioner

/**
 * Calls through applyRoutes for the given scope, and the block's outcome comes back wrapped in
 * Result.
 */
class ContextSuspendAction<T>(
    val context: Context,
    val selector: Int
) : suspend (ProvisionedRouteCatalogState, suspend () -> T) -> Result<T> {
    /** As ServiceLocator builds it, in the (context, completion, kind) form of a suspend lambda. */
    constructor(context: Context, completion: kotlin.coroutines.Continuation<*>?, selector: Int) : this(context, selector)

    override suspend operator fun invoke(
        scope: ProvisionedRouteCatalogState,
        block: suspend () -> T,
    ): Result<T> {
        // Selector 0 provisions through the application context, any other selector uses the given context.
        val provisionContext =
            if (selector == 0) context.applicationContext else context
        return Provisioner.provision(provisionContext).profileProvider.applyRoutes(scope, block)
    }
}
