package com.example.commercial_vpn.vpn

// The names the Kotlin connect path gives the app's own classes (one class each, named twice).
typealias ConnectionConfigResult = VpnProfile
typealias TransportProtocol = VpnCoreType
typealias AwgConfig = AwgRuntimeConfig
typealias EndpointPeer = AwgEndpoint
typealias ServerEntry = ConnectionTarget
typealias ConnectRequest = ConnectConfigRequest

/** The endpoint as the config wrote it. */
val AwgEndpoint.raw: String get() = rawValue

/** The interface's DNS servers. */
val AwgInterfaceConfig.dns: List<*> get() = dnsServers

/** The version's canonical string, "2" or "3.1". */
val AwgVersion.label: String get() = value
