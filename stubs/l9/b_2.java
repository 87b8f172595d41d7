// Stand-in for okio's internal ZipFiles (the name l9.b_2 the restored code uses): c the hex form of a signature,
// d reads one central directory entry, b indexes the entries by canonical path.
package l9;

import java.io.IOException;

public final class b_2 {
    private b_2() {
    }

    public static String c(int value) {
        return "0x" + Integer.toHexString(value);
    }

    /** Reads a central directory file header (signature 0x02014b50) and its name; extra and comment are skipped. */
    public static j_2 d(k9.z_2 source) throws IOException {
        int signature = source.h();
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + c(33639248) + " but was " + c(signature));
        }
        source.skip(24L);
        int nameSize = source.n() & 0xffff;
        int extraSize = source.n() & 0xffff;
        int commentSize = source.n() & 0xffff;
        source.skip(8L);
        long localHeaderOffset = source.h() & 0xffffffffL;
        String name = source.p(nameSize);
        source.skip(extraSize + commentSize);
        return new j_2(m5.f_2.n("/" + name, true), localHeaderOffset);
    }

    /** The entries by canonical path, in path order. */
    public static java.util.LinkedHashMap b(java.util.List entries) {
        java.util.List<j_2> sorted = new java.util.ArrayList<>(entries);
        sorted.sort((x, y) -> x.a.compareTo(y.a));
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (j_2 entry : sorted) {
            map.putIfAbsent(entry.a, entry);
        }
        return map;
    }
}
