package app.sql;

public interface Statement extends AutoCloseable {
    boolean step();

    void bindNull(int index);

    /**
     * The value comes before the index here and in bindText, the reverse of bindBlob.
     */
    void bindLong(long value, int index);

    void bindBlob(int index, byte[] value);

    byte[] getBlob(int index);

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    boolean isNull(int index);

    void bindText(String value, int index);

    String getText(int index);

    void reset();

    /** Closing throws no checked exception (ProvisioningTask and WorkSpecQuery close it in finally blocks). */
    @Override
    void close();
}
