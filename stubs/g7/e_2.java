// Stand-in for a Hilt component-manager entry-point interface (the name g7.e_2 the restored code uses; likely ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint). No members are called.
package g7;

public interface e_2 {
}
