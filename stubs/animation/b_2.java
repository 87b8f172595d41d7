// Stand-in for the Compose scroll receiver the restored code calls animation.b_2: c takes a delta (an Offset) from the given nested-scroll source.
package animation;

public interface b_2 {
    Object c(j1.c_2 delta, i0.y_2 source);
}
