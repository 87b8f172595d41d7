package com.example.commercial_vpn.updates

/** The Kotlin files name the update manifest parser AppUpdateParser; it is UpdateManifestParser. */
typealias AppUpdateParser = UpdateManifestParser
