// Stand-in for androidx.fragment's FragmentController (its FragmentManager's saved/stopped flags and fragment store) under the name app.fragments.FragmentHostController.
package app.fragments;

import java.util.ArrayList;
import java.util.List;

public final class FragmentHostController {
    public static final class Store {
        private final List<Object> fragments = new ArrayList<>();

        public List<Object> fragments() {
            return fragments;
        }
    }

    public static final class Manager {
        public Object host;
        public boolean stateSaved;
        public boolean stopped;
        public final Store store = new Store();
    }

    public final Manager manager = new Manager();
}
