/*
 * Runs one of two UpdateViewModel jobs chosen by caseIndex. Case 0 checks for an update and, when
 * one newer than minCompatibleVersion arrives outside Downloading or ReadyToInstall, keeps it in
 * memory and in preferences. Any other index collects the unique download work's infos into
 * onDownloadWorkInfos.
 */
package com.example.commercial_vpn.updates

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Case 0 refreshes the cached update manifest and publishes it as `Available`
// while no download is running. Case 1 follows the state of the unique update
// download work.
internal class ManifestSyncCoroutine(
    private val owner: UpdateViewModel,
    completion: Continuation<Unit>?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = invokeSuspend(scope)

    @Suppress("TooGenericExceptionCaught")
    suspend fun invokeSuspend(scope: CoroutineScope): Any? {
        return when (caseIndex) {
            0 -> {
                val vm = owner
                val state = vm._state
                // A failed check becomes null and leaves state and storage untouched.
                val manifest = vm.backoff.checkForUpdates().getOrNull()
                if (manifest != null &&
                    manifest.isNewerThan(vm.minCompatibleVersion) &&
                    state.value !is Downloading &&
                    state.value !is ReadyToInstall
                ) {
                    vm.currentManifest = manifest
                    val json = UpdateManifestParser.serializeManifest(manifest)
                    vm.manifestStore.prefs.edit().putString("manifest_json", json).apply()
                    // Other states keep their value even though the new manifest was stored.
                    if (state.value is UpdateIdle || state.value is Available) {
                        state.value = Available(manifest)
                    }
                }
                Unit
            }
            else -> {
                val vm = owner
                // Returns only once the WorkInfo flow completes; each emitted list is forwarded.
                vm.workManager.getWorkInfosForUniqueWorkFlow(UpdateDownloadWorker.UNIQUE_WORK_NAME)
                    .collect { infos -> vm.onDownloadWorkInfos(infos) }
                Unit
            }
        }
    }
}
