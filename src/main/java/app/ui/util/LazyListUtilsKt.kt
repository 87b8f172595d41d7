/*
 * Gathers top-level helpers for the UI and data layers. A state crossfade keeps one child
 * composition for each recently shown state. A vertical lazy list keeps its item provider,
 * semantics, measure policy and beyond-bounds modifier across recompositions. Smaller utilities
 * cover index checks, progression ends, integer packing, density, migrations, table-observing
 * query flows, bounded stream reading and log-safe strings. Every composable here builds a dirty
 * mask by folding the caller's change flags with composer.changed checks, skips when each slot
 * reports "same", otherwise rebuilds only the remembered objects whose inputs changed, and ends by
 * storing a restart block with its arguments so the composer can rerun it.
 */
@file:JvmName("LazyListUtilsKt")

package app.ui.util

import android.content.Context
import androidx.lifecycle.h0_2
import animation.AnimationSpec
import animation.AnimationSpecs
import animation.Transition
import animation.Transitions
import boxlayout.BoxLayout
import boxlayout.PaddingValues
import boxlayout.VerticalArrangement
import collection.ScatterMap
import collection.ScatterMaps
import com.example.commercial_vpn.auth.DeviceManagementSummary
import com.example.commercial_vpn.vpn.CoroutineHelpers
import com.example.commercial_vpn.vpn.DelegatingFlow
import common.BeyondBoundsModifier
import common.CrossfadeChild
import common.StateReader
import composable.ComposableLambda
import composable.ComposableLambdas
import coroutines.Builders
import coroutines.Scope
import crossfade.ContentKeys
import crossfade.StaleStatePredicate
import crossfade.TransitionCrossfadeRestart
import datastore.DataUpdater
import flows.FlowOps
import fontscale.FontScaleConverters
import geometry.Offsets
import gestures.FlingBehavior
import gestures.Orientation
import graphics.GraphicsContext
import http.Response
import httpbody.PlaceholderBody
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Arrays
import java.util.Locale
import lambdas.PropertyReference
import lambdas.RestartBlock
import lazyitems.ItemProviderBlock
import lazylayout.LazyLayout
import lazylist.BeyondBoundsState
import lazylist.LazyListMeasureBlock
import lazylist.LazyListRestart
import lazylist.LazyListSemantics
import lazylist.LazyListState
import lazylist.NearestRange
import measure.ModifierMaterializer
import migration.MigrationStep
import node.NodeOps
import platform.Locals
import reflect.PropertyHandle
import room.Database
import runtime.Composer
import runtime.ComposerMarkers
import runtime.DerivedState
import runtime.MiscHelpers
import runtime.RuntimeHelpers
import runtime.RuntimeMarker
import runtime.ScopeHolder
import runtime.SkippableUpdater
import runtime.StateRegistry
import runtime.ValueState
import saveable.Saveables
import scroll.InitialScrollState
import scroll.ScrollState
import security.ReadError
import security.ReadException
import snapshots.SnapshotList
import text.Messages
import tracking.ObserveTables
import ui.HorizontalAlignment
import ui.Modifier
import ui.Modifiers
import unit.DensityImpl
import unit.LayoutDirection
import unit.LinearFontScaleConverter
import work.RefreshTask
import work.Refresher

/**
 * Crossfades between values of targetState by driving a transition from it and delegating all
 * per-state bookkeeping to transitionCrossfade. Each parameter owns a bit slot in changed; when
 * the caller leaves a slot at zero the function asks the composer itself and writes 4 for
 * "changed" or 2 for "same". For example, an unchanged modifier with empty caller bits adds 16 to
 * the mask. The restart block stores the original changed value, not the computed dirty mask, so a
 * rerun recomputes everything.
 */
fun crossfade(
    targetState: Any?,
    modifier: Modifier,
    animationSpec: AnimationSpec?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(523603005)
    // Bit 8 picks the comparison for targetState: when it is clear, composer.changed compares by
    // value; when it is set, changedInstance is used instead.
    val dirtyTarget = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(targetState) else composer.changedInstance(targetState)) 4 else 2) or changed
    } else {
        changed
    }
    // The animation spec is always treated as a default argument.
    var dirty = (if ((changed and 0x30) == 0) dirtyTarget or (if (composer.changed(modifier)) 32 else 16) else dirtyTarget) or 0x180
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    val usedSpec: AnimationSpec?
    if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
        // 0x493 covers the low bit plus the "same" bit of all four slots, so the composer may skip
        // only when targetState, modifier, spec and content all reported 2, 16, 128 and 1024 and
        // the forced 0x180 supplies the spec slot.
        composer.skipToGroupEnd()
        usedSpec = animationSpec
    } else {
        // Only this tween reaches transitionCrossfade and the restart block on a full run. The
        // animationSpec parameter is kept only when the group is skipped.
        val defaultSpec = AnimationSpecs.tween(0, 7, null)
        // The transition's change bits are the low 0xe of dirty, and the content slot is shifted
        // three bits left so it lands in the 0xe000 slot that transitionCrossfade reads for its
        // fifth parameter.
        transitionCrossfade(
            Transitions.updateTransition(dirty and 0xe, 2, targetState, composer),
            modifier,
            defaultSpec,
            null,
            content,
            composer,
            (dirty and 0x3f0) or ((dirty shl 3) and 0xe000)
        )
        usedSpec = defaultSpec
    }
    // endRestartGroup returns null when nothing in the group read observable state, and in that
    // case no restart block is needed.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartBlock(targetState, modifier, usedSpec, content, changed, 1)
    }
}

/**
 * Keeps an ordered list of states that are still visible and a map from each state to a remembered
 * child lambda, then lays all children out in one box. While the transition runs, every state in
 * the list keeps its child. Once current equals target, the states marked stale are dropped. A new
 * target is appended to the list, or overwrites an equal entry, and the map is rebuilt so that
 * children always match the list.
 */
fun transitionCrossfade(
    transition: Transition,
    modifier: Modifier,
    animationSpec: AnimationSpec?,
    contentKey: ((Any?) -> Any?)?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(679005231)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(transition)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    dirty = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(animationSpec)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    // 0x2493 against 0x2492 demands "same" for transition, modifier, spec and content, with the
    // contentKey slot forced by the 0xc00 set above. Any other combination, or a composer that is
    // not skipping, runs the body.
    val usedKey: ((Any?) -> Any?)?
    if ((dirty and 0x2493) != 9362 || !composer.isSkipping()) {
        val defaultKey = ContentKeys.identity
        val empty = ComposerMarkers.EMPTY
        // The first remembered slot holds the state list. It is seeded with the transition's
        // current state on first composition only, so it never starts empty.
        var rememberedStates = composer.rememberedValue()
        if (rememberedStates === empty) {
            val states = SnapshotList()
            rememberedStates = states
            states.add(transition.currentState())
            composer.updateRememberedValue(rememberedStates)
        }
        val currentStates = rememberedStates as SnapshotList
        // The second remembered slot holds the state-to-child map. It starts empty and is filled
        // by the lookup-miss branch below.
        var rememberedMap = composer.rememberedValue()
        if (rememberedMap === empty) {
            val emptyGroup = ScatterMaps.EMPTY_GROUP
            rememberedMap = ScatterMap()
            composer.updateRememberedValue(rememberedMap)
        }
        val contentMap = rememberedMap as ScatterMap
        val current = transition.currentState()
        val target = transition.targetStateHolder
        // Pruning happens only after the transition settles. During an animation, outgoing and
        // incoming states both stay listed so both children keep rendering.
        if (current == target.value) {
            composer.startReplaceGroup(860660313)
            // A list holding exactly the settled target needs no pruning. This empty group keeps
            // the group structure the same shape in both branches.
            if (currentStates.size == 1 && currentStates[0] == target.value) {
                composer.startReplaceGroup(860984945)
                composer.end(false)
            } else {
                composer.startReplaceGroup(860794667)
                // A slot value of 4 means the caller or the composer reported a new transition, so
                // the remembered predicate, which captures the transition, is replaced.
                val transitionChanged = (dirty and 0xe) == 4
                var rememberedPredicate = composer.rememberedValue()
                if (transitionChanged || rememberedPredicate === empty) {
                    rememberedPredicate = StaleStatePredicate(transition, 0)
                    composer.updateRememberedValue(rememberedPredicate)
                }
                @Suppress("UNCHECKED_CAST")
                val isStale = rememberedPredicate as (Any?) -> Any?
                // Drop every state the predicate marks as stale, keeping the order of the rest.
                val lastIndex = currentStates.size - 1
                var kept: Int
                if (lastIndex >= 0) {
                    var index = 0
                    kept = 0
                    while (true) {
                        val state = currentStates[index]
                        if (!(isStale(state) as Boolean)) {
                            if (kept != index) {
                                currentStates[kept] = state
                            }
                            kept++
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                } else {
                    kept = 0
                }
                // Trims the tail left behind by the compaction loop. Example: for [A, B, C] with B
                // stale, the loop writes C into position 1, leaving kept at 2, and this loop
                // removes index 2, giving [A, C].
                if (kept < currentStates.size) {
                    var index = currentStates.size - 1
                    if (kept <= index) {
                        while (true) {
                            currentStates.removeAt(index)
                            if (index == kept) {
                                break
                            }
                            index--
                        }
                    }
                }
                // Clearing the map forces the lookup below to miss, so the map is rebuilt from the
                // pruned list in the same pass.
                contentMap.clear()
                composer.end(false)
            }
            composer.end(false)
        } else {
            composer.startReplaceGroup(860990897)
            composer.end(false)
        }
        // Look the target state up in the content map (open addressing over 8-slot groups).
        val targetValue = target.value
        // A null target hashes as 0, so null can be a key like any other state.
        val hash = if (targetValue != null) targetValue.hashCode() else 0
        val scrambled = hash * -862048943
        val spread = scrambled xor (scrambled shl 16)
        // The low 7 bits are compared against each slot's metadata byte, and the remaining bits
        // choose the first group to probe, masked to the table capacity.
        val hashLow = spread and 0x7f
        val mask = contentMap.capacityMask
        var probe = (spread ushr 7) and mask
        var probeOffset = 0
        var slot = -1
        search@ while (true) {
            val metadata = contentMap.metadata
            val wordIndex = probe shr 3
            val bitShift = (probe and 7) shl 3
            // Reads 8 metadata bytes starting at probe, which may straddle two longs. The mask
            // built from -bitShift shr 63 is all ones only when bitShift is above zero. On the
            // JVM, shl 64 is a shift by zero, so without the mask an aligned read would OR in the
            // whole next word.
            val group = (metadata[wordIndex] ushr bitShift) or
                ((metadata[wordIndex + 1] shl (64 - bitShift)) and ((-bitShift.toLong()) shr 63))
            // The multiply, xor and subtract steps leave a high bit set in every byte of the group
            // whose metadata equals hashLow. Each set bit is only a candidate until the key itself
            // compares equal.
            val candidates = (hashLow * 72340172838076673L) xor group
            var matches = (candidates - 72340172838076673L) and candidates.inv() and -0x7f7f7f7f7f7f7f80L
            while (true) {
                if (matches != 0L) {
                    // numberOfTrailingZeros divided by 8 gives the byte position of the lowest
                    // candidate inside the group, which is added to probe to get the slot.
                    val index = (probe + (java.lang.Long.numberOfTrailingZeros(matches) shr 3)) and mask
                    if (contentMap.keys[index] == targetValue) {
                        slot = index
                        break@search
                    }
                    // Clears the lowest set bit so the next candidate in the same group is tried.
                    matches = matches and (matches - 1L)
                    continue
                }
                // When the group holds no slot marked empty, the key may sit further on, so the
                // probe moves by a growing step of 8, 16, 24 and so on. If an empty slot exists,
                // the key is absent and slot stays at -1.
                if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) == 0L) {
                    probeOffset += 8
                    probe = (probe + probeOffset) and mask
                    break
                }
                break@search
            }
        }
        // A miss means the target has no child yet, or the map was just cleared by pruning.
        if (slot < 0) {
            composer.startReplaceGroup(861052122)
            val iterator = currentStates.listIterator()
            var foundIndex = 0
            while (true) {
                if (!iterator.hasNext()) {
                    foundIndex = -1
                    break
                }
                if (iterator.next() == target.value) {
                    break
                }
                foundIndex++
            }
            // The target is appended when it is not listed. When an equal value is found, that
            // entry is overwritten in place, which keeps its position and therefore its movable
            // group.
            if (foundIndex == -1) {
                currentStates.add(target.value)
            } else {
                currentStates[foundIndex] = target.value
            }
            // The map is rebuilt for every listed state, so children for states already animating
            // are remembered again alongside the new one.
            contentMap.clear()
            val count = currentStates.size
            for (i in 0 until count) {
                val state = currentStates[i]
                contentMap.set(
                    state,
                    ComposableLambdas.rememberLambda(-1426421288, CrossfadeChild(transition, animationSpec, state, content), composer)
                )
            }
            composer.end(false)
        } else {
            composer.startReplaceGroup(861812273)
            composer.end(false)
        }
        // Emits a single box node. The measure policy and composition locals are written into it
        // on each pass, and the key hash only when the node is new or the stored hash differs.
        composer.startReplaceableGroup(733328855)
        val measurePolicy = BoxLayout.rememberMeasurePolicy(composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val factory = NodeOps.constructor
        val materializer = ComposableLambda(-1586257396, ModifierMaterializer(0, modifier), true)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeHelpers.setNodeValue(measurePolicy, composer, NodeOps.setMeasurePolicy)
        RuntimeHelpers.setNodeValue(localMap, composer, NodeOps.setLocalMap)
        val setKeyHash = NodeOps.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            MiscHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        materializer.invoke(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceGroup(-187482432)
        val stateCount = currentStates.size
        // Children are composed in list order, so later states draw above earlier ones.
        for (i in 0 until stateCount) {
            val state = currentStates[i]
            // The movable group is keyed by the state value, so a child keeps its composition when
            // pruning shifts its position in the list.
            composer.startMovableGroup(-1081873445, 0, state, null)
            @Suppress("UNCHECKED_CAST")
            val child = contentMap.get(state) as ((Composer, Any?) -> Any?)?
            if (child == null) {
                composer.startReplaceGroup(821713034)
            } else {
                composer.startReplaceGroup(-1081871785)
                child(composer, 0)
            }
            composer.end(false)
            composer.end(false)
        }
        composer.end(false)
        composer.end(false)
        // Closes the groups in reverse order of opening. end(true) closes the reusable node, and
        // the two ends after it close the two replaceable groups opened before the node.
        composer.end(true)
        composer.end(false)
        composer.end(false)
        // On a full run the restart block records the identity key. When skipped, it keeps
        // whatever key the caller passed.
        usedKey = defaultKey
    } else {
        composer.skipToGroupEnd()
        usedKey = contentKey
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TransitionCrossfadeRestart(transition, modifier, animationSpec, usedKey, content, changed)
    }
}

/**
 * Builds a density from the display density and font scale. When FontScaleConverters has no
 * converter for the scale, a linear converter for the same scale is used.
 */
fun densityOf(context: Context): DensityImpl {
    val fontScale = context.resources.configuration.fontScale
    return DensityImpl(
        context.resources.displayMetrics.density,
        fontScale,
        FontScaleConverters.forScale(fontScale) ?: LinearFontScaleConverter(fontScale)
    )
}

/**
 * Puts high in the upper 32 bits and low in the lower 32. Masking low stops sign extension:
 * packInts(1, -1) gives 0x00000001FFFFFFFF, while an unmasked -1 would fill the upper half with
 * ones.
 */
fun packInts(high: Int, low: Int): Long {
    return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
}

/**
 * Composes a vertical lazy list through LazyLayout. Content feeds a derived item provider.
 * Semantics, the measure block and the beyond-bounds modifier are each remembered and rebuilt only
 * when their own inputs change. The two arguments given as the constants false and true, and the
 * null comparisons, still take slots in the masks so the bit layout stays fixed.
 */
fun lazyList(
    changed: Int,
    changed1: Int,
    horizontalAlignment: HorizontalAlignment,
    modifier: Modifier,
    composer: Composer,
    flingBehavior: FlingBehavior,
    verticalArrangement: VerticalArrangement,
    contentPadding: PaddingValues,
    content: (Any?) -> Any?,
    state: LazyListState,
    userScrollEnabled: Boolean
) {
    composer.startRestartGroup(620764179)
    // Parameters take three-bit slots in dirtyAll in the order modifier, state, contentPadding,
    // two constant flags, flingBehavior, userScrollEnabled, a forced slot at 0xc00000,
    // horizontalAlignment and verticalArrangement. Content goes into the second word, dirty1.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(true)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(flingBehavior)) 131072 else 65536)
    }
    var dirtyAll = (if ((changed and 0x180000) == 0) dirty or (if (composer.changed(userScrollEnabled)) 1048576 else 524288) else dirty) or 0xc00000
    if ((changed and 0x6000000) == 0) {
        dirtyAll = dirtyAll or (if (composer.changed(horizontalAlignment)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirtyAll = dirtyAll or (if (composer.changed(verticalArrangement)) 536870912 else 268435456)
    }
    // ORing 0x36 marks the first two slots of the second word as settled, so only content can
    // break the skip test on that word.
    val dirty1Base = changed1 or 0x36
    val dirty1 = if ((changed1 and 0x180) == 0) dirty1Base or (if (composer.changedInstance(content)) 256 else 128) else dirty1Base
    // 0x12492492 requires "same" in all ten slots of dirtyAll, and 0x92 requires it for the three
    // slots of dirty1.
    if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val stateBits = (dirtyAll shr 3) and 0xe
        val providerBits = stateBits or ((dirty1 shr 3) and 0x70)
        val latestContent = RuntimeHelpers.rememberUpdatedState(content, composer)
        // Slot value 4 forces a rebuild, and 2 keeps the remembered value. With 0 the composer is
        // asked: 0 xor 6 is 6, which exceeds 4, so changed(state) decides. For 2, 2 xor 6 is 4, so
        // no check is made.
        val providerInvalid = ((providerBits and 0xe) xor 6) > 4 && composer.changed(state) || (providerBits and 6) == 4
        var providerValue = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        // Both ends of the range start at Int.MAX_VALUE. The provider is a derived state over
        // derived interval content over the latest content lambda, exposed as a reference to its
        // value, so reading it tracks content changes without rebuilding this object.
        if (providerInvalid || providerValue === empty) {
            val range = NearestRange()
            range.start = RuntimeHelpers.mutableIntStateOf(Int.MAX_VALUE)
            range.end = RuntimeHelpers.mutableIntStateOf(Int.MAX_VALUE)
            val policy = RuntimeMarker.defaultPolicy
            val contentReader = StateReader(latestContent, 4)
            val registry = StateRegistry.instance
            val intervalContent = DerivedState(contentReader, policy)
            val providerBlock = ItemProviderBlock(intervalContent, state, range, 6)
            val itemProviderState = DerivedState(providerBlock, policy)
            providerValue = PropertyReference(itemProviderState, ValueState::class.java, "value", "getValue()Ljava/lang/Object;", 0, 2)
            composer.updateRememberedValue(providerValue)
        }
        val itemProvider = providerValue as PropertyHandle
        // The semantics object is rebuilt when state changes, or when the constant true slot
        // reports a change.
        val semanticsBits = stateBits or ((dirtyAll shr 9) and 0x70)
        val semanticsInvalid = ((semanticsBits and 0xe) xor 6) > 4 && composer.changed(state) || (semanticsBits and 6) == 4
        val semanticsChanged =
            (((semanticsBits and 0x70) xor 0x30) > 32 && composer.changed(true) || (semanticsBits and 0x30) == 32) or semanticsInvalid
        var semanticsValue = composer.rememberedValue()
        if (semanticsChanged || semanticsValue === empty) {
            semanticsValue = LazyListSemantics(state)
            composer.updateRememberedValue(semanticsValue)
        }
        val semantics = semanticsValue as LazyListSemantics
        var scopeValue = composer.rememberedValue()
        // The coroutine scope is created once, with no keys, and reused for the lifetime of this
        // call site.
        if (scopeValue === empty) {
            val holder = ScopeHolder(RuntimeHelpers.createCompositionScope(composer))
            composer.updateRememberedValue(holder)
            scopeValue = holder
        }
        val coroutineScope = (scopeValue as ScopeHolder).scope
        val graphicsContext = composer.consume(Locals.graphicsContext) as GraphicsContext
        val notInspecting = !(composer.consume(Locals.inspectionMode) as Boolean)
        val spacingBits = dirtyAll and 0x1c00
        val shifted = dirtyAll shr 6
        val shifted1 = dirty1 shl 21
        val policyBits = (dirtyAll and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or
            (shifted1 and 0x1c00000) or (shifted1 and 0xe000000) or (dirtyAll and 0x70000000)
        // policyBits moves the slots of flingBehavior, userScrollEnabled and dirty1 into the
        // positions the measure-invalidation checks expect, so one mask serves all of them.
        val stateChanged = ((policyBits and 0x70) xor 0x30) > 32 && composer.changed(state) || (policyBits and 0x30) == 32
        val measureInvalid =
            (((policyBits and 0x380) xor 0x180) > 256 && composer.changed(contentPadding) || (policyBits and 0x180) == 256) or
                stateChanged or
                (((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.changed(false) || (policyBits and 0xc00) == 2048) or
                (((0xe000 and policyBits) xor 0x6000) > 16384 && composer.changed(true) || (policyBits and 0x6000) == 16384) or
                (((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.changed(horizontalAlignment) || (policyBits and 0x180000) == 1048576)
        val policyInvalid =
            (((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(null)) or
                measureInvalid or
                (((policyBits and 0xe000000) xor 0x6000000) > 67108864 && composer.changed(null)) or
                (((policyBits and 0x70000000) xor 0x30000000) > 536870912 && composer.changed(verticalArrangement) || (policyBits and 0x30000000) == 536870912) or
                composer.changed(graphicsContext) or
                composer.changed(notInspecting)
        val cached = composer.rememberedValue()
        val measureBlock: Any?
        val alwaysChanged = true
        // Besides the parameters, a new graphics context or a change in inspection mode also
        // rebuilds the measure block.
        if (!policyInvalid && cached !== empty) {
            measureBlock = cached
        } else {
            measureBlock = LazyListMeasureBlock(
                state, contentPadding, itemProvider, verticalArrangement, notInspecting, coroutineScope, graphicsContext, horizontalAlignment
            )
            composer.updateRememberedValue(measureBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val measurePolicy = measureBlock as (Any?, Any?) -> Any?
        val withState = modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier)
        // The modifier chain is the caller's modifier, then remeasurement, awaiting layout, the
        // semantics wrapper from c_2.a, the optional beyond-bounds modifier, item decoration and
        // finally scrolling.
        val orientation = Orientation.Vertical
        var layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(withState, itemProvider, semantics, orientation, userScrollEnabled)
        val beyondBits = stateBits or ((dirtyAll shr 18) and 0x70)
        val beyondInvalid = ((beyondBits and 0xe) xor 6) > 4 && composer.changed(state) || (beyondBits and 6) == 4
        // Rebuilt on a state change or when composer.changed(0) reports one for its constant slot.
        val beyondChanged = (((beyondBits and 0x70) xor 0x30) > 32 && composer.changed(0)) or beyondInvalid
        var beyondValue = composer.rememberedValue()
        if (beyondChanged || beyondValue === empty) {
            beyondValue = BeyondBoundsState(state)
            composer.updateRememberedValue(beyondValue)
        }
        val beyondBoundsState = beyondValue as BeyondBoundsState
        val beyondBoundsInfo = state.beyondBoundsInfo
        val layoutDirection = composer.consume(Locals.layoutDirection) as LayoutDirection
        val beyondFlags = 0x200 or spacingBits or (dirtyAll and 0x380000)
        // With user scrolling off, no beyond-bounds modifier is added. The empty group keeps both
        // branches the same shape.
        if (!userScrollEnabled) {
            composer.startReplaceGroup(-1890658823)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1890632411)
            // The modifier is rebuilt when any of its four inputs changes, or when the
            // constant-false slot reports a change.
            val beyondModifierChanged = composer.changed(beyondBoundsState) or composer.changed(beyondBoundsInfo) or
                (if ((((beyondFlags and 0x1c00) xor 0xc00) <= 2048 || !composer.changed(false)) && (beyondFlags and 0xc00) != 2048) false else alwaysChanged) or
                composer.changed(layoutDirection) or
                composer.changed(orientation)
            var modifierValue = composer.rememberedValue()
            if (beyondModifierChanged || modifierValue === empty) {
                modifierValue = BeyondBoundsModifier(beyondBoundsState, beyondBoundsInfo, layoutDirection, orientation)
                composer.updateRememberedValue(modifierValue)
            }
            layoutModifier = layoutModifier.then(modifierValue as BeyondBoundsModifier)
            composer.end(false)
        }
        // LazyLayout receives the same item provider used by the semantics wrapper, the state's
        // prefetch state and the remembered measure block.
        LazyLayout.compose(
            itemProvider,
            SharedHelpers.scrollable(
                layoutModifier.then(state.itemDecoration.modifier),
                state,
                orientation,
                userScrollEnabled,
                flingBehavior,
                state.interactionSource,
                composer
            ),
            state.prefetchState,
            measurePolicy,
            composer,
            0
        )
    }
    // The restart block keeps both original flag words so a rerun rebuilds the dirty masks from
    // scratch.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LazyListRestart(
            modifier, state, contentPadding, flingBehavior, userScrollEnabled, horizontalAlignment, verticalArrangement, content, changed, changed1
        )
    }
}

/**
 * Runs a single update with a step built from migrations and an empty list of clean-ups, then runs
 * each clean-up in that list. If update itself throws, the exception leaves before any clean-up
 * runs.
 */
suspend fun runMigrations(migrations: List<*>, updater: DataUpdater) {
    val cleanUps = ArrayList<suspend () -> Any?>()
    updater.update(MigrationStep(migrations, cleanUps, null, 10))
    // Run every clean-up; the first failure is rethrown with the later ones suppressed.
    var failure: Throwable? = null
    // A failing clean-up does not stop the ones after it.
    for (cleanUp in cleanUps) {
        try {
            cleanUp()
        } catch (e: Throwable) {
            val first = failure
            if (first == null) {
                failure = e
            } else {
                CoroutineHelpers.addSuppressed(first, e)
            }
        }
    }
    val pending = failure
    if (pending != null) {
        throw pending
    }
}

/**
 * Accepts 0 up to size minus 1. Anything else, including any index when size is 0, goes to h0_2.o
 * with a message built from both numbers.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    h0_2.o(Messages.format("index: ", index, size, ", size: "))
}

/**
 * Unlike checkElementIndex, index may equal size: for size 3, the values 0 to 3 pass.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index >= 0 && index <= size) {
        return
    }
    h0_2.o(Messages.format("index: ", index, size, ", size: "))
}

/**
 * Negative fromIndex or toIndex past size throws directly. An inverted range such as fromIndex 4
 * and toIndex 2 with size 5 passes that test and is reported through h0_2.r.
 */
fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size)
    }
    if (fromIndex <= toIndex) {
        return
    }
    h0_2.r(Messages.format("fromIndex: ", fromIndex, toIndex, " > toIndex: "))
}

/**
 * Builds a flow over a database query that reacts to writes in the named tables. The names are
 * copied, views are expanded to their underlying tables, each name is resolved to a table id, and
 * an observer over those ids feeds a buffered flow wrapped in QueryFlow together with the query
 * block.
 */
fun createQueryFlow(database: Database, inTransaction: Boolean, tableNames: Array<String>, block: (Any?) -> Any?): QueryFlow {
    val tracker = database.invalidationTracker()
    val names = Arrays.copyOf(tableNames, tableNames.size)
    val registry = tracker.registry
    // Views are replaced by the tables they read from.
    val expanded = buildSet {
        // Lookups use lowercase with Locale.ROOT, so matching ignores case regardless of device
        // locale. The set removes duplicates, so two views over one table yield a single entry.
        for (name in names) {
            @Suppress("UNCHECKED_CAST")
            val viewTables = registry.viewTables[name.lowercase(Locale.ROOT)] as Set<String>?
            if (viewTables != null) {
                addAll(viewTables)
            } else {
                add(name)
            }
        }
    }
    val expandedNames = expanded.toTypedArray()
    val count = expandedNames.size
    val tableIds = IntArray(count)
    var index = 0
    var namesAndIds: Pair<Array<String>, IntArray>?
    while (true) {
        if (index >= count) {
            namesAndIds = Pair(expandedNames, tableIds)
            break
        }
        val name = expandedNames[index]
        // Ids are stored at the same index as their names, so the two arrays stay parallel.
        val tableId = registry.tableIdLookup[name.lowercase(Locale.ROOT)] as Int?
        if (tableId == null) {
            // An unknown table name is passed to h0_2.r and ends resolution.
            h0_2.r("There is no table with name " + name)
            namesAndIds = null
            break
        }
        tableIds[index] = tableId
        index++
    }
    val resolvedNames = namesAndIds!!.first
    val resolvedIds = namesAndIds.second
    val observer = ObserveTables(registry, resolvedIds, resolvedNames, null, 10)
    val flow = FlowOps.buffered(DelegatingFlow(observer), -1)
    return QueryFlow(flow, database, inTransaction, block)
}

fun describeThrowable(throwable: Throwable?) {
    // A null throwable returns immediately.
    if (throwable == null) {
        return
    }
    // The description is built but not passed on.
    throwable.javaClass.simpleName.plus(":messageOmitted")
}

/**
 * Returns the last value a progression from start toward end with this step reaches, using modulo
 * results shifted into 0 up to step minus 1. Example: start 0, end 10, step 3 gives end mod 3 of 1
 * and start mod 3 of 0, a difference of 1, and a result of 9. For start 10, end 1, step -3, both
 * residues are 1, so the result is 1.
 */
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    if (step > 0) {
        if (start < end) {
            val endMod = end % step
            val endPositive = if (endMod < 0) endMod + step else endMod
            val startMod = start % step
            val difference = (endPositive - (if (startMod < 0) startMod + step else startMod)) % step
            return end - (if (difference < 0) difference + step else difference)
        }
    } else {
        // A zero step goes to h0_2.r, and the function then returns 0.
        if (step >= 0) {
            h0_2.r("Step is zero.")
            return 0
        }
        if (start > end) {
            val negatedStep = -step
            val startMod = start % negatedStep
            val startPositive = if (startMod < 0) startMod + negatedStep else startMod
            val endMod = end % negatedStep
            val difference = (startPositive - (if (endMod < 0) endMod + negatedStep else endMod)) % negatedStep
            return (if (difference < 0) difference + negatedStep else difference) + end
        }
    }
    // An empty progression, where start is past end in the step's direction, returns end
    // unchanged.
    return end
}

/**
 * Only an explicit false for read_only together with an explicit true for can_revoke allows
 * revoking. Any other combination, including a null in either field, returns false.
 */
fun canRevokeDevice(summary: DeviceManagementSummary): Boolean {
    return summary.read_only == false && summary.can_revoke == true
}

/**
 * Reads the whole stream in 8192-byte chunks and decodes it as text, allowing at most 1,048,576
 * bytes. Exactly 1,048,576 bytes pass, and one byte more throws before that chunk is written. An
 * empty stream throws the same MALFORMED error.
 */
fun readBoundedText(stream: InputStream): String {
    val buffer = ByteArray(8192)
    val output = ByteArrayOutputStream(Math.min(1048576, 8192))
    // Buffers are wiped whether reading succeeds or fails.
    try {
        var total = 0
        while (true) {
            val read = stream.read(buffer)
            val error = ReadError.MALFORMED
            if (read >= 0) {
                total += read
                if (total > 1048576) {
                    throw ReadException(error)
                }
                output.write(buffer, 0, read)
                continue
            }
            if (total == 0) {
                throw ReadException(error)
            }
            val bytes = output.toByteArray()
            // The collected copy is zeroed on both the success path and the failure path of
            // decoding, and a decoding failure is rethrown unchanged.
            val text = try {
                SharedHelpers.decodeText(bytes)
            } catch (e: Throwable) {
                Arrays.fill(bytes, 0, bytes.size, 0.toByte())
                throw e
            }
            Arrays.fill(bytes, 0, bytes.size, 0.toByte())
            return text
        }
    } finally {
        // The read buffer is zeroed and the output stream reset after the final return and after
        // any throw.
        Arrays.fill(buffer, 0, 8192, 0.toByte())
        output.reset()
    }
}

/**
 * Only checks whether a refresh is due. The refresh runs as a task launched in the given scope and
 * is not waited for here.
 */
suspend fun refreshIfNeeded(refresher: Refresher, scope: Scope) {
    if (refresher.shouldRefresh() as Boolean) {
        Builders.launch(scope, null, null, RefreshTask(refresher, null, 18), 3)
    }
}

/**
 * Remembers a scroll state through rememberSaveable with no inputs and ScrollState.Saver. The
 * initial-state factory is itself remembered and built again only when composer.changed(0) reports
 * a change.
 */
fun rememberScrollState(composer: Composer): ScrollState {
    val inputs = arrayOfNulls<Any>(0)
    val saver = ScrollState.Saver
    val changed = composer.changed(0)
    var initial = composer.rememberedValue()
    if (changed || initial === ComposerMarkers.EMPTY) {
        initial = InitialScrollState(0, 2)
        composer.updateRememberedValue(initial)
    }
    @Suppress("UNCHECKED_CAST")
    return Saveables.rememberSaveable(inputs, saver, initial as () -> Any?, composer, 0, 4) as ScrollState
}

/**
 * Returns a copy of the response whose body is a placeholder carrying the original content type
 * and content length. The original body is not read here.
 */
fun stripBody(response: Response): Response {
    val builder = response.newBuilder()
    val body = response.body
    builder.body = PlaceholderBody(body.contentType(), body.contentLength())
    return builder.build()
}

/**
 * Reverses packInts: the upper 32 bits become the first coordinate and the lower 32 bits the
 * second, so packInts(3, -2) unpacks to Offsets.of(3, -2). Java callers see it as unpackInts.
 */
@JvmName("unpackInts")
fun toOffset(packed: Long): Long {
    return Offsets.of((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
}

/**
 * Never returns the value itself. Null or blank gives "absent", the exact string "guest" is
 * returned as is, and any other value is reduced to its length between the two fragments.
 */
fun guestStateForLog(value: String?): String {
    if (value != null && !value.isBlank()) {
        if (value == "guest") {
            return "guest"
        }
        return MiscHelpers.formatWithNumber(value.length, "present(len=", ")")
    }
    return "absent"
}

/**
 * Appends the element that e_2 builds from scrollState after the given modifier.
 */
fun scrollWith(modifier: Modifier, scrollState: ScrollState): Modifier {
    return Modifiers.chain(modifier, androidx.compose.foundation.e_2(scrollState))
}
