package com.example.commercial_vpn.vpn

/** The connect config answered 503: the chosen server is unavailable for now. */
class ServiceUnavailableException(message: String) : IllegalStateException(message)
