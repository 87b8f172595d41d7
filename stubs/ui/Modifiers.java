// Stand-in for Compose's Modifier.then (the readable name ui.Modifiers the restored code uses): modifier followed by element, as a ui.Modifier.
package ui;

public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier chain(Object modifier, Object element) {
        return new Modifier(d1.q_2.of(modifier).g(element).elements);
    }
}
