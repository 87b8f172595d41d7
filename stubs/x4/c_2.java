// Stand-in for androidx.sqlite.SQLiteStatement (sqlite 2.5; the served sqlite 2.3 has none) under the name x4.c_2
// the restored code uses: H = step, getLong reads a column of the current row.
package x4;

public interface c_2 extends AutoCloseable {
    boolean H();

    long getLong(int index);

    @Override
    void close();
}
