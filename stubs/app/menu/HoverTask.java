// Stand-in for appcompat's CascadingMenuPopup hover Runnable under the name app.menu.HoverTask: it keeps the next popup and the hovered item.
package app.menu;

public final class HoverTask implements Runnable {
    public final Object presenter;
    public final PopupInfo next;
    public final MenuEntry item;
    public final MenuModel menu;

    public HoverTask(Object presenter, PopupInfo next, MenuEntry item, MenuModel menu) {
        this.presenter = presenter;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
    }
}
