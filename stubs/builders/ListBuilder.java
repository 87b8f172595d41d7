// Stand-in for kotlin.collections.builders.ListBuilder (the name builders.ListBuilder the restored code uses).
package builders;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import iterators.ListIteratorImpl;
import kotlin.collections.CollectionsKt;

// kotlin's ListBuilder is internal and final, so this holds one (from createListBuilder()) and hands calls on to it.
public class ListBuilder<E> extends AbstractList<E> implements RandomAccess, collections.FileList<E>,
        collections.FileCollection<E> {
    private final List<E> inner = CollectionsKt.createListBuilder();

    // buildList's build(builder): the builder turns read-only and is returned
    public ListBuilder<E> build() {
        CollectionsKt.build(inner);
        return this;
    }

    @Override
    public E get(int index) {
        return inner.get(index);
    }

    @Override
    public int size() {
        return inner.size();
    }

    @Override
    public E set(int index, E element) {
        return inner.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        inner.add(index, element);
        modCount++;
    }

    @Override
    public E remove(int index) {
        E removed = inner.remove(index);
        modCount++;
        return removed;
    }

    @Override
    public Iterator<E> iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return new ListIteratorImpl<>(inner.listIterator(index));
    }
}
