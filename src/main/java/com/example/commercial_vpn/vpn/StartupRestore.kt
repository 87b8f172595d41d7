package com.example.commercial_vpn.vpn

import android.content.Context
import app.account.AccountStateStore
import java.io.File

/** The stored AWG session as a restore finds it; with none stored the session counts as stopped. */
class SessionSnapshot(val config: AwgActiveSession?) {
    val isStopped: Boolean get() = config == null
}

/** What connecting a restored AWG session came to. */
sealed class ConnectOutcome

/** The engine still ran for the stored session, and this process holds its runtime again. */
class ConnectReattached(val session: AwgActiveSession) : ConnectOutcome()

/** Nothing was connected: the session was stopped, or the OS showed its runtime inactive. */
class ConnectSkipped : ConnectOutcome()

/** The account's activation as startup reads it from the provisioning store. */
typealias AccountSnapshot = provisioning.AccountState

/** Reads the same no-backup provisioning store that ProvisioningStateHolder builds. */
fun loadAccountSnapshot(context: Context): Result<AccountSnapshot> = runCatching {
    AccountStateStore(File(context.noBackupFilesDir, "provisioning"), null, 6).computeState()
}
