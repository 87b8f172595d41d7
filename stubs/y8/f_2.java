// Stand-in for okhttp's ExchangeCodec under the name y8.f_2: `f` is its carrier's pair of streams.
package y8;

public interface f_2 {
    k9.e0_2 f();
}
