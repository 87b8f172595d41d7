// Stand-in for Compose's focus interop helpers (the name i1.d_2 the restored code uses): I the Android focus direction of a
// FocusDirection (null when it has none), D requestFocus on a view in that direction.
package i1;

import android.view.View;

public class d_2 {
    public static Integer I(int direction) {
        switch (direction) {
            case 1: return View.FOCUS_FORWARD;
            case 2: return View.FOCUS_BACKWARD;
            case 3: return View.FOCUS_LEFT;
            case 4: return View.FOCUS_RIGHT;
            case 5: return View.FOCUS_UP;
            case 6: return View.FOCUS_DOWN;
            default: return null;
        }
    }

    public static boolean D(View view, int direction, android.graphics.Rect previouslyFocused) {
        return view.requestFocus(direction, previouslyFocused);
    }
}
