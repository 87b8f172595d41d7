// Stand-in for kotlinx.coroutines.SupervisorJobImpl (what SupervisorJob() returns; the name j8.m1_2 the restored code uses).
package j8;

import kotlinx.coroutines.Job;

public class m1_2 extends kotlinx.coroutines.JobImpl implements e1_2 {
    public m1_2(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
