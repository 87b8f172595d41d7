// Stand-in for okio's ZipEntry (the name l9.j_2 the restored code uses; a its canonical path, h its local header offset).
// SortComparator kind 1 orders the entries by path, as okio's zip index does.
package l9;

public class j_2 {
    public final k9.w_2 a;
    public final long h;

    public j_2(k9.w_2 canonicalPath, long offset) {
        this.a = canonicalPath;
        this.h = offset;
    }
}
