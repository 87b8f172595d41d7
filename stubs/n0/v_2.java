// Stand-in for okhttp's Exchange under the name n0.v_2, as ProvisioningClient's kind 8 reads it: `e` is its codec.
package n0;

public class v_2 {
    public Object e;
    /** Merged name: also a Compose ripple node, whose c is its animatable. */
    public Object c;
}
