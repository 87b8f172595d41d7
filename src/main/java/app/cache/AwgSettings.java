package app.cache;

/**
 * The split tunnel mode. The settings screen lists its labels in ordinal order: off, exclude,
 * include.
 */
public enum AwgSettings {
    OFF,
    EXCLUDE,
    INCLUDE
}
