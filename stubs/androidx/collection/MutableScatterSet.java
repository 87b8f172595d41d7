// Stand-in for androidx.collection.MutableScatterSet (collection 1.4; the served collection is 1.0): a hash set.
package androidx.collection;

public class MutableScatterSet<E> extends java.util.LinkedHashSet<E> {
}
