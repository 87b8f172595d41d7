// Stand-in for Compose's Modifier under the readable name layout.ElementModifier (d1.q_2, the modifier stand-in, implements it).
package layout;

public interface ElementModifier extends d1.Modifier {
}
