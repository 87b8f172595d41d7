// Stand-in for kotlinx.coroutines.flow.SharingStarted under the name app.async.v0_2 the restored code uses; a is the real one it stands for.
package app.async;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class v0_2 implements SharingStarted {
    public final SharingStarted a;

    v0_2(SharingStarted started) {
        this.a = started;
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return a.command(subscriptionCount);
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
