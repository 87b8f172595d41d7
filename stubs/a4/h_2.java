// Stand-in for androidx.datastore.preferences.core.Preferences.Key (the name a4.h_2 the restored code uses); `a` is its name.
package a4;

public final class h_2<T> {
    public final String a;

    public h_2(String name) {
        this.a = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && a.equals(((h_2<?>) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
