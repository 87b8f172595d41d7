// Stand-in for androidx.work.OneTimeWorkRequest.Builder (the name app.worker.WorkRequestBuilder the restored code uses,
// built with kind 0). The restored code sets the request's fields directly (workSpec.constraints, workSpec.input,
// tags); build() hands them to a real OneTimeWorkRequest.Builder.
package app.worker;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import java.util.LinkedHashSet;
import java.util.Set;

public final class WorkRequestBuilder {
    public final Spec workSpec = new Spec();
    public final Set<String> tags = new LinkedHashSet<>();
    private final Class<? extends ListenableWorker> workerClass;

    @SuppressWarnings("unchecked")
    public WorkRequestBuilder(Class workerClass, int kind) {
        this.workerClass = workerClass;
    }

    public WorkRequest build() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workerClass);
        if (workSpec.constraints != null) {
            builder.setConstraints(workSpec.constraints.constraints);
        }
        if (workSpec.input != null) {
            builder.setInputData(workSpec.input.data);
        }
        for (String tag : tags) {
            builder.addTag(tag);
        }
        return new WorkRequest(builder.build());
    }

    // The request fields the restored code sets on the builder's WorkSpec.
    public static final class Spec {
        public Constraints constraints;
        public WorkData input;
    }
}
