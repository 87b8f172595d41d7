// Stand-in for WorkManager's WorkSpec DAO (the name app.work.WorkSpecWriter the restored code uses): its insert adapter,
// store, and the two relation fetches of a WorkInfo query (fillPrerequisites: each id's tags; fillTags: each id's
// progress data), which fill the lists already keyed in the map.
package app.work;

import app.bytes.ArrayMap;
import app.sql.Database;
import app.sql.Statement;
import java.util.List;
import java.util.Map;

public class WorkSpecWriter {
    public final EntityStore<WorkSpecRecord> store;

    public WorkSpecWriter(EntityStore<WorkSpecRecord> store) {
        this.store = store;
    }

    public void fillPrerequisites(Database connection, ArrayMap tagsById) {
        fill(connection, tagsById, "SELECT tag FROM WorkTag WHERE work_spec_id=?", false);
    }

    public void fillTags(Database connection, ArrayMap progressById) {
        fill(connection, progressById, "SELECT progress FROM WorkProgress WHERE work_spec_id=?", true);
    }

    @SuppressWarnings("unchecked")
    private static void fill(Database connection, ArrayMap listsById, String sql, boolean progress) {
        for (Object entry : listsById.entrySet()) {
            Map.Entry<Object, Object> idAndList = (Map.Entry<Object, Object>) entry;
            List<Object> list = (List<Object>) idAndList.getValue();
            try (Statement statement = connection.prepare(sql)) {
                statement.bindText((String) idAndList.getKey(), 1);
                while (statement.step()) {
                    list.add(progress ? androidx.work.Data.fromByteArray(statement.getBlob(0)) : statement.getText(0));
                }
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
