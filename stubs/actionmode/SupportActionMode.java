// Stand-in for androidx.appcompat.view.ActionMode (the readable name actionmode.SupportActionMode): a support action mode.
package actionmode;

public abstract class SupportActionMode {
    public abstract void finish();
}
