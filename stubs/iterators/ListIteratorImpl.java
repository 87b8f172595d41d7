// Stand-in for kotlin.collections.builders.ListBuilder.Itr (the name iterators.ListIteratorImpl the restored code uses).
package iterators;

import java.util.ListIterator;

// The real Itr is private to kotlin's ListBuilder, so this hands calls on to the iterator of the list it holds.
public final class ListIteratorImpl<E> implements ListIterator<E> {
    private final ListIterator<E> inner;

    public ListIteratorImpl(ListIterator<E> inner) {
        this.inner = inner;
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public E next() {
        return inner.next();
    }

    @Override
    public boolean hasPrevious() {
        return inner.hasPrevious();
    }

    @Override
    public E previous() {
        return inner.previous();
    }

    @Override
    public int nextIndex() {
        return inner.nextIndex();
    }

    @Override
    public int previousIndex() {
        return inner.previousIndex();
    }

    @Override
    public void remove() {
        inner.remove();
    }

    @Override
    public void set(E element) {
        inner.set(element);
    }

    @Override
    public void add(E element) {
        inner.add(element);
    }
}
