// Stand-in for okio.Sink (the name k9.d0_2 the restored code uses): is a real Sink.
package k9;

public interface d0_2 extends okio.Sink {
}
