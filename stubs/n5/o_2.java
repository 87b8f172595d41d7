// Stand-in for WorkManager's WorkForegroundUpdater (the name n5.o_2 the restored code uses): b the Processor, c the
// WorkSpec lookup (e = getWorkSpec, over the real WorkSpecDao).
package n5;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

public class o_2 {
    public f5.e_2 b;
    public SpecLookup c;

    public static final class SpecLookup {
        private final WorkSpecDao dao;

        public SpecLookup(WorkSpecDao dao) {
            this.dao = dao;
        }

        /** getWorkSpec(id), or null when there is none. */
        public m5.q_2 e(String id) {
            WorkSpec spec = dao.getWorkSpec(id);
            return spec == null ? null : m5.q_2.of(spec);
        }
    }
    /** the task executor (a its serial executor) */
    public TaskExecutor a;
    public static final class TaskExecutor {
        public java.util.concurrent.Executor a;
    }
}
