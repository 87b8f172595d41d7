// Stand-in for kotlin.collections.ArrayDeque (the name k7.i_2 the restored code uses).
package k7

// Not generic: the restored caller constructs it without type arguments, as Java would a raw type.
typealias i_2 = kotlin.collections.ArrayDeque<Any?>
