// Stand-in for the app's control-plane client setup (controlplane.configureControlPlanePinning): applies the control-plane setting.
package controlplane

import android.content.Context
import okhttp3.OkHttpClient

/** Points DeviceAuthClient's own client at the stand-in server when the setting is on; else leaves it alone. */
fun OkHttpClient.Builder.configureControlPlanePinning(context: Context): OkHttpClient.Builder =
    network.ClientSetup.configure(this, context)
