// Stand-in for Room 2.7's DBUtil (the name app.core.SharedUtils the restored code uses): performBlocking runs a block on
// a connection of the database, in a transaction when asked. The served Room 2.5 has no connections, so the block gets
// one over the database's SupportSQLiteDatabase: queries step through a cursor, other statements run on the first step.
// runTransactionSuspending (performSuspending) does the same on the database's query executor.
package app.core;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.Database;
import app.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;

public final class SharedUtils {
    private SharedUtils() {
    }

    // The merged name also holds two of the app's own checks on the connection screen's state (the
    // home screen's server and mode pickers): a choice is taken only while no tunnel is up or
    // being brought up or torn down, i.e. disconnected or failed.
    public static boolean isConnectionFailed(app.vpn.connection.VpnUiState state) {
        return isIdleOrFailed(state);
    }

    public static boolean canSwitchServer(app.vpn.connection.VpnUiState state) {
        return isIdleOrFailed(state);
    }

    private static boolean isIdleOrFailed(app.vpn.connection.VpnUiState state) {
        app.vpn.connection.ConnectionState phase = state.phase;
        boolean settled = phase == app.vpn.connection.ConnectionState.DISCONNECTED
                || phase == app.vpn.connection.ConnectionState.ERROR
                || phase == app.vpn.connection.ConnectionState.FAILED_DATAPLANE;
        return settled && !state.isConnectInProgress && !state.isDisconnectInProgress;
    }

    public static Object performBlocking(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        database.assertNotMainThread();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        Database connection = new Connection(db);
        if (!inTransaction) {
            return block.invoke(connection);
        }
        database.beginTransaction();
        try {
            Object result = block.invoke(connection);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public static Object runTransactionSuspending(RoomDatabase database, boolean readOnly, boolean inTransaction,
            Function1 block, Continuation<Object> completion) {
        return BuildersKt.withContext(ExecutorsKt.from(database.getQueryExecutor()),
                (scope, continuation) -> performBlocking(database, readOnly, inTransaction, block), completion);
    }

    private static final class Connection implements Database {
        private final SupportSQLiteDatabase db;

        Connection(SupportSQLiteDatabase db) {
            this.db = db;
        }

        @Override
        public Statement prepare(String sql) {
            return new SupportStatement(db, sql);
        }

        @Override
        public void close() {
        }
    }

    private static final class SupportStatement implements Statement {
        private final SupportSQLiteDatabase db;
        private final String sql;
        private final boolean query;
        private final List<Object> args = new ArrayList<>();
        private Cursor cursor;
        private boolean executed;

        SupportStatement(SupportSQLiteDatabase db, String sql) {
            this.db = db;
            this.sql = sql;
            String head = sql.trim().toUpperCase(Locale.ROOT);
            this.query = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
        }

        private void bind(int index, Object value) {
            while (args.size() < index) {
                args.add(null);
            }
            args.set(index - 1, value);
        }

        @Override
        public boolean step() {
            if (query) {
                if (cursor == null) {
                    cursor = db.query(new SimpleSQLiteQuery(sql, args.toArray()));
                }
                return cursor.moveToNext();
            }
            if (!executed) {
                executed = true;
                SupportSQLiteStatement statement = db.compileStatement(sql);
                SimpleSQLiteQuery.bind(statement, args.toArray());
                statement.execute();
            }
            return false;
        }

        @Override
        public void bindNull(int index) {
            bind(index, null);
        }

        @Override
        public void bindLong(long value, int index) {
            bind(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            bind(index, value);
        }

        @Override
        public void bindText(String value, int index) {
            bind(index, value);
        }

        @Override
        public byte[] getBlob(int index) {
            return cursor.getBlob(index);
        }

        @Override
        public int getColumnCount() {
            return cursor.getColumnCount();
        }

        @Override
        public String getColumnName(int index) {
            return cursor.getColumnName(index);
        }

        @Override
        public long getLong(int index) {
            return cursor.getLong(index);
        }

        @Override
        public boolean isNull(int index) {
            return cursor.isNull(index);
        }

        @Override
        public String getText(int index) {
            return cursor.getString(index);
        }

        @Override
        public void reset() {
            close();
            cursor = null;
            executed = false;
        }

        @Override
        public void close() {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
