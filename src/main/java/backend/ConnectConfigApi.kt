package backend

import app.auth4.LatchFlag
import com.example.commercial_vpn.api.VpnConnectConfigResponse
import com.example.commercial_vpn.servers.ServerRecommendationsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Tag

/**
 * The connect config endpoint. sendState rides on the request as its tag; the client's event
 * listener (HostFallbackListener) sets it once the request has been written, which tells a failure
 * before the send from one after it.
 */
interface ConnectConfigApi {
    @GET("connect/config")
    suspend fun fetchConnectConfig(
        @Header("Authorization") authorization: String?,
        @Header("X-Client-Request-Id") clientRequestId: String?,
        @Query("server_id") serverId: Int,
        @Query("protocol") protocol: String?,
        @Tag sendState: LatchFlag,
    ): Response<VpnConnectConfigResponse>

    /** The servers the control plane recommends: the list of a device never provisioned. */
    @GET("connect/recommendations")
    suspend fun fetchRecommendations(): ServerRecommendationsResponse
}
