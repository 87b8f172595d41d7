// Stand-in for the reload callback a merged function reference invokes (the readable name control.Reloadable the restored code uses).
package control;

public interface Reloadable {
    void reload();
}
