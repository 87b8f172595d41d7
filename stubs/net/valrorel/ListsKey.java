// Stand-in for Room's TableInfo.Index (the name net.valrorel.ListsKey the restored Kotlin uses): an index's name, uniqueness, columns and their orders.
package net.valrorel;

import java.util.List;

public final class ListsKey {
    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public ListsKey(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }
}
