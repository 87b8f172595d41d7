package app.trial

import app.session.AccessStatus
import app.session.AvailableState
import app.session.SignedOutState
import app.session.SubscriptionStatus
import app.session.TrialState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Instant

/** The trial countdown (TrialExpiryPoller) and the account badge (AuthStateSync), job 28. */
@RunWith(RobolectricTestRunner::class)
class TrialCountdownTest {
    private fun <T> state(value: T) = r0.a1_2<T>(value)

    @Test
    fun countdownRunsOnlyForAnActiveTrialWithAToken() = runBlocking {
        val expiry = state<Long?>(99L)
        val inAnHour = Instant.now().plusSeconds(3600).toString()
        // a paid plan, or a trial with no token, publishes no countdown
        TrialExpiryPoller(state("pro"), state("active"), state(inAnHour), expiry)()
        assertNull(expiry.value)
        expiry.value = 99L
        TrialExpiryPoller(state(" Trial "), state("trial"), state(" "), expiry)()
        assertNull(expiry.value)
        // an expired trial publishes 0 once and stops
        TrialExpiryPoller(state("trial"), state("ACTIVE"), state("2020-01-01T00:00:00Z"), expiry)()
        assertEquals(0L, expiry.value)
        // a running trial publishes the seconds left and keeps counting
        val job = launch { TrialExpiryPoller(state("trial"), state("trial"), state(inAnHour), expiry)() }
        delay(100)
        val left = expiry.value!!
        assertTrue("seconds left: $left", left in 3590L..3600L)
        assertTrue(job.isActive)
        job.cancel()
    }

    @Test
    fun badgeFollowsTheEntitlement() {
        val context = RuntimeEnvironment.getApplication()
        val entitlement = state<Any?>(null)
        val loading = state<Any?>(true)
        val plan = state<Any?>(null)
        val name = state<Any?>(null)
        val raw = state<Any?>(null)
        val expires = state<Any?>(null)
        val trialLeft = state<Any?>(null)
        val active = state<Any?>(null)
        val message = state<Any?>(null)
        val badge = state<Any?>(null)
        fun sync() = AuthStateSync("active text", "inactive text", context, entitlement, loading, plan, name, raw,
            expires, trialLeft, active, message, badge, null).s(j7.m_2.a)

        entitlement.value = AvailableState(AccessStatus(true, SubscriptionStatus.EXPIRED, TrialState.NONE, "Pro",
            "2020-01-01T00:00:00Z", null, "pro", "expired", null, null, null, null, null))
        sync()
        assertEquals(false, loading.value)
        assertEquals("pro", plan.value)
        assertEquals(false, active.value)
        assertEquals("inactive text", message.value)
        assertEquals(app.settings.SubscriptionStatus.Expired, badge.value)

        entitlement.value = AvailableState(AccessStatus(true, SubscriptionStatus.ACTIVE, TrialState.ACTIVE, "Trial",
            null, null, "trial", "trial", 3600L, null, null, null, null))
        sync()
        assertEquals(true, active.value)
        assertEquals("active text", message.value)
        assertEquals(3600L, trialLeft.value)
        assertEquals(app.settings.SubscriptionStatus.Active, badge.value)

        // signing out clears what the previous account showed
        entitlement.value = SignedOutState
        sync()
        assertEquals(true, loading.value)
        assertNull(plan.value)
        assertNull(trialLeft.value)
        assertEquals(app.settings.SubscriptionStatus.Inactive, badge.value)
    }
}
