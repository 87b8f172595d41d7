// Stand-in for Compose's SaverScope (the readable name saveable.SaverScope).
package saveable;

public interface SaverScope {
    boolean canBeSaved(Object value);
}
