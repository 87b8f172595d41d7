// Stand-in for Compose's Composer (the name app.runtime.Composer the restored code uses): an interface r0.o_2 implements.
package app.runtime;

public interface Composer {
    Object rememberedValue();
    void updateRememberedValue(Object value);
    void startReplaceableGroup(int key);
    void end(boolean isNode);
    boolean changedInstance(Object value);
    boolean changed(boolean value);
    void skipToGroupEnd();
    boolean getSkipping();
}
