// Stand-in for Compose's Composer (the name runtime.Composer the restored code uses): an interface r0.o_2 implements.
package runtime;

public interface Composer {
    boolean changed(Object value);
    boolean changed(boolean value);
    boolean changed(int value);
    boolean changedInstance(Object value);
    boolean isSkipping();
    void skipToGroupEnd();
    Object rememberedValue();
    void updateRememberedValue(Object value);
    Composer startRestartGroup(int key);
    r0.ScopeUpdateScope endRestartGroup();
    void startReplaceGroup(int key);
    void startReplaceableGroup(int key);
    void startMovableGroup(int key, Object dataKey);
    void end(boolean isNode);
    boolean getInserting();
    int getCompoundKeyHash();
    z0.e_2 currentCompositionLocalMap();
    void startReusableNode();
    void createNode(Object factory);
    void useNode();
    Object consume(Object local);

    /** start(key, kind, objectKey, data) as the crossfade calls it: a movable group keyed by objectKey. */
    default void startMovableGroup(int key, int kind, Object dataKey, Object data) {
        startMovableGroup(key, dataKey);
    }
}
