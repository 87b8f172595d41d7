// Stand-in for androidx.lifecycle.ViewModel (the name androidx.lifecycle.t0_2 the restored code uses; d() is onCleared).
package androidx.lifecycle;

public abstract class t0_2 extends ViewModel {
    protected void d() {
    }

    @Override
    protected void onCleared() {
        d();
    }
}
