/*
 * Yields each element of a PackedIntSet: explicit indices first if present, then the set bits of
 * two 64-bit masks, offset from base.
 */
package app.bits

suspend fun SequenceScope<Int>.emitBits(bits: PackedIntSet) {
    val base = bits.base
    bits.indices?.forEach { yield(it) }

    val lo = bits.lowBits
    if (lo != 0L) {
        for (n in 0 until 64) if (lo and (1L shl n) != 0L) yield(base + n)
    }
    val hi = bits.highBits
    if (hi != 0L) {
        for (n in 0 until 64) if (hi and (1L shl n) != 0L) yield(base + 64 + n)
    }
}
