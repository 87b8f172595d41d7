// Stand-in for Compose's Arrangement under the name metrics.j_2 (the same class as y.j_2, which it extends: a, g spacedBy).
package metrics;

public class j_2 extends y.j_2 {
}
