// Stand-in for the name k9.e0_2: a socket's pair of okio streams, `c` the source and `f` the sink.
package k9;

public interface e0_2 {
    f0_2 c();

    d0_2 f();
}
