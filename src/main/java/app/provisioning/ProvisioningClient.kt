/*
 * Lets one class play several roles, chosen by the constructor used and recorded in kind, with
 * every role sharing the untyped slots first and second. One role forwards call results to the
 * q9.g in first through an executor. Another applies r2.i_2 command batches to the r2.j_2 buffer
 * in second and caches the resulting r2.b0_2 in first. The ProvisioningApi role sends challenge
 * and registration requests and parses the replies with the t6.e_2 in second. Each method casts
 * the slots to the types its own constructor stored, so calling it on an instance built for
 * another role throws ClassCastException.
 */
package app.provisioning

import com.example.commercial_vpn.provisioning.DeviceProvisioningRegistrationRequest
import com.example.commercial_vpn.provisioning.DeviceProvisioningRegistrationResponse
import com.example.commercial_vpn.provisioning.ProvisioningChallengeRequest
import com.example.commercial_vpn.provisioning.ProvisioningChallengeResponse
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.checks.ResponseChecks
import app.http.BodyReader
import app.model.RefreshMetadata
import app.model.RequestOptions
import l2.TextRanges as VpnUtils

// The role of an instance is selected by [kind]; [first] and [second] hold its collaborators.
class ProvisioningClient : q9.f_2, q9.g, k9.e0_2, q9.n_2 {
    /**
     * Fixed at construction; within this class only toString branches on it, printing the
     * RefreshMetadata in second when it is 9.
     */
    val kind: Int
    var first: Any? = null
    var second: Any? = null

    constructor(owner: n0.v_2) {
        kind = 8
        val streams = owner.e as y8.f_2
        // The x8.e_2 stored here is what f returns, and the x8.f_2 stored in second is what c
        // returns.
        first = x8.e_2(owner, streams.f().f(), -1L, true)
        second = x8.f_2(owner, streams.f().c(), -1L, true)
    }

    override fun a(call: q9.d_2, response: q9.s0_2) {
        // Re-posts the result to the executor held in second's d, so first's a runs on that
        // executor and not on the calling thread; b does the same for failures.
        val executor = (second as q9.o_2).d
        val callback = first as q9.g
        executor.execute { callback.a(call, response) }
    }

    override fun b(call: q9.d_2, t: Throwable) {
        val executor = (second as q9.o_2).d
        val callback = first as q9.g
        executor.execute { callback.b(call, t) }
    }

    override fun c(): k9.f0_2 {
        return second as x8.f_2
    }

    override fun d(): Type {
        return first as Type
    }

    override fun e(call: q9.b0_2): Any {
        // With no executor in second, the call is returned as is; otherwise it is wrapped together
        // with the executor in a q9.o_2.
        val executor = second as Executor?
        if (executor == null) {
            return call
        }
        return q9.o_2(executor, call)
    }

    override fun f(): k9.d0_2 {
        return first as x8.e_2
    }

    fun changeFlag(pointerId: Long): Boolean {
        // Needs second to be a ProvisioningClient whose first is a list of w1.s_2; returns h of
        // the first entry whose a matches pointerId under w1.p_2.a, and false for an empty list or
        // no match.
        val changes = (second as ProvisioningClient).first as List<*>
        var match: Any? = null
        for (i in 0 until changes.size) {
            val candidate = changes[i]
            if (w1.p_2.a((candidate as w1.s_2).a, pointerId)) {
                match = candidate
                break
            }
        }
        val change = match as w1.s_2?
        if (change != null) {
            return change.h
        }
        return false
    }

    fun applyCommands(list: List<*>): r2.b0_2 {
        var failed: r2.i_2? = null
        try {
            val size = list.size
            for (i in 0 until size) {
                val command = list[i] as r2.i_2
                // Set before the command runs, so after a throw it points at the command that
                // failed, which the message marks with "*".
                failed = command
                command.a(second as r2.j_2)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = (second as r2.j_2).a.c()
            val composition = (second as r2.j_2).c().toString()
            val buffer = second as r2.j_2
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + l2.h0_2.g(VpnUtils.textRange(buffer.b, buffer.c)) + "):"
            )
            builder.append('\n')
            list.joinTo(builder, separator = "\n") { command ->
                if (command === failed) "* $command" else command.toString()
            }
            // The message gives the buffer's length, composition and selection, then every command
            // on its own line, and the original exception is kept as the cause.
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = second as r2.j_2
        val text = l2.f_2(buffer.a.toString())
        val range = VpnUtils.textRange(buffer.b, buffer.c)
        var selection: l2.h0_2? = null
        // Reads the previous r2.b0_2 from first, so first must already hold one before the first
        // call; storing the result back at 115 makes each batch build on the last.
        if (!l2.h0_2.f((first as r2.b0_2).b)) {
            selection = l2.h0_2(range)
        }
        val selectionRange = selection?.a ?: VpnUtils.textRange(l2.h0_2.d(range), l2.h0_2.e(range))
        val composition = (second as r2.j_2).c()
        val value = r2.b0_2(text, selectionRange, composition)
        first = value
        return value
    }

    fun deliverFailure(t: Throwable) {
        try {
            (first as q9.g).b(second as q9.b0_2, t)
        } catch (e: Throwable) {
            // A throw from the callback's b is recorded and printed here rather than passed to the
            // caller.
            q9.a1_2.r(e)
            e.printStackTrace()
        }
    }

    suspend fun requestChallenge(request: ProvisioningChallengeRequest, options: RequestOptions): ProvisioningChallengeResponse {
        // Needs the ProvisioningApi constructor: first is the API and second the parser that
        // parseResponse uses.
        val body = (first as ProvisioningApi).requestChallenge(request, options)
        return parseResponse(body, ProvisioningChallengeResponse::class.java)
    }

    fun <T> parseResponse(body: t8.g0_2, clazz: Class<T>): T {
        // Reads at most 16384 of the body; a null read and a null parse both end in the same
        // IllegalStateException, and ResponseChecks.inspect sees the text before parsing.
        val bodyString = BodyReader.readAtMost(body, 16384L)
        if (bodyString != null) {
            ResponseChecks.inspect(bodyString)
            val parsed = (second as t6.e_2).b(clazz, bodyString)
            if (parsed != null) {
                @Suppress("UNCHECKED_CAST")
                return parsed as T
            }
            throw IllegalStateException("Provisioning registration response is invalid")
        } else {
            throw IllegalStateException("Provisioning registration response is invalid")
        }
    }

    fun handleResponse(rawResponse: t8.d0_2) {
        val call = second as q9.b0_2
        val response: q9.s0_2
        try {
            // If converting the raw response fails, the error goes to deliverFailure and the
            // method returns, so first's a is never called.
            response = call.d(rawResponse)
        } catch (e: Throwable) {
            q9.a1_2.r(e)
            deliverFailure(e)
            return
        }
        try {
            (first as q9.g).a(call, response)
        } catch (e: Throwable) {
            q9.a1_2.r(e)
            e.printStackTrace()
        }
    }

    suspend fun registerDevice(request: DeviceProvisioningRegistrationRequest, options: RequestOptions): DeviceProvisioningRegistrationResponse {
        val body = (first as ProvisioningApi).registerDevice(request, options)
        return parseResponse(body, DeviceProvisioningRegistrationResponse::class.java)
    }

    /**
     * Kind 11, the installation's registration material: the installation ID from first and both
     * public keys with their fingerprints from the DeviceIdentityKeys in second.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun n(): provisioning.DeviceRegistrationMaterial {
        val snapshot = (second as provisioning.DeviceIdentityKeys).identitySnapshot
        return provisioning.DeviceRegistrationMaterial((first as suspend () -> String)(),
            snapshot.signingPublicKeySpki, snapshot.signingKeyFingerprint, snapshot.encryptionPublicKeySpki,
            snapshot.encryptionKeyFingerprint, snapshot.signingKeyHardwareBacked, snapshot.encryptionKeyHardwareBacked)
    }

    /**
     * Only switches to Dispatchers.IO to return second; it does no other work there.
     */
    suspend fun loadInBackground(): Any? = withContext(Dispatchers.IO) {
        second
    }

    override fun toString(): String {
        return when (kind) {
            9 -> "BoundedRefreshBody(metadata=" + (second as RefreshMetadata) + ")"
            else -> super.toString()
        }
    }

    constructor(call: q9.d_2, callback: q9.g, kind: Int) {
        this.kind = kind
        // Puts the call in second and the callback in first, the layout that a, b, deliverFailure
        // and handleResponse cast to.
        second = call
        first = callback
    }

    constructor(api: ProvisioningApi) {
        kind = 10
        val parser = t6.e_2()
        first = api
        second = parser
    }

    constructor(kind: Int) {
        this.kind = kind
        // Only kind 4 gets two empty lists; any other kind leaves both slots null.
        when (kind) {
            4 -> {
                first = ArrayList<Any?>()
                second = ArrayList<Any?>()
            }
            else -> {}
        }
    }

    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }
}
