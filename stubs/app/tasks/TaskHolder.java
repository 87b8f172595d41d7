// Stand-in for Compose's ContentDrawScope (the name app.tasks.TaskHolder the restored code uses; run is drawContent).
// The node tree draws nothing, so there is no content to draw.
package app.tasks;

public interface TaskHolder {
    default void run() {
    }
}
