package app.persistence;

/**
 * Persists the GLOBAL scope's stick-to-fallback deadline; j(Long) is given the deadline in millis
 * (0 ends the stick). HostFallbackState takes one for its stick store.
 */
public interface StickDeadlineWriter extends y7.c_2 {
}
