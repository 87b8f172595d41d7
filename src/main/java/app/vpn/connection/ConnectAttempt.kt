/*
 * Runs one VPN connect attempt for a server as an extension of VpnConnectionViewModel. It fetches
 * a connection profile through tunnelRuntime, adds account lease data, rejects AWG configs without
 * PersistentKeepalive, prepares the profile and hands it to the runtime, then waits for the tunnel
 * restart. Each stage either returns silently, emits a ConnectionEvent through onEvent, or moves
 * on to the next stage. Between stages the attempt re-checks its epoch, the lease and that uiState
 * is still CONNECTING, so a superseded attempt stops without touching state. Other exceptions go
 * to handleConnectFailure, and cancellation is rethrown.
 */
package app.vpn.connection

import amnezia.hasPersistentKeepalive
import app.ui.util.describeThrowable
import com.example.commercial_vpn.vpn.ConfigFetchException
import com.example.commercial_vpn.vpn.ConnectConfigRequest
import com.example.commercial_vpn.vpn.SendPhase
import com.example.commercial_vpn.vpn.ServiceUnavailableException
import com.pulseflow.vpn.R
import provisioning.AccountLease
import java.util.concurrent.CancellationException

/**
 * Catch-all handler for exceptions that escape connectAttempt. The error is always logged, but a
 * Failed event with RUNTIME_START_FAILED is emitted only while this attempt is still current and
 * the phase is CONNECTING.
 */
private fun VpnConnectionViewModel.handleConnectFailure(
    error: Exception,
    server: ServerEntry,
    attemptEpoch: Long,
) {
    // Техническая детализация только в журнал, пользователю идет нейтральное сообщение.
    AppLog.e("VPN_VIEWMODEL", "Connect failed for ${server.logSummary()}: ${describeThrowable(error)}", error)
    // A stale attempt must not fail a newer attempt or a state the user has already left, so it
    // returns after logging.
    if (!isCurrentAttempt(attemptEpoch) || uiState.value.phase != ConnectionState.CONNECTING) return
    appendConnectionLog("VPN: исключение при подключении ${error.message ?: "unknown error"}")
    onEvent(
        ConnectionEvent.Failed(
            userMessage = connectErrorMessage(null),
            reason = FailureReason.RUNTIME_START_FAILED,
        ),
    )
}
/**
 * Each early return leaves uiState as the guards found it. Only the branches that call onEvent end
 * the attempt on their own.
 */
internal suspend fun VpnConnectionViewModel.connectAttempt(
    initialLease: AccountLease?,
    attemptEpoch: Long,
    server: ServerEntry,
    amneziaProfileId: String,
) {
    // Reads the property once into a local, so every runtime call in this attempt uses the same
    // instance.
    val tunnelRuntime = tunnelRuntime
    val accountLease: AccountLease? = initialLease
    try {
        AppLog.d("VPN_VIEWMODEL", "Connecting to ${server.logSummary()}")
        appendConnectionLog("VPN: готовлю профиль подключения.")
        // Without a lease, the request carries only the profile id. With a lease, its regionCode
        // is added to the request when present.
        val profileResult = if (accountLease == null) {
            tunnelRuntime.connect(server, ConnectConfigRequest(amneziaProfileId))
        } else {
            val selectedRegionCode = accountLease.regionCode
            if (selectedRegionCode != null) {
                tunnelRuntime.connect(
                    server = server,
                    request = ConnectConfigRequest(
                        amneziaProfileId = amneziaProfileId,
                        selectedRegionCode = selectedRegionCode,
                    ),
                )
            } else {
                tunnelRuntime.disconnect(server)
            }
        }
        // The lease is checked again after the runtime call, because it may have changed while the
        // call was running. The fetched profile is then dropped even if it was fetched
        // successfully.
        if (!checkAccountLease(accountLease)) {
            appendConnectionLog("CONNECT_ATTEMPT_BLOCKED reason=account_epoch_superseded")
            return
        }
        // Both guards return without an event, because a newer attempt or a phase change already
        // owns the state.
        if (!isCurrentAttempt(attemptEpoch)) return
        if (uiState.value.phase != ConnectionState.CONNECTING) return
        // Каждая ветка сбоя получения профиля завершает попытку своим событием.
        val profile = profileResult
            .getOrElse { error ->
                if (error is ServiceUnavailableException) {
                    // Because getOrElse is inline, the return statements in this lambda leave
                    // connectAttempt itself and not just the lambda.
                    AppLog.w(
                        "VPN_VIEWMODEL",
                        "Backend 503 для ${server.logSummary()}, пробую fallback",
                    )
                    appendConnectionLog("VPN: backend 503 — нода недоступна (cooldown), пробую fallback.")
                    onEvent(ConnectionEvent.BackendUnavailable(server))
                    return
                }
                if (error is ConfigFetchException) {
                    // For example, SendPhase.PRE_SEND becomes "pre_send" in the log lines.
                    val phase = error.failureKind.name.lowercase()
                    AppLog.w(
                        "VPN_VIEWMODEL",
                        "Config fetch failed for ${server.logSummary()} ($phase)",
                    )
                    // Only the wording of the log depends on the phase. Whether another node is
                    // tried is up to whatever handles ConfigTransportFailure, which receives the
                    // phase and detail.
                    appendConnectionLog(
                        if (error.failureKind == SendPhase.PRE_SEND) "VPN: запрос конфигурации прерван ($phase), пробую другую ноду." else "VPN: результат запроса конфигурации неизвестен ($phase), повтор не запускаю.",
                    )
                    onEvent(
                        ConnectionEvent.ConfigTransportFailure(
                            server = server,
                            phase = error.failureKind,
                            detail = error.detail,
                        ),
                    )
                    return
                }
                AppLog.e("VPN_VIEWMODEL", "Connection profile failed for ${server.logSummary()}: ${describeThrowable(error)}", error)
                appendConnectionLog("VPN: профиль подключения недоступен: ${error.message ?: "unknown error"}")
                // Any other fetch error ends the attempt as CONFIG_FETCH_FAILED, and the error
                // message is passed to connectErrorMessage.
                onEvent(
                    ConnectionEvent.Failed(
                        userMessage = connectErrorMessage(error.message),
                        reason = FailureReason.CONFIG_FETCH_FAILED,
                    ),
                )
                return
            }
        // copy puts the lease's plan title and validity onto the profile. Without a lease, the
        // profile is used unchanged.
        val configuredProfile = if (accountLease != null) {
            profile.copy(
                accountPlanTitle = accountLease.planTitle,
                accountTokenValid = accountLease.validFor,
            )
        } else {
            profile
        }
        recordAttemptEvent(
            "CONFIG_RECEIVED",
            attemptEpoch = attemptEpoch,
            serverId = server.id,
            runtime = configuredProfile.runtime?.name ?: "unresolved",
        )
        // A missing port is logged as 0, and a missing runtime as "unresolved".
        appendConnectionLog(
            "VPN: получен профиль runtime=${configuredProfile.runtime?.name ?: "unresolved"} source=${configuredProfile.source.name.lowercase()} transport=${configuredProfile.transport ?: "unknown"} format=${configuredProfile.transportSource ?: "unknown"} (${configuredProfile.profileEndpoint()}:${configuredProfile.profilePort() ?: 0}).",
        )
        if (!isCurrentAttempt(attemptEpoch)) return
        // fail-closed: AWG-конфиг ноды без PersistentKeepalive отклоняется
        // до проверки аккаунта и до передачи в runtime.
        val targetAwg = configuredProfile.awgConfig
        // A profile with no awgConfig passes this check. Only an AWG config that is present but
        // has no keepalive is rejected.
        if (targetAwg != null && !targetAwg.hasPersistentKeepalive()) {
            AppLog.w(
                "VPN_VIEWMODEL",
                "AWG-конфиг ${server.logSummary()} без PersistentKeepalive — соединение непроверяемо, отклоняю (fail-closed).",
            )
            appendConnectionLog(
                "VPN: AWG-конфиг ноды без PersistentKeepalive — соединение непроверяемо, отклоняю (fail-closed).",
            )
            onEvent(
                ConnectionEvent.Failed(
                    userMessage = noKeepaliveMessage(),
                    reason = FailureReason.NODE_CONFIG_DEFECT,
                ),
            )
            return
        }

        // After preparation, all three guards run again before any shared state is written.
        val runtimeProfile = prepareRuntimeProfile(configuredProfile)
        if (!isCurrentAttempt(attemptEpoch)) return
        if (!checkAccountLease(accountLease)) return
        if (uiState.value.phase != ConnectionState.CONNECTING) return
        // The lease is stored and uiState is updated only after every guard has passed.
        // lastFailureReason is cleared so that an earlier failure does not carry over into this
        // attempt.
        setAccountLease(accountLease)
        uiState.value = uiState.value.copy(
            isConnecting = true,
            connectionProfile = runtimeProfile,
            lastFailureReason = null,
        )
        appendConnectionLog("VPN: передаю профиль во встроенный runtime.")
        recordAttemptEvent(
            "RUNTIME_START_REQUEST",
            attemptEpoch = attemptEpoch,
            serverId = server.id,
            runtime = runtimeProfile.runtime?.name ?: "unresolved",
        )
        // restoreState returns a Result, and its failure becomes RUNTIME_START_FAILED below, with
        // the exception's message passed to connectErrorMessage.
        val restoreResult = restoreState(accountLease, runtimeProfile)
        if (!isCurrentAttempt(attemptEpoch)) return
        if (uiState.value.phase != ConnectionState.CONNECTING) return
        // Сбой запуска runtime завершает попытку с RUNTIME_START_FAILED.
        if (restoreResult.isFailure) {
            AppLog.e(
                "VPN_VIEWMODEL",
                "runtime.connect error for ${server.logSummary()}: ${describeThrowable(restoreResult.exceptionOrNull())}",
            )
            appendConnectionLog("VPN: runtime вернул ошибку подключения.")
            onEvent(
                ConnectionEvent.Failed(
                    userMessage = connectErrorMessage(restoreResult.exceptionOrNull()?.message),
                    reason = FailureReason.RUNTIME_START_FAILED,
                ),
            )
            return
        }
        // Сбой ожидания трактуется как "runtime еще не подтвержден".
        val runtimeStarted = tunnelController.awaitTunnelRestart().getOrDefault(false)
        if (!isCurrentAttempt(attemptEpoch)) return
        if (!checkAccountLease(accountLease)) return
        if (uiState.value.phase != ConnectionState.CONNECTING) return
        // true means the runtime confirmed the restart, so the attempt signals connected and
        // verification continues elsewhere. false shows the handshake status and schedules a
        // dataplane probe for this epoch.
        if (runtimeStarted) {
            appendConnectionLog("VPN: tunnel/runtime готов, перехожу к dataplane verification.")
            onEvent(ConnectionEvent.ConnectedSignal)
        } else {
            appendConnectionLog("VPN: жду handshake от сервера.")
            uiState.value = uiState.value.copy(
                isConnecting = true,
                statusMessage = context.getString(R.string.vpn_status_checking_handshake),
                errorMessage = null,
            )
            scheduleDataplaneProbe(attemptEpoch)
        }
    } catch (cancelled: CancellationException) {
        AppLog.d("VPN_VIEWMODEL", "Connect cancelled for ${server.logSummary()}: ${describeThrowable(cancelled)}", cancelled)
        throw cancelled
    } catch (error: Exception) {
        handleConnectFailure(error, server, attemptEpoch)
    }
}
