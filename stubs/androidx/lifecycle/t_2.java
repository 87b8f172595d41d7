// Stand-in for androidx.lifecycle.LifecycleOwner (the name androidx.lifecycle.t_2 the restored code uses; i() is
// getLifecycle, whose f(observer) is removeObserver).
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
    default Owned i() {
        return new Owned(getLifecycle());
    }

    // The owner's real Lifecycle under the restored code's member names.
    final class Owned {
        public final Lifecycle lifecycle;

        Owned(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        public void f(LifecycleObserver observer) {
            lifecycle.removeObserver(observer);
        }
    }
}
