// Stand-in for Compose's Composer (the name runtime.UiComposer the restored code uses): an interface r0.o_2 implements.
package runtime;

public interface UiComposer {
    boolean changed(Object value);
    boolean canSkip();
    Object rememberedValue();
    void updateRememberedValue(Object value);
    void skipGroup();
}
