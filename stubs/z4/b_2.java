// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under the name z4.b_2 the restored code uses.
package z4;

public interface b_2 extends androidx.sqlite.db.SupportSQLiteDatabase {
    // FrameworkSQLiteDatabase's lazy getThreadSession method (merged under this name; DefaultValueSupplier kind 12 reads it).
    Object g_2 = new ThreadSessionMethod();
}
