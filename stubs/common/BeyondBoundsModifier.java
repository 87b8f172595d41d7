// Stand-in for Compose's LazyLayoutBeyondBoundsModifierElement (the readable name common.BeyondBoundsModifier the restored code uses): the stand-in lays out every item, so nothing lies beyond bounds and the modifier changes nothing.
package common;

public class BeyondBoundsModifier extends d1.q_2 {
    public BeyondBoundsModifier(Object state, Object beyondBoundsInfo, Object layoutDirection, Object orientation) {
    }
}
