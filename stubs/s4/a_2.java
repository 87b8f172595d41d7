// Stand-in for Room's SupportSQLiteConnection (a SQLiteConnection over a SupportSQLiteDatabase, field d) under the
// name s4.a_2 the restored code uses.
package s4;

public final class a_2 implements x4.a_2 {
    public final z4.b_2 d;

    public a_2(z4.b_2 d) {
        this.d = d;
    }

    @Override
    public void close() throws java.io.IOException {
        d.close();
    }

    // prepare: a statement over the database's cursor for sql (a query; H moves to the next row)
    @Override
    public x4.c_2 O(String sql) {
        return new x4.c_2() {
            private android.database.Cursor cursor;

            @Override
            public boolean H() {
                if (cursor == null) {
                    cursor = d.query(sql);
                }
                return cursor.moveToNext();
            }

            @Override
            public long getLong(int index) {
                return cursor.getLong(index);
            }

            @Override
            public void close() {
                if (cursor != null) {
                    cursor.close();
                }
            }
        };
    }
}
