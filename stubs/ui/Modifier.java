// Stand-in for Compose's Modifier (the readable name ui.Modifier the restored code uses): a d1.q_2.
package ui;

import java.util.List;

public class Modifier extends d1.q_2 {
    public Modifier(List<Object> elements) {
        super(elements);
    }
}
