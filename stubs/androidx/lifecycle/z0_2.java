// Stand-in for androidx.lifecycle.ViewModelStoreOwner (the name androidx.lifecycle.z0_2 the restored code uses).
package androidx.lifecycle;

public interface z0_2 extends ViewModelStoreOwner {
}
