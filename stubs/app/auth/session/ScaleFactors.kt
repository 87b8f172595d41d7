// Stand-in for Compose's animation scale flow of a context (the name app.auth.session.ScaleFactors the restored code
// uses): the system's animator duration scale as it stands (1 when unset); the stand-in does not follow later changes.
package app.auth.session

import android.content.Context
import android.provider.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object ScaleFactors {
    @JvmStatic
    fun flowFor(context: Context): StateFlow<Float> =
        MutableStateFlow(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
}
