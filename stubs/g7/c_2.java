// Stand-in for a Hilt component-manager entry-point interface (the name g7.c_2 the restored code uses; likely ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint). No members are called.
package g7;

public interface c_2 {
}
