// Stand-in for a Hilt component-manager entry-point interface (the name g7.a_2 the restored code uses; likely ActivityComponentManager.ActivityComponentBuilderEntryPoint). No members are called.
package g7;

public interface a_2 {
}
