// Stand-in for androidx.sqlite FrameworkSQLiteDatabase's lazy getThreadSession method (z4.b_2.g_2): SQLiteDatabase's
// non-public getThreadSession, looked up once by reflection, or null when it cannot be had (as the library's lazy gives it).
package z4;

import android.database.sqlite.SQLiteDatabase;
import java.lang.reflect.Method;

final class ThreadSessionMethod implements j7.d_2 {
    private boolean initialized;
    private Object value;

    @Override
    public synchronized Object getValue() {
        if (!initialized) {
            try {
                Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                method.setAccessible(true);
                value = method;
            } catch (Throwable unused) {
                value = null;
            }
            initialized = true;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initialized;
    }
}
