// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Factory under the name g3.d_2 the restored code uses.
package g3;

public interface d_2 extends androidx.sqlite.db.SupportSQLiteOpenHelper.Factory {
}
