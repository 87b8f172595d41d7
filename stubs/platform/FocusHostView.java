// Stand-in for Compose's AndroidComposeView as its focus callbacks read it (the readable name platform.FocusHostView the restored code uses): a View that computes its focus.
package platform;

public abstract class FocusHostView extends android.view.View {
    public FocusHostView(android.content.Context context) {
        super(context);
    }

    public abstract Object computeFocus();
}
