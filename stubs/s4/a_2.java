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
}
