// Stand-in for Compose's LazyLayoutItemContentFactory (the name IndexMap the restored code uses beside MultiRoleHolder):
// the content type of a slot.
package app.navigation.internal;

public interface IndexMap {
    Object contentTypeOf(Object slotId);
}
