package com.example.commercial_vpn.updates

/** The Kotlin files name the parsed update manifest AppUpdate; it is UpdateInfo. */
typealias AppUpdate = UpdateInfo

/** UpdateCheckWorker's name for the same parsed manifest. */
typealias AppUpdateInfo = UpdateInfo
