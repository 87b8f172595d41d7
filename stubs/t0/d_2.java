// Stand-in for Compose's MutableVector (the name t0.d_2 the restored code uses): b add, i contains.
package t0;

import java.util.Arrays;

@SuppressWarnings({"unchecked","rawtypes"})
public class d_2<T> {
    public T[] a;
    public int c;

    public d_2(T[] content) {
        this.a = content;
    }

    public d_2() {
        this((T[]) new Object[16]);
    }

    public boolean b(T element) {
        if (c == a.length) {
            a = Arrays.copyOf(a, Math.max(16, a.length * 2));
        }
        a[c++] = element;
        return true;
    }

    public boolean i(T element) {
        for (int n = 0; n < c; n++) {
            if (java.util.Objects.equals(a[n], element)) {
                return true;
            }
        }
        return false;
    }
}
