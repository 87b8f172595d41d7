// Stand-in for dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl (the name f7.f_2 the restored code uses); only constructed.
package f7;

public final class f_2 {
    public f_2() {
    }
}
