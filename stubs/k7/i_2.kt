// Stand-in for kotlin.collections.ArrayDeque (the name k7.i_2 the restored code uses).
package k7

typealias i_2<E> = kotlin.collections.ArrayDeque<E>
