// Stand-in for DataStore's migration step (the readable name migration.MigrationStep the restored code uses): runs each
// androidx.datastore DataMigration that wants the data, and lists its clean-up for after the update.
package migration

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation

class MigrationStep(
    private val migrations: List<*>,
    private val cleanUps: MutableList<suspend () -> Any?>,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(data: Any?): Any? {
        var current = data
        for (migration in migrations as List<DataMigration<Any?>>) {
            if (migration.shouldMigrate(current)) {
                cleanUps.add { migration.cleanUp() }
                current = migration.migrate(current)
            }
        }
        return current
    }
}
