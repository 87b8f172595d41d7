// Stand-in for androidx.sqlite.db.SupportSQLiteProgram (the name y4.d_2 the restored code uses): its binds under their obfuscated names.
package y4;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface d_2 extends SupportSQLiteProgram {
    default void a(int index) {
        bindNull(index);
    }

    default void d(long value, int index) {
        bindLong(index, value);
    }

    default void o(double value, int index) {
        bindDouble(index, value);
    }

    default void D(String value, int index) {
        bindString(index, value);
    }

    default void g(int index, byte[] value) {
        bindBlob(index, value);
    }
}
