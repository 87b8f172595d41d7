// Stand-in for Compose's PressInteraction under the readable names the restored code uses (VpnStateCoroutine.runLive,
// the end of a press: Release when it succeeded, Cancel otherwise, naming the Press it ends).
package interaction

import androidx.compose.foundation.interaction.PressInteraction

typealias LiveSession = PressInteraction.Press

typealias ServiceInvalidationIntent = PressInteraction

typealias ForegroundLiveInvalidation = PressInteraction.Release

typealias BackgroundLiveInvalidation = PressInteraction.Cancel
