package throttling

import android.content.Context
import com.example.commercial_vpn.updates.ProvisioningCooldownStore
import provisioning.ServiceUnavailableException

/**
 * The provisioning bundle cooldowns, one per request fingerprint, kept in ProvisioningCooldownStore's
 * "provisioning_retry_deadlines" preferences as its four '|'-separated numbers. A server 429 records
 * its Retry-After; until that time passes, a request with the same fingerprint fails at once with the
 * stored ServiceUnavailableException.
 */
class ActionCallbackWrapper(context: Context, val clock: () -> Long = System::currentTimeMillis) {
    val store = ProvisioningCooldownStore(context)

    // Throws the recorded cooldown while it lasts.
    fun awaitAllowed(fingerprint: String) {
        val cooldown = store.loadCooldown(fingerprint) ?: return
        if (clock() < cooldown.retryAtMillis) throw cooldown
    }

    fun clear(fingerprint: String) {
        store.prefs.edit().remove(fingerprint).commit()
    }

    /**
     * Retry-After in delta seconds or as an HTTP date; a missing or unreadable value waits
     * [DEFAULT_RETRY_AFTER_MILLIS], doubled for each refusal in a row, at most [MAX_RETRY_AFTER_MILLIS].
     */
    fun recordRetryAfter(fingerprint: String, retryAfter: String?) {
        val now = clock()
        val attempts = (store.loadCooldown(fingerprint)?.attempts ?: 0) + 1
        val waitMillis = (parseRetryAfter(retryAfter, now)
            ?: (DEFAULT_RETRY_AFTER_MILLIS shl minOf(attempts - 1, 10)))
            .coerceIn(0L, MAX_RETRY_AFTER_MILLIS)
        val cooldown = ServiceUnavailableException(now + waitMillis, now, waitMillis, attempts)
        store.prefs.edit().putString(
            fingerprint,
            "${cooldown.retryAtMillis}|${cooldown.recordedAtMillis}|${cooldown.retryAfterMillis}|${cooldown.attempts}"
        ).commit()
    }

    companion object {
        const val DEFAULT_RETRY_AFTER_MILLIS = 60_000L
        const val MAX_RETRY_AFTER_MILLIS = 24L * 60L * 60L * 1000L

        fun parseRetryAfter(value: String?, now: Long): Long? {
            val text = value?.trim().orEmpty()
            if (text.isEmpty()) return null
            text.toLongOrNull()?.let { return if (it >= 0) it * 1000L else null }
            return runCatching {
                java.time.ZonedDateTime.parse(text, java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME)
                    .toInstant().toEpochMilli() - now
            }.getOrNull()?.coerceAtLeast(0L)
        }
    }
}
