// Stand-in for a focus node's observed value (the readable name focus.ProvisioningState): currentState reads it.
package focus;

public interface ProvisioningState {
    Object currentState();
}
