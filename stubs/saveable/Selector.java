// Stand-in for Compose's Saver (the readable name saveable.Selector): saves a value and restores it.
package saveable;

public interface Selector {
    Object save(SaverScope scope, Object value);

    Object restore(Object value);
}
