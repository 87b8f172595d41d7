package data

import app.auth3.DeviceManagementActivationState
import app.auth3.DeviceManagementViewModel

/**
 * CoroutineTask's device action (mode 26) under the device management view model's names: the
 * runner is the view model and its status the activation state (members in app/auth/CoroutineTaskNames.kt).
 */
typealias ActionRunner = DeviceManagementViewModel

typealias ActionStatus = DeviceManagementActivationState

/** A settled status for the key: not busy, with the error if there was one (mask 2 keeps the error, 6 clears it). */
fun ActionStatus(key: String, error: Exception? = null): ActionStatus =
    DeviceManagementActivationState(key, error, if (error == null) 6 else 2)
