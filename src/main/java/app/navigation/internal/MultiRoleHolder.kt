/*
 * Packs many unrelated roles into one class. An integer kind, chosen by the constructor, decides
 * what the two untyped slots first and second hold, and each method casts those slots to the types
 * its role expects, so a method called on a holder built for another kind throws at the cast. The
 * roles include a pair of depth-sorted layout-node sets, an update-manifest fetcher, a peer-config
 * parser, a stop coordinator for a backend handle, a block counter, a lock-file holder, a database
 * opener guarded by thread and file locks, text segment finding over a break iterator, emoji span
 * collection and action-mode callbacks. The companion object holds stateless helpers: reading a
 * start time from /proc, fetching one manifest, and the recursive onPositioned dispatch over the
 * layout tree.
 */
package app.navigation.internal

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.view.ActionMode
import android.view.Menu
import android.widget.EditText
import actionmode.SupportActionMode
import animation.InsetsCompat
import animation.ViewAnimations
import app.vpn.tunnel.BackendHandle
import blocking.BlockController
import app.tasks.RequestBuilder
import cache.StatementCache
import callbacks.FontCallback
import collection.SimpleArrayMap
import com.example.commercial_vpn.updates.AppUpdate
import com.example.commercial_vpn.updates.AppUpdateParser
import com.example.commercial_vpn.updates.ManifestFetchCoroutine
import com.example.commercial_vpn.updates.UpdateHelper
import com.example.commercial_vpn.vpn.ProcessCheck
import com.example.commercial_vpn.vpn.RunningProcess
import config.Attribute
import config.InetEndpoint
import config.InetNetwork
import config.ParseErrorSupplier
import config.ParseException
import config.Peer
import crypto.Key
import crypto.KeyFormatException
import crypto.MontgomeryLadder
import database.DatabaseConnectionManager
import dbconfig.DatabaseContext
import dbconfig.JournalMode
import delegate.ActivityDelegate
import delegate.FadeOutListener
import editing.EditableFactory
import editing.TextWatcherAdapter
import emoji.ActionModeCallbackWrapper
import emoji.RequestTask
import emoji.SpanHolder
import emoji.SpanOptions
import emoji.SpanWrapper
import emoji.SpannableHolder
import emoji.StatementDelegate
import emoji.TypefaceTask
import emoji.ViewTask
import app.executor.AppExecutors
import fontloading.FontResult
import http.HttpClient
import http.HttpClientBuilder
import http.HttpRequest
import httpcall.HttpCall
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.channels.FileChannel
import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.NoSuchFileException
import java.nio.file.Paths
import java.text.BreakIterator
import java.util.Arrays
import java.util.Locale
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import layout.MeasurePolicy
import layout.SlotIdSet
import layout.ViewState
import session.lock.NamedLock
import logging.ErrorLogger
import menu.MenuBuilder
import menu.MenuWrapper
import model.RequestKey
import modifier.ModifierNode
import app.auth4.RequestState
import node.DelegatingNode
import node.DepthSortedSet
import node.DrawModifierNode
import node.LayoutNode
import node.NodeComparator
import node.NodeFlags
import node.NodeUtils
import saveable.SaverScope
import saveable.Selector
import app.worker.RequestCache
import app.worker.RequestPriority
import sql.SqlUtils
import app.sql.Database
import app.sql.DatabaseOpener
import state.SnapshotStates
import state.State
import state.StatePolicy
import tasks.StopWorkTask
import text.BreakIteratorHolder
import typeface.TypefaceRunnable
import app.collection.iter.NodeList
import app.account.RequestExecutor
import app.account.RequestHandle
import work.TryAnswerStrategy

class MultiRoleHolder : ViewState, Selector, SpanHolder, text.SegmentFinder, DatabaseOpener {
    /**
     * Fixed by the constructor. toString is the only member here that branches on it; every other
     * method relies on the caller having used the matching constructor.
     */
    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    // The AWG hard stop's names for the two slots (AwgHardStopCoroutine): the holder's delegate
    // (the engine holder, whose own delegate is the context) and its action.
    val delegate: Any? get() = first

    val action: Any? get() = second

    companion object {
        /**
         * Forwards to readProcessStartTime, with the same null result and the same exceptions.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readProcStartTime(pid: Int): Long? = readProcessStartTime(pid)

        // Reads the start time of a process: field 22 of /proc/<pid>/stat, counted here after the command name.
        @JvmStatic
        @Throws(IOException::class)
        fun readProcessStartTime(pid: Int): Long? {
            try {
                // Read as US-ASCII. The command name sits in parentheses and may itself contain
                // spaces or ')', so parsing starts after the last ')'.
                val statContents = String(Files.readAllBytes(Paths.get("/proc", pid.toString(), "stat")), StandardCharsets.US_ASCII)
                val closeParen = statContents.lastIndexOf(')')
                var startTime: Long? = null
                if (closeParen >= 0 && closeParen + 1 < statContents.length) {
                    val afterCommand = statContents
                        .substring(closeParen + 1)
                        .trim()
                    // Fields 1 and 2 (pid and command) are not in this list, so index 19 here is
                    // field 19 + 3 = 22 of the full line.
                    val fields = afterCommand.split(Regex("\\s+"))
                    startTime = fields.getOrNull(19)?.toLongOrNull()
                }
                // A missing index or a non-numeric value ends in IllegalStateException, unlike a
                // missing process, which yields null below.
                if (startTime == null) {
                    throw IllegalStateException("AWG engine /proc identity is malformed")
                }
                return startTime
            } catch (e: NoSuchFileException) {
                // A process whose stat file is gone gives null rather than an error; other I/O
                // failures propagate as IOException.
                return null
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun fetchManifest(x: MultiRoleHolder, s: String): AppUpdate? {
            // The URL is checked before any request is made. A rejected URL is the only case that
            // returns null instead of throwing, which lets checkForUpdate skip it without
            // recording an error.
            if (!AppUpdateParser.isAllowedUrl(s)) {
                androidx.lifecycle.h0_2.u("update_manifest_url_rejected")
                return null
            }

            // Builds a GET with JSON-accept and no-cache headers and wraps it in RequestHolder for
            // the call.
            val request = RequestBuilder(9).apply {
                url(s)
                header("Accept", "application/json")
                header("Cache-Control", "no-cache")
                header("User-Agent", "VpnApp/1.4.6")
                method("GET", null)
            }.let(::RequestHolder)

            // Uses the HttpClient in x.second, so x must be a kind 8 holder. use closes the
            // response on every path, including the throws below.
            return HttpCall(x.second as HttpClient, request).execute().use { response ->
                val requestedUrl = request.url as HttpRequest
                val finalUrl = response.request.url as HttpRequest
                // The request URL seen on the response must equal the one sent, and both addresses
                // are checked again against the allow rule. Any mismatch ends the fetch with an
                // IOException.
                if (
                    requestedUrl != finalUrl ||
                        !AppUpdateParser.isAllowedUrl(requestedUrl.address) ||
                        !AppUpdateParser.isAllowedUrl(finalUrl.address)
                ) {
                    throw IOException("update_manifest_url_rejected")
                }

                // An unsuccessful status becomes an IOException that carries the code, e.g.
                // "Update manifest HTTP 404".
                if (!response.isSuccessful) {
                    throw IOException("Update manifest HTTP ${response.code}")
                }

                // A body that parses to null also becomes an IOException, so a parsed AppUpdate is
                // the only non-null result from here.
                AppUpdateParser.parse(UpdateHelper.readText(response.body))
                    ?: throw IOException("Update manifest is invalid")
            }
        }

        @JvmStatic
        fun dispatchOnPositioned(node: LayoutNode) {
            val layoutDelegate = node.layoutDelegate
            // Dispatch happens only when layoutState is 5, no measure or layout is pending, and
            // the node is active and placed. Otherwise only the flag reset and the recursion below
            // run.
            if (layoutDelegate.layoutState == 5 && !layoutDelegate.measurePending && !layoutDelegate.layoutPending &&
                !node.deactivated && node.isPlaced()
            ) {
                var head: ModifierNode? = node.nodes.head
                // The head's aggregateChildKindSet tells whether any node in the chain carries the
                // 0x100 bit; if none does, the chain walk is skipped. head!! assumes the chain has
                // a head.
                if ((head!!.aggregateChildKindSet and 0x100) != 0) {
                    while (head != null) {
                        if ((head.kindSet and 0x100) != 0) {
                            var current: ModifierNode? = head
                            // Delegates are explored depth-first. With exactly one flagged
                            // delegate the walk moves straight into it; a stack (capacity 16,
                            // created on first need) holds pending nodes only when two or more
                            // delegates are flagged.
                            var stack: NodeList<ModifierNode?>? = null
                            while (current != null) {
                                if (current is DrawModifierNode) {
                                    // requireCoordinator is passed 256, which is the same bit as
                                    // the 0x100 mask.
                                    current.onPositioned(NodeUtils.requireCoordinator(current, 256))
                                } else if ((current.kindSet and 0x100) != 0 && current is DelegatingNode) {
                                    var delegateNode: ModifierNode? = current.delegate
                                    var count = 0
                                    while (delegateNode != null) {
                                        if ((delegateNode.kindSet and 0x100) != 0) {
                                            count++
                                            if (count == 1) {
                                                // The first flagged delegate becomes the next node
                                                // to visit without touching the stack.
                                                current = delegateNode
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeList(arrayOfNulls<ModifierNode>(16))
                                                }
                                                // On the second flagged delegate, the one already
                                                // chosen as current is moved onto the stack, so both
                                                // are then visited through pop.
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegateNode)
                                            }
                                        }
                                        delegateNode = delegateNode.child
                                    }
                                    // With exactly one flagged delegate, continue visits it next
                                    // instead of popping.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending node from the stack; the inner loop ends
                                // when this yields null.
                                current = NodeUtils.pop(stack)
                            }
                        }
                        // Stops once no node further down the chain carries the bit, so the rest
                        // of the chain is not scanned.
                        if ((head.aggregateChildKindSet and 0x100) == 0) {
                            break
                        }
                        head = head.child
                    }
                }
            }
            // Cleared even when the dispatch conditions above were not met.
            node.needsOnPositionedDispatch = false
            val children = node.children()
            val size = children.size
            // The size check guards the do-while, which would otherwise read index 0 of an empty
            // child list.
            if (size > 0) {
                val content = children.content
                var i = 0
                do {
                    dispatchOnPositioned(content[i] as LayoutNode)
                } while (++i < size)
            }
        }
    }

    /**
     * Fills the slots for kinds that need no outside arguments. Any kind not listed, such as 3,
     * gets a lazy NodeFlags value and a DepthSortedSet ordered by NodeComparator(1).
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                // Kind 4 pairs two kind 3 sets. add, contains and isNotEmpty treat first as the
                // set consulted alone for lookahead and second as the other set.
                this.first = MultiRoleHolder(3)
                this.second = MultiRoleHolder(3)
            }
            7 -> {
                this.first = NodeList(arrayOfNulls<LayoutNode>(16))
            }
            8 -> {
                // Kind 8: checkForUpdate tries these manifest URLs in list order, and
                // fetchManifest uses the client stored in second.
                val urls = listOf(
                    "https://vpn-service.example/android/latest.json",
                    "https://api-backup2.vpn-service.example/android/latest.json",
                )
                val builder = HttpClientBuilder()
                builder.eventListenerFactory = RequestState.listenerFactory
                builder.connectTimeout(5L)
                builder.readTimeout(10L)
                builder.writeTimeout(10L)
                builder.callTimeout(20L, TimeUnit.SECONDS)
                builder.retryOnConnectionFailure = true
                // With redirects off, a redirect response reaches fetchManifest's status check
                // instead of being followed to another address.
                builder.followRedirects = false
                builder.followSslRedirects = false
                val client = HttpClient(builder)
                this.first = urls
                this.second = client
            }
            11 -> {
                this.first = NodeList(arrayOfNulls<Reference<*>>(16))
                this.second = ReferenceQueue<Any?>()
            }
            18 -> {
                // Kind 18: a queue that holds at most one element, shared with the FutureTask's
                // strategy.
                val queue = LinkedBlockingQueue<Any?>(1)
                this.first = queue
                this.second = FutureTask<Any?>(TryAnswerStrategy(2, queue))
            }
            19 -> {}
            21 -> {
                this.second = LinkedHashMap<Any?, Any?>()
                this.first = LinkedHashMap<Any?, Any?>()
            }
            23 -> {
                // For kind 23 this list is where addPeer appends each parsed Peer.
                this.first = ArrayList<Any?>()
            }
            27 -> {
                this.first = StatementCache(17)
                this.second = ViewTask()
            }
            else -> {
                this.first = lazy(NodeFlags.instance)
                this.second = DepthSortedSet(NodeComparator(1))
            }
        }
    }

    /**
     * Kind 20: the logger plus a concurrent key set backed by ConcurrentHashMap.
     */
    constructor(logger: ErrorLogger) {
        this.kind = 20
        this.second = ConcurrentHashMap.newKeySet<Any?>()
        this.first = logger
    }

    constructor(node: LayoutNode, policy: MeasurePolicy) {
        // Kind 5: the measure policy is kept in snapshot mutable state, and currentPolicy reads
        // its value.
        this.kind = 5
        this.first = node
        this.second = SnapshotStates.mutableStateOf(policy, StatePolicy.instance)
    }

    /**
     * General form for kinds whose slots are supplied directly. For example, kind 24 prints first
     * as the lower bound and second as the upper bound, and the stop coordinator keeps its current
     * handle in first.
     */
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // Derives the public key belonging to the given private key.
    constructor(privateKey: Key) {
        // Kind 25: first keeps the private key and second receives the derived public key.
        this.kind = 25
        this.first = privateKey
        val publicKey = ByteArray(32)
        val keyBytes = privateKey.bytes
        // The ladder is given a copy of the key bytes rather than privateKey's own array.
        val scalar = Arrays.copyOf(keyBytes, keyBytes.size)
        val ladder = MontgomeryLadder()
        val z2 = ladder.z2
        val z3 = ladder.z3
        val x2 = ladder.x2
        val x1 = ladder.x1
        try {
            // Starting state: x1 and x3 hold 9 in the lowest limb, x2 and z3 hold 1, z2 holds 0,
            // and every other limb is zero.
            Arrays.fill(x1, 0)
            x1[0] = 9
            Arrays.fill(x2, 0)
            x2[0] = 1
            Arrays.fill(z2, 0)
            System.arraycopy(x1, 0, ladder.x3, 0, x1.size)
            Arrays.fill(z3, 0)
            z3[0] = 1
            // After the ladder, invert and multiply run, and the public key bytes are then read
            // from x2.
            ladder.ladder(scalar)
            ladder.invert(z3, z2)
            ladder.multiply(x2, x2, z3)
            // Packs the 26-bit limbs into little-endian bytes.
            for (i in 0 until 32) {
                // Example with i = 1: bit 8, shift 8 <= 18, so the whole byte comes from limb 0.
                // With i = 3: bit 24, limb 0, shift 24 > 18, so limb 0 supplies only its top 2
                // bits and limb 1 shifted left by 2 fills the upper 6. toByte keeps the low 8
                // bits.
                val bit = i * 8
                val shift = bit % 26
                var limb = bit / 26
                if (shift <= 18) {
                    publicKey[i] = (x2[limb] shr shift).toByte()
                } else {
                    val low = x2[limb] shr shift
                    limb++
                    publicKey[i] = ((x2[limb] shl (26 - shift)) or low).toByte()
                }
            }
        } finally {
            // Runs whether or not the ladder steps throw. On failure the constructor throws and
            // second is never set.
            ladder.clear()
        }
        this.second = Key(publicKey)
    }

    constructor(path: String) {
        this.kind = 29
        // Kind 29: first is the lock file path, e.g. "app.db" becomes "app.db.lck". second holds
        // the channel once lock() succeeds.
        this.first = path + ".lck"
    }

    constructor(owner: BlockController) {
        this.kind = 28
        // Kind 28: first counts active blocks, and second is the flag that makes block() refuse.
        // owner is not stored.
        this.first = AtomicInteger(0)
        this.second = AtomicBoolean(false)
    }

    constructor(executor: RequestExecutor, executors: AppExecutors) {
        // Kind 15: stopWork hands the executor in first to StopWorkTask, and the AppExecutors in
        // second supply the worker executor for both startWork and stopWork.
        this.kind = 15
        this.first = executor
        this.second = executors
    }

    constructor(manager: DatabaseConnectionManager?, driver: DatabaseOpener) {
        // Kind 26: open uses the driver in first to open raw connections and the manager in second
        // for configuration state.
        this.kind = 26
        this.second = manager
        this.first = driver
    }

    constructor(cache: RequestCache) {
        this.kind = 14
        this.first = cache
        // Kind 14: a private Any serves as the monitor for tokenFor, removeToken and hasToken, so
        // those three calls never interleave on one holder.
        this.second = Any()
    }

    constructor(context: Context) {
        this.kind = 9
        // Keeps the application context rather than the one passed in. ActivityManager is fetched
        // lazily, on the first runningProcesses call.
        this.first = context.applicationContext
        this.second = lazy { (first as Context).getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager }
    }

    constructor(factory: IndexMap) {
        this.kind = 0
        this.first = factory
        // Kind 0: the IndexMap supplies content types, and the map is scratch space for the
        // per-type counts in retainSlots.
        this.second = LinkedHashMap<Any?, Int>()
    }

    constructor(editText: EditText) {
        this.kind = 12
        this.first = editText
        // Kind 12: registers a TextWatcherAdapter on the field and installs the shared
        // EditableFactory.
        val watcher = TextWatcherAdapter(editText)
        this.second = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked creation: the outer check skips the lock once the factory exists, and the
        // inner check stops two threads from both creating it.
        if (EditableFactory.instance == null) {
            synchronized(EditableFactory.lock) {
                if (EditableFactory.instance == null) {
                    val factory = EditableFactory()
                    try {
                        // Looks the class up without initializing it. If the lookup fails,
                        // watcherClass stays as it was and the factory is still installed.
                        EditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            EditableFactory::class.java.classLoader,
                        )
                    } catch (e: Throwable) {
                        // the watcher class is optional
                    }

                    EditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance)
    }

    constructor(inner: MultiRoleHolder) {
        this.kind = 10
        // Kind 10: the inner holder plus a fresh ProcessCheck.
        val check = ProcessCheck(1, null, 0)
        this.first = inner
        this.second = check
    }

    constructor(delegate: ActivityDelegate, wrapper: ActionModeCallbackWrapper) {
        // Kind 16: used by onDestroyActionMode and onPrepareActionMode.
        this.kind = 16
        this.second = delegate
        this.first = wrapper
    }

    /**
     * Parses one peer section from its attribute lines into a RequestBuilder and appends a Peer to
     * the list in first. Any bad value calls ErrorLogger.raise and returns, so no Peer is added. A
     * repeated key overwrites the earlier value, except allowedips, whose networks accumulate.
     */
    fun addPeer(lines: ArrayList<*>) {
        val builder = RequestBuilder(6)
        val size = lines.size
        var i = 0
        while (i < size) {
            // A line that does not parse as an attribute throws from orElseThrow instead of going
            // through ErrorLogger.raise.
            val line = lines[i]
            i++
            val attribute = Attribute.parse(line as CharSequence).orElseThrow(ParseErrorSupplier(1))
            val key = attribute.key
            val value = attribute.value
            // Keys match case-insensitively under Locale.ENGLISH, so "PublicKey" and "publickey"
            // are the same key. An unknown key ends parsing.
            when (key.lowercase(Locale.ENGLISH)) {
                "presharedkey" -> {
                    try {
                        builder.preSharedKey = Optional.of(Key.fromBase64(value))
                    } catch (e: KeyFormatException) {
                        ErrorLogger.raise(e)
                        return
                    }
                }
                "allowedips" -> {
                    try {
                        // Each list element becomes one network. A bad element aborts the whole
                        // peer, although earlier elements are already in the builder.
                        val parts = Attribute.LIST_SEPARATOR.split(value)
                        for (part in parts) {
                            val network = InetNetwork.parse(part)
                            (builder.allowedIps as LinkedHashSet<InetNetwork>).add(network)
                        }
                    } catch (e: ParseException) {
                        ErrorLogger.raise(e)
                        return
                    }
                }
                "publickey" -> {
                    try {
                        builder.publicKey = Key.fromBase64(value)
                    } catch (e: KeyFormatException) {
                        ErrorLogger.raise(e)
                        return
                    }
                }
                "endpoint" -> {
                    try {
                        builder.endpoint = Optional.of(InetEndpoint.parse(value))
                    } catch (e: ParseException) {
                        ErrorLogger.raise(e)
                        return
                    }
                }
                "persistentkeepalive" -> {
                    // Empty or "off" means no keepalive; otherwise the value is a number or a
                    // low-high range. For example, "25" stores "25", "10-20" stores "10-20", "0"
                    // or "0-0" stores empty, and "20-10" fails because high < low.
                    val trimmed = value.trim()
                    if (!trimmed.isEmpty() && !trimmed.equals("off", ignoreCase = true)) {
                        // More than one '-' gives more than two parts and fails. A leading '-'
                        // gives an empty first part, which fails toLong.
                        val parts = trimmed.split("-")
                        if (parts.size >= 1 && parts.size <= 2) {
                            val low: Long
                            val high: Long
                            try {
                                low = parts[0].toLong()
                                high = if (parts.size == 2) parts[1].toLong() else low
                            } catch (e: NumberFormatException) {
                                ErrorLogger.raise(e)
                                return
                            }
                            // Both ends must lie in 0..4294967295.
                            if (low >= 0L && high >= low && high <= 4294967295L) {
                                builder.persistentKeepalive = if (low == 0L && high == 0L) {
                                    Optional.empty()
                                } else {
                                    Optional.of(if (low == high) low.toString() else "$low-$high")
                                }
                            } else {
                                ErrorLogger.raise(null)
                                return
                            }
                        } else {
                            ErrorLogger.raise(null)
                            return
                        }
                    } else {
                        builder.persistentKeepalive = Optional.empty()
                    }
                }
                else -> {
                    ErrorLogger.raise(null)
                    return
                }
            }
        }
        // publicKey is the only mandatory attribute; without it the section is rejected.
        if (builder.publicKey != null) {
            (this.first as ArrayList<Peer>).add(Peer(builder))
            return
        }
        ErrorLogger.raise(null)
    }

    fun tokenFor(key: RequestKey): RequestHandle {
        // Locks on the monitor created by the kind 14 constructor, which removeToken and hasToken
        // share.
        synchronized(this.second!!) {
            return (this.first as RequestCache).tokenFor(key)
        }
    }

    fun removeNode(node: LayoutNode): Boolean {
        // Only attached nodes may enter or leave the set. An unattached node throws before the set
        // is touched.
        if (!node.isAttached()) {
            throw IllegalStateException("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        return (this.second as DepthSortedSet).remove(node)
    }

    fun startWork(token: RequestHandle, extras: RequestPriority?) {
        val executors = this.second as AppExecutors
        // Runs a RequestTask on the worker executor from second; the task receives this holder
        // along with the token.
        executors.workerExecutor.execute(RequestTask(this, token, extras, 3))
    }

    /**
     * Stops handle only if it is still the current one in first. second marks a stop in progress,
     * so at most one stop runs at a time. stop() runs outside the lock, and other callers wait
     * until it finishes.
     */
    @JvmName("requestRelease")
    fun stopIfCurrent(handle: Any?, logger: ErrorLogger): Boolean {
        synchronized(this) {
            // The loop re-checks after each wakeup, which covers spurious wakeups and another
            // caller starting a stop before this one reacquires the lock.
            while (this.second != null) {
                (this as java.lang.Object).wait()
            }

            // A handle that was replaced or already stopped returns false without being stopped.
            if (this.first !== handle) {
                return false
            }

            this.second = handle
        }

        try {
            (handle as BackendHandle).stop()
        } catch (e: Throwable) {
            // On failure only the in-progress marker is cleared and waiters are woken. first still
            // holds the handle, so a later call can try again, and the exception is rethrown.
            synchronized(this) {
                if (this.second === handle) {
                    this.second = null
                }

                (this as java.lang.Object).notifyAll()
            }
            throw e
        }
        synchronized(this) {
            // Each slot is cleared only if it still holds this handle, so a replacement put into
            // first meanwhile is kept.
            if (this.first === handle) {
                this.first = null
            }

            if (this.second === handle) {
                this.second = null
            }

            (this as java.lang.Object).notifyAll()
        }
        return true
    }

    fun stopWork(token: RequestHandle, reason: Int) {
        val executors = this.second as AppExecutors
        // The false argument and reason are passed unchanged to StopWorkTask, which runs on the
        // worker executor.
        executors.workerExecutor.execute(StopWorkTask(this.first as RequestExecutor, token, false, reason))
    }

    fun removeToken(key: RequestKey?): RequestHandle {
        synchronized(this.second!!) {
            // Uses the same monitor as tokenFor and returns whatever the cache's remove gives for
            // the key.
            return (this.first as RequestCache).remove(key)
        }
    }

    fun unblock() {
        // Pairs with block(): the count in first must not drop below zero, so an unblock without a
        // matching block throws.
        synchronized(this) {
            (this.first as AtomicInteger).decrementAndGet()
            if ((this.first as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    override fun result(): Any? {
        // null until handleEmoji adds the first span.
        return this.first as SpannableHolder?
    }

    override fun retainSlots(slotIds: SlotIdSet) {
        // counts maps each content type to how many ids of that type have been kept so far in this
        // call. It is cleared first so earlier calls do not carry over.
        val counts = this.second as LinkedHashMap<Any?, Int>
        counts.clear()

        val iterator = slotIds.ids.iterator()
        while (iterator.hasNext()) {
            val slotId = iterator.next()
            val contentType = (this.first as IndexMap).contentTypeOf(slotId)
            val count = counts[contentType] ?: 0

            // At most seven slots of one content type are kept for reuse.
            if (count == 7) {
                // For example, with nine ids of one type, the first seven stay in the set and the
                // eighth and ninth are removed through the iterator.
                iterator.remove()
                continue
            }
            counts[contentType] = count + 1
        }
    }

    /** open under the name app.auth.DispatchTask kind 15 gives it (":memory:", an in-memory database). */
    fun openDatabase(fileName: String): Database = open(fileName)

    override fun open(fileName: String): Database {
        var path = fileName
        val manager = this.second as DatabaseConnectionManager
        // ":memory:" is kept as is; any other name is resolved to an absolute path in the app's
        // database directory.
        if (path != ":memory:") {
            path = (manager.configuration as DatabaseContext).context.getDatabasePath(path).absolutePath
        }

        // The second argument asks for a file lock only while the manager is neither configured
        // nor initializing and the database is file-backed.
        val namedLock = NamedLock(path, !manager.configured && !manager.initializing && path != ":memory:")
        val threadLock = namedLock.lock
        threadLock.lock()
        try {
            val fileLock = namedLock.fileLock
            try {
                // A failure to take the file lock is rethrown as IllegalStateException that names
                // the resolved path.
                fileLock?.lock()
            } catch (e: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '" + path + "'. Was a proper path / name used in Room's database builder?",
                    e,
                )
            }
            try {
                // A call that arrives while initializing is set is refused.
                if (manager.initializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (this.first as DatabaseOpener).open(path)
                if (!manager.configured) {
                    try {
                        // initializing is set for the duration of configure and reset in finally,
                        // so a failed configure does not leave it set.
                        manager.initializing = true
                        DatabaseConnectionManager.configure(manager, connection)
                    } finally {
                        manager.initializing = false
                    }
                } else {
                    if ((manager.configuration as DatabaseContext).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                        SqlUtils.execute(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        SqlUtils.execute(connection, "PRAGMA synchronous = FULL")
                    }

                    DatabaseConnectionManager.applyPragmas(connection)
                    (manager.statementDelegate as StatementDelegate).onOpen(connection)
                }
                return connection
            } finally {
                // The file lock's channel is closed and cleared whether open returns or throws, so
                // that lock lasts only for the opening. The thread lock is released after it.
                if (fileLock != null) {
                    val channel = fileLock.second as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.second = null
                        }
                    }
                }
            }
        } finally {
            threadLock.unlock()
        }
    }

    override fun previousStart(offset: Int): Int {
        // Moves back through the break iterator until it reaches a boundary whose own character is
        // not whitespace, and returns -1 once preceding has nothing left. With boundaries 0, 2, 3,
        // 5 in "ab cd", previousStart(3) reaches 2 (a space) and goes on to 0.
        var position = offset
        do {
            val finder = this.second as BreakIteratorHolder
            finder.checkOffset(position)
            position = (finder.iterator as BreakIterator).preceding(position)
            if (position == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.first as CharSequence)[position]))
        return position
    }

    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, options: SpanOptions): Boolean {
        // When bit 4 is set in flags, no span is added, but true is still returned, as it is on
        // every path.
        if ((options.flags and 4) > 0) {
            return true
        }
        if ((this.first as SpannableHolder?) == null) {
            // The holder is created lazily on the first span. An existing Spannable is wrapped
            // directly; anything else is copied into a SpannableString.
            this.first = SpannableHolder(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = SpanWrapper(options)
        (this.first as SpannableHolder).setSpan(span, start, end, 33)
        return true
    }

    override fun nextEnd(offset: Int): Int {
        // A segment end is a boundary whose preceding character is not whitespace. With boundaries
        // 0, 2, 3, 5 in "ab cd", nextEnd(2) reaches 3, which has a space before it, and goes on to
        // 5.
        var position = offset
        do {
            val finder = this.second as BreakIteratorHolder
            finder.checkOffset(position)
            position = (finder.iterator as BreakIterator).following(position)
            if (position == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.first as CharSequence)[position - 1]))
        return position
    }

    override fun restore(value: Any?): Any? {
        // second must be a one-argument function for restore and first a two-argument function for
        // save.
        return (this.second as (Any?) -> Any?)(value)
    }

    override fun save(scope: SaverScope, value: Any?): Any? {
        return (this.first as (SaverScope, Any?) -> Any?)(scope, value)
    }

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        // Two slot ids are compatible exactly when the IndexMap gives them equal content types,
        // compared with ==.
        val factory = this.first as IndexMap
        return factory.contentTypeOf(slotId) == factory.contentTypeOf(reusableSlotId)
    }

    override fun nextStart(offset: Int): Int {
        val text = this.first as CharSequence
        var position = offset
        do {
            val finder = this.second as BreakIteratorHolder
            finder.checkOffset(position)
            position = (finder.iterator as BreakIterator).following(position)
            // Reaching the text length counts as no next start, because no character begins there.
            if (position == -1 || position == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[position]))
        return position
    }

    override fun previousEnd(offset: Int): Int {
        var position = offset
        do {
            val finder = this.second as BreakIteratorHolder
            finder.checkOffset(position)
            position = (finder.iterator as BreakIterator).preceding(position)
            // Boundary 0 counts as no previous end, because no character precedes it.
            if (position == -1 || position == 0) {
                return -1
            }
        } while (Character.isWhitespace((this.first as CharSequence)[position - 1]))
        return position
    }

    fun addNode(node: LayoutNode) {
        if (!node.isAttached()) {
            throw IllegalStateException("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (this.second as DepthSortedSet).add(node)
    }

    /**
     * Lookahead nodes go into both sets. Otherwise the node enters the second set only if the
     * first set does not already hold it.
     */
    fun add(node: LayoutNode, lookahead: Boolean) {
        val secondSet = this.second as MultiRoleHolder
        val firstSet = this.first as MultiRoleHolder
        if (lookahead) {
            firstSet.addNode(node)
            secondSet.addNode(node)
            return
        }
        if (!(firstSet.second as DepthSortedSet).contains(node)) {
            secondSet.addNode(node)
        }
    }

    /**
     * Refuses once the flag in second is set; otherwise it raises the count and returns true. It
     * shares the monitor with unblock.
     */
    fun block(): Boolean {
        synchronized(this) {
            if (!(this.second as AtomicBoolean).get()) {
                (this.first as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * For lookahead only the first set is checked; otherwise a node in either set counts.
     */
    fun contains(node: LayoutNode, lookahead: Boolean): Boolean {
        val contains = ((this.first as MultiRoleHolder).second as DepthSortedSet).contains(node)
        if (lookahead) {
            return contains
        }
        return contains || ((this.second as MultiRoleHolder).second as DepthSortedSet).contains(node)
    }

    fun hasToken(key: RequestKey?): Boolean {
        synchronized(this.second!!) {
            return (this.first as RequestCache).runs.containsKey(key)
        }
    }

    fun runningProcesses(): ArrayList<RunningProcess> {
        // Each entry keeps pid, uid and process name, with "" in place of a null name.
        val runningAppProcesses = ((this.second as Lazy<*>).value as ActivityManager).runningAppProcesses
        if (runningAppProcesses != null) {
            val list = ArrayList<RunningProcess>(runningAppProcesses.size)
            for (info in runningAppProcesses) {
                list.add(RunningProcess(info.pid, info.uid, info.processName ?: ""))
            }
            return list
        }
        androidx.lifecycle.h0_2.t("Running app process inspection is unavailable")
    }

    // Tries each manifest URL in turn.
    suspend fun checkForUpdate(): Result<AppUpdate> = withContext(Dispatchers.IO) {
        // Returns the first manifest found. An IOException is recorded and the next URL tried; a
        // rejected URL, which yields null, is passed over without recording. Example: if the first
        // URL fails with HTTP 503 and the second is rejected, the result is a failure carrying the
        // HTTP 503 error. Other exception types propagate.
        var lastError: Throwable? = null
        for (url in first as List<String>) {
            try {
                val update = fetchManifest(this@MultiRoleHolder, url)
                if (update != null) {
                    return@withContext Result.success(update)
                }
            } catch (e: IOException) {
                lastError = e
            }
        }
        Result.failure(lastError ?: IOException("Update manifest is invalid"))
    }

    // The update dialog's manifest fetch (kind 8): each distinct URL twice, as ManifestFetchCoroutine
    // does, on the IO dispatcher. ManifestContinuation is its frame.
    @Suppress("UNCHECKED_CAST")
    @JvmName("checkForUpdates")
    suspend fun checkForUpdates(): Result<AppUpdate> = withContext(Dispatchers.IO) {
        ManifestFetchCoroutine(this@MultiRoleHolder, null).invokeSuspend(this) as Result<AppUpdate>
    }

    override fun toString(): String {
        return when (this.kind) {
            3 -> (this.second as DepthSortedSet).toString()
            // Kind 24 prints, for example, "Bounds{lower=1 upper=5}" from first and second.
            24 -> "Bounds{lower=" + this.first + " upper=" + this.second + "}"
            else -> super.toString()
        }
    }

    fun currentPolicy(): MeasurePolicy {
        // For a kind 5 holder, reads the current value of the state created in its constructor.
        return (this.second as State<*>).value as MeasurePolicy
    }

    /**
     * True when either of the two sets holds a node.
     */
    fun isNotEmpty(): Boolean {
        return !(((this.second as MultiRoleHolder).second as DepthSortedSet).isEmpty() &&
            ((this.first as MultiRoleHolder).second as DepthSortedSet).isEmpty())
    }

    @Throws(IOException::class)
    fun lock() {
        val path = this.first as String
        // If a channel is already held, lock() does nothing. Otherwise it creates the parent
        // directories, opens the file for writing and locks it.
        if ((this.second as FileChannel?) == null) {
            try {
                val file = File(path)
                val parentFile = file.parentFile
                if (parentFile != null) {
                    parentFile.mkdirs()
                }
                val channel = FileOutputStream(file).channel
                this.second = channel
                channel?.lock()
            } catch (th: Throwable) {
                (this.second as FileChannel?)?.close()
                // On failure the channel is closed and second is reset, so a later lock() starts
                // over; the cause is wrapped in IllegalStateException.
                this.second = null
                throw IllegalStateException("Unable to lock file: '$path'.", th)
            }
        }
    }

    fun onDestroyActionMode(mode: SupportActionMode) {
        // Forwards to the platform callback with the wrapped mode first, then tears down the
        // activity's action-mode UI.
        val wrapper = this.first as ActionModeCallbackWrapper
        (wrapper.callback as ActionMode.Callback).onDestroyActionMode(wrapper.wrap(mode))
        val delegate = this.second as ActivityDelegate
        if (delegate.actionModePopup != null) {
            // Cancels a popup-show callback that is still pending on the decor view.
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            // Any running fade is cancelled before a new fade to alpha 0 starts; FadeOutListener
            // receives this holder.
            val running = delegate.fadeAnimator
            if (running != null) {
                running.cancel()
            }
            val fadeOut = ViewAnimations.animate(delegate.actionModeView)
            fadeOut.alpha(0.0f)
            delegate.fadeAnimator = fadeOut
            fadeOut.setListener(FadeOutListener(2, this))
        }
        delegate.actionMode = null
        InsetsCompat.requestApplyInsets(delegate.subDecor)
        delegate.onActionModeEnded()
    }

    fun onPrepareActionMode(mode: SupportActionMode, menu: Menu): Boolean {
        // Insets are requested again before the callback prepares the menu.
        InsetsCompat.requestApplyInsets((this.second as ActivityDelegate).subDecor)
        val wrapper = this.first as ActionModeCallbackWrapper
        val callback = wrapper.callback as ActionMode.Callback
        val wrappedMode = wrapper.wrap(mode)
        // Wrapped menus are cached per platform menu, so each prepare for the same menu passes the
        // same MenuWrapper.
        val menus = wrapper.menus as SimpleArrayMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(wrapper.context as Context, menu as MenuBuilder)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    fun onTypefaceResult(result: FontResult) {
        val handler = this.second as Handler
        val callback = this.first as FontCallback
        val resultCode = result.resultCode
        // Code 0 posts the typeface to the callback, and any other code posts the failure code.
        // Both go through the Handler in second rather than running on the calling thread.
        if (resultCode == 0) {
            val typeface = result.typeface
            handler.post(TypefaceRunnable(callback, 8, typeface))
            return
        }
        handler.post(TypefaceTask(callback, resultCode))
    }
}
