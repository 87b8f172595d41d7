// Stand-in for androidx.work.impl.model.WorkSpec.WorkInfoPojo under the name app.servers.ServerInfo the restored code uses
// (ServerFlowMapper mode 8 is WorkManager's WorkSpec.WORK_INFO_MAPPER): the real pojo is final, so this holds one; toModel = toWorkInfo.
// app.model.ServerInfo and app.work.ServerInfo (other names for it) extend it.
package app.servers

import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec

open class ServerInfo(val pojo: WorkSpec.WorkInfoPojo) {
    fun toModel(): WorkInfo = pojo.toWorkInfo()
}
