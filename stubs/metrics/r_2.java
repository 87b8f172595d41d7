// Stand-in for Compose's BoxScope (the name metrics.r_2 the restored code uses).
package metrics;

public interface r_2 {
}
