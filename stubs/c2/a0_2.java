// Stand-in for the comparator type ServerComparator wraps under the name c2.a0_2 (kotlin.comparisons' comparator of the boxed latency and priority values).
package c2;

public interface a0_2 extends java.util.Comparator<Object> {
}
