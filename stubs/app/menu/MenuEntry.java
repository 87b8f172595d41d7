// Stand-in for appcompat's MenuItemImpl under the name app.menu.MenuEntry.
package app.menu;

public class MenuEntry {
}
