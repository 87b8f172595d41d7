package com.example.commercial_vpn.vpn

import kotlinx.coroutines.flow.Flow

/** What the Xray core's runtime holder holds: its status reports, as the engine host publishes them. */
interface XrayEventsProvider {
    val events: Flow<AwgStatus>
}
