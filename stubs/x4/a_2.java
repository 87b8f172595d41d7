// Stand-in for androidx.sqlite.SQLiteConnection (sqlite 2.5; the served sqlite 2.3 has none) under the name x4.a_2
// the restored code uses.
package x4;

public interface a_2 extends AutoCloseable {
    // prepare(sql)
    c_2 O(String sql);
}
