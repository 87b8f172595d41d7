// Stand-in for Compose's SnapshotStateList (the name b1.v_2 the restored code uses): a list whose change recomposes from the root.
package b1;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class v_2 extends AbstractList<Object> implements app.bits.LogBuffer, app.bits.v_2 {
    private final List<Object> items = new ArrayList<>();

    @Override
    public synchronized Object get(int index) {
        return items.get(index);
    }

    @Override
    public synchronized int size() {
        return items.size();
    }

    @Override
    public synchronized Object set(int index, Object element) {
        Object old = items.set(index, element);
        changed();
        return old;
    }

    @Override
    public synchronized void add(int index, Object element) {
        items.add(index, element);
        changed();
    }

    @Override
    public synchronized Object remove(int index) {
        Object old = items.remove(index);
        changed();
        return old;
    }

    private void changed() {
        modCount++;
        r0.o_2 c = r0.o_2.current;
        if (c != null) c.invalidate();
    }
}
