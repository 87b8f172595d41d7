// Stand-in for WorkManager's WorkSpec.WorkInfoPojo under the name app.model.ServerInfo (WorkDbQuery): toInfo = toWorkInfo.
package app.model;

import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;

public class ServerInfo extends app.servers.ServerInfo {
    public ServerInfo(WorkSpec.WorkInfoPojo pojo) {
        super(pojo);
    }

    public WorkInfo toInfo() {
        return toModel();
    }
}
