package app.storage;

/**
 * Persists the stick-to-fallback deadline of every scope other than GLOBAL; h(HostScope, Long) is
 * given the scope and the deadline in millis (0 ends the stick). HostFallbackState takes one for
 * its failure store.
 */
public interface ScopedDeadlineWriter extends y7.e_2 {
}
