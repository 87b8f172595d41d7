// Stand-in for Compose's snapshotFlow over a block that reads state (r0.d_2.V): the composer stand-in keeps no snapshot read sets.
@file:JvmName("SnapshotFlows")

package r0

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/** Reads the block now and every 50 ms after, and emits each value that differs from the last (snapshotFlow's rule). */
fun poll(block: () -> Any?): Flow<Any?> = flow {
    while (true) {
        emit(block())
        delay(50)
    }
}.distinctUntilChanged()
