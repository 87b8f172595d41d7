/*
 * Closeable statement binder; text, long and double take the value before the index, but blob
 * takes the index first.
 */
package database;

import java.io.Closeable;

public interface SqliteStatement extends Closeable {
    void bindText(String value, int index);
    void bindNull(int index);
    void bindLong(long value, int index);
    void bindBlob(int index, byte[] value);
    void bindDouble(double value, int index);
}
