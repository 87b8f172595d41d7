// Stand-in for a Hilt entry-point interface of dagger.hilt.android.internal.lifecycle (the name f7.a_2 the restored code uses; likely DefaultViewModelFactories.ActivityEntryPoint). No members are called.
package f7;

public interface a_2 {
}
