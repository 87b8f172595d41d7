package com.example.commercial_vpn.vpn

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The awaiter requestStop hands out (built as PersistController builds it): the stop's own result
 * passes through, no confirmation in time is a timeout failure, and either way the pending stop
 * is released exactly once.
 */
class XrayStopAwaiterTest {
    @Test
    fun passesTheConfirmationOnOrTimesOutAndReleasesEitherWay() = runBlocking {
        var releases = 0
        val confirmed = j8.l_2(null)
        val failure = IllegalStateException("XRay stop was superseded")
        confirmed.complete(Result.failure<Unit>(failure))
        assertEquals(failure, StopAwaiter(1000L, { releases++ }, confirmed).await().exceptionOrNull())
        assertEquals(1, releases)

        val silent = j8.l_2(null)
        val timedOut = StopAwaiter(50L, { releases++ }, silent).await()
        assertEquals("XRay stop confirmation timeout", timedOut.exceptionOrNull()?.message)
        assertEquals(2, releases)

        val ok = j8.l_2(null)
        ok.complete(Result.success(Unit))
        assertTrue(StopAwaiter(1000L, { releases++ }, ok).await().isSuccess)
        assertEquals(3, releases)
    }
}
