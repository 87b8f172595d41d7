// Stand-in for Compose's layout node's placement notifier (the readable name nodes.FileKind): its owner's placement callback.
package nodes;

public class FileKind {
    public Owner owner = new Owner();

    /** The owner whose callback hears of each placement. */
    public static class Owner {
        public functions.BooleanSource callback;

        public functions.BooleanSource getCallback() {
            return callback;
        }
    }
}
