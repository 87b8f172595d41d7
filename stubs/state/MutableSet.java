// Stand-in for androidx.collection's MutableScatterSet (the readable name state.MutableSet): a set in insertion order.
package state;

public class MutableSet extends java.util.LinkedHashSet<Object> {
}
