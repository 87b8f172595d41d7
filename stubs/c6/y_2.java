// Stand-in for a state holder the restored code calls c6.y_2 (produceState's source: c() its current value, h the flow of
// its later values). Inert: the composer stand-in's produceState is r0.d_2's.
package c6;

public class y_2 {
    public m8.i_2 h = (collector, continuation) -> kotlin.Unit.INSTANCE;

    public Object c() {
        return null;
    }
}
