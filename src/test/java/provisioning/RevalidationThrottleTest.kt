package provisioning

import animation.VectorDecayAnimation
import com.example.commercial_vpn.updates.UpdateFetcher
import java.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

/**
 * The throttled provisioning check Provisioner builds as its RevalidationEngine (VectorDecayAnimation's
 * update-check role): one check per account and minute, callers that come while it runs share its
 * outcome, and without an account nothing runs.
 */
@RunWith(RobolectricTestRunner::class)
class RevalidationThrottleTest {
    var account: ProvisioningAccountSnapshot? = ProvisioningAccountSnapshot(1L)
    var checks = 0
    var release = CompletableDeferred<Unit>()

    val engine = VectorDecayAnimation(
        object : OwnerNameLookup {
            override suspend fun lookup() = account
        },
        object : UpdateFetcher {
            override suspend fun fetch(): Result<Any?> {
                checks++
                release.await()
                return Result.success("refreshed $checks")
            }
        },
    )

    @Test
    fun oneCheckPerAccountAndMinuteSharedByJoinedCallers() = runBlocking {
        val first = async { engine.collectThrottled(ScreenContext.FOREGROUND) }
        yield()
        val joined = async { engine.collectThrottled(ScreenContext.SERVERS_SCREEN) }
        yield()
        release.complete(Unit)
        assertEquals(Result.success("refreshed 1"), first.await())
        assertEquals(Result.success("refreshed 1"), joined.await())

        // Within the minute the same account's check does not run again.
        assertNull(engine.collectThrottled(ScreenContext.FOREGROUND))
        // Another account runs at once.
        account = ProvisioningAccountSnapshot(2L)
        assertEquals(Result.success("refreshed 2"), engine.collectThrottled(ScreenContext.FOREGROUND))
        assertNull(engine.collectThrottled(ScreenContext.FOREGROUND))

        ShadowSystemClock.advanceBy(Duration.ofSeconds(60))
        assertEquals(Result.success("refreshed 3"), engine.collectThrottled(ScreenContext.FOREGROUND))

        account = null
        assertNull(engine.collectThrottled(ScreenContext.FOREGROUND))
        assertEquals(3, checks)
    }
}
