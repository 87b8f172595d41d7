// Stand-in for kotlin.collections.builders.ListBuilder as a list type (the name collections.FileCollection the restored code uses).
package collections;

import java.util.List;

public interface FileCollection<E> extends List<E> {
    default int getSize() {
        return size();
    }
}
