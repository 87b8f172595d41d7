// Stand-in for a Hilt entry-point interface of dagger.hilt.android.internal.lifecycle (the name f7.d_2 the restored code uses; likely DefaultViewModelFactories.FragmentEntryPoint). No members are called.
package f7;

public interface d_2 {
}
