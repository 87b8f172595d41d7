package app.settings

import app.vpn.monitor.ObservedIp
import com.example.commercial_vpn.api.RealIpDto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.http.GET

/**
 * The address this device is seen from without the tunnel (the home screen's exit info): fetched
 * from the API's ip endpoint; VpnStatusViewModel stores the first one with an address.
 */
class SettingsSource(private val api: RealIpApi) {

    interface RealIpApi {
        @GET("ip")
        suspend fun fetchRealIp(): RealIpDto
    }

    val observedIp = MutableStateFlow<ObservedIp?>(null)

    val observedIpFlow: StateFlow<ObservedIp?> = observedIp.asStateFlow()

    /** The exit info, or null when the request fails. */
    suspend fun fetch(): RealIpDto? = try {
        api.fetchRealIp()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
