// Stand-in for Compose's MutableVector (the name app.collection.iter.NodeList the restored code uses): a growable array whose
// backing array is read directly as content.
package app.collection.iter;

import java.util.Arrays;

public final class NodeList<T> {
    public Object[] content;
    public int size;

    public NodeList(T[] content) {
        this.content = content;
    }

    public boolean add(T element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
        return true;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public int getSize() {
        return size;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public Object get(int index) {
        return content[index];
    }
}
