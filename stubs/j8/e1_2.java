// Stand-in for kotlinx.coroutines.JobSupport (the name j8.e1_2 the restored code uses); implemented by the
// stand-ins that are real JobSupport subclasses (j8.l1_2, j8.l_2, j8.m1_2, o8.p_2).
package j8;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.JobSupport;

public interface e1_2 extends x0_2 {
    // JobSupport._state and JobSupport._parentHandle, read through JobSupport's own accessors.
    Field d = new Field(0);
    Field e = new Field(1);

    // cancel(CancellationException)
    default void f(CancellationException cause) {
        cancel(cause);
    }

    // isActive
    default boolean b() {
        return isActive();
    }

    // makeCompleting(proposedUpdate)
    default boolean X(Object proposedUpdate) {
        return ((JobSupport) this).makeCompleting$kotlinx_coroutines_core(proposedUpdate);
    }

    final class Field {
        private final int which;

        Field(int which) {
            this.which = which;
        }

        public Object get(Object job) {
            JobSupport support = (JobSupport) job;
            return which == 0 ? support.getState$kotlinx_coroutines_core() : support.getParentHandle$kotlinx_coroutines_core();
        }
    }

    // invokeOnCompletion(handler)
    default kotlinx.coroutines.DisposableHandle i(kotlin.jvm.functions.Function1 handler) {
        return invokeOnCompletion(handler);
    }
}
