package com.example.commercial_vpn.vpn

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The AWG session runtime restores from the durable session anchor: none stored gives no owner, and
 * the anchor a start writes for a profile is the owner a later restore loads; a teardown clears only
 * its own anchor, never a newer owner's.
 */
@RunWith(RobolectricTestRunner::class)
class RuntimeControllerTest {
    @Test
    fun theAnchorWrittenForAProfileIsTheDurableOwner() = runBlocking {
        val controller = RuntimeController(RuntimeEnvironment.getApplication())
        assertNull(controller.loadDurableAwgOwner().getOrThrow())

        val ticket = controller.sessions.createSession(VpnProfile(nodeId = 3, publicIp = "node", runtimeKey = "acct", runtimeGeneration = 5L))
        val owner = controller.loadDurableAwgOwner().getOrThrow()!!
        assertEquals(ticket.anchorId, owner.anchorId)
        assertEquals(5L, owner.runtimeGeneration)
        assertEquals("PENDING", owner.commitState)

        controller.sessions.createSession(VpnProfile(nodeId = 4, publicIp = "node", runtimeKey = "acct", runtimeGeneration = 6L))
        val newer = controller.sessions.getActiveSession()!!
        assertFalse(controller.sessions.stopSession(owner))
        assertEquals(newer.anchorId, controller.sessions.getActiveSession()!!.anchorId)
        assertTrue(controller.sessions.stopSession(newer))
        assertNull(controller.sessions.getActiveSession())
    }
}
