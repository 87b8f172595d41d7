// Stand-in for Compose's SemanticsConfiguration (the readable name semantics.ScrollFlags): whether it clears and merges descendants.
package semantics;

public class ScrollFlags {
    public boolean clearing;
    public boolean merging;
}
