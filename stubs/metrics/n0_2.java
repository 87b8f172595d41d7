// Stand-in for Compose's PaddingValues (the name metrics.n0_2 the restored code uses).
package metrics;

public class n0_2 extends y.n0_2 {
}
