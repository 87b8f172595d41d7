// Stand-in for Compose's Composer (the readable name r0.Composer the restored code uses): the type r0.o_2, the one composer, extends.
package r0;

public abstract class Composer {
    /** Inserting: the current group is new in this composition (kept equal to r0.o_2.O). */
    public boolean inserting;
    /** The current compound key hash (kept equal to r0.o_2.P). */
    public int compoundKeyHash;

    public abstract boolean changed(Object value);
    public abstract boolean changed(boolean value);
    public abstract boolean changed(int value);
    public abstract boolean changed(long value);
    public abstract boolean changed(float value);
    public abstract boolean changedInstance(Object value);
    public abstract Object rememberedValue();
    public abstract void updateRememberedValue(Object value);
    public abstract Object consume(Object local);
    public abstract void end(boolean isNode);
    public abstract void startReplaceGroup(int key);
    public abstract void startReplaceableGroup(int key);
    public abstract Composer startRestartGroup(int key);
    public abstract ScopeUpdateScope endRestartGroup();
    public abstract void skipToGroupEnd();
    public abstract boolean getSkipping();
    public abstract void startReusableNode();
    public abstract void createNode(Object factory);
    public abstract void useNode();
    public abstract z0.e_2 currentCompositionLocalMap();
}
