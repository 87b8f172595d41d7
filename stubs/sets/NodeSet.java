// Stand-in for androidx.collection's MutableScatterSet (the readable name sets.NodeSet the restored code uses): values and metadata
// are laid out as ScatterSet's are read (a metadata byte below 0x80 marks an occupied slot; the last word is the sentinel).
package sets;

import java.util.ArrayList;
import java.util.Arrays;

public final class NodeSet {
    private final ArrayList<Object> elements = new ArrayList<>();
    public Object[] values;
    public long[] metadata;

    public NodeSet() {
        layout();
    }

    public boolean add(Object element) {
        if (elements.contains(element)) {
            return false;
        }
        elements.add(element);
        layout();
        return true;
    }

    public boolean contains(Object element) {
        return elements.contains(element);
    }

    public boolean isEmpty() {
        return elements.isEmpty();
    }

    public void clear() {
        elements.clear();
        layout();
    }

    // Slots 0..n-1 hold the elements in order; the rest are empty (0x80). The last group is read with 7 slots.
    private void layout() {
        int n = elements.size();
        int groups = Math.max(1, (n + 8) / 8);
        values = new Object[groups * 8];
        metadata = new long[groups + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        metadata[groups] = -1L;
        for (int i = 0; i < n; i++) {
            values[i] = elements.get(i);
            metadata[i >> 3] &= ~(0xFFL << ((i & 7) * 8));
        }
    }
}
