// Stand-in for Compose's Composer (the name app.session.Composer the restored code uses): an interface r0.o_2 implements.
package app.session;

public interface Composer {
    Object startRestartGroup(int key);
    r0.g1_2 endRestartGroup();
    void startReplaceableGroup(int key);
    void end(boolean isNode);
    boolean changed(Object value);
    boolean changed(long value);
    boolean changedInstance(Object value);
    boolean skipping();
    void skipToGroupEnd();
    Object rememberedValue();
    void updateRememberedValue(Object value);
}
