// Stand-in for kotlin.collections.builders.ListBuilder as a list type (the name collections.FileList the restored code uses).
package collections;

import java.util.List;

public interface FileList<E> extends List<E> {
}
