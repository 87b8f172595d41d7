// Stand-in for Room's EntityInsertAdapter (the type of the DAO writers' store field the restored code calls as
// store.write(connection, entity)): prepares its INSERT, binds the entity, steps once and closes the statement.
package app.work;

import app.sql.Database;
import app.sql.Statement;
import java.util.function.BiConsumer;

public final class EntityStore<T> {
    private final String sql;
    private final BiConsumer<Statement, T> binder;

    public EntityStore(String sql, BiConsumer<Statement, T> binder) {
        this.sql = sql;
        this.binder = binder;
    }

    public void write(Database connection, T entity) {
        try (Statement statement = connection.prepare(sql)) {
            binder.accept(statement, entity);
            statement.step();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
