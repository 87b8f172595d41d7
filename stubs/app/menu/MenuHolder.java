// Stand-in for appcompat's CascadingMenuPopup (its handler and shown popups) under the name app.menu.MenuHolder.
package app.menu;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class MenuHolder {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<Object> infos = new ArrayList<>();
}
