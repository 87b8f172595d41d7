/*
 * Prepares SQL text into Statements; AutoCloseable, so usable in try-with-resources.
 */
package app.sql;

public interface Database extends AutoCloseable {
    Statement prepare(String sql);
}
