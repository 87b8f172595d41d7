// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory (the name androidx.lifecycle.j_2 the restored
// code uses; f() is getDefaultViewModelCreationExtras).
package androidx.lifecycle;

public interface j_2 extends HasDefaultViewModelProviderFactory {
    default i4.c_2 f() {
        return i4.c_2.of(getDefaultViewModelCreationExtras());
    }
}
