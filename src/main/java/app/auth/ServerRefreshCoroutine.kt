/*
 * Publishes a refreshed server list and saves its catalog only if the provisioning state captured
 * for the refresh still matches the repository; the label picks how that match is checked, and
 * both writes carry the same epoch.
 */
package app.auth

import app.auth4.ListUtils

class ServerRefreshCoroutine(
    val fetcher: ServerRepository,
    val backends: RefreshState,
    val epoch: Long,
    val routes: List<*>,
    val catalogState: List<*>,
    val label: Int
) {
    suspend fun run() {
        when (label) {
            0 -> {
                val state =
                    backends as ReadyState
                // A differing epoch, fallback-route value or catalog (compared with
                // ListUtils.sameItems) means the bundle changed mid-refresh, so the exception
                // fires before anything is published or saved.
                if (fetcher.bundleResets.get() != state.epoch ||
                    fetcher.fallbackRoutes !=
                    state.routes ||
                    !ListUtils.sameItems(
                        fetcher.provisionedBundle,
                        state.catalogState
                    )
                ) {
                    throw ProvisionStateException(
                        "Verified provisioning bundle changed during server refresh.",
                        null
                    )
                }
                fetcher.publishCache(routes, epoch)
                fetcher.saveServerCache(catalogState, epoch)
            }

            else -> {
                ServerRepository.checkBundleUnchanged(
                    fetcher,
                    backends as LegacyFallbackState
                )
                fetcher.publishCache(routes, epoch)
                fetcher.saveServerCache(catalogState, epoch)
            }
        }
    }
}
