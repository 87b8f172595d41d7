// Stand-in for Compose's ScopeUpdateScope (the name r0.ScopeUpdateScope the restored code uses).
package r0;

public interface ScopeUpdateScope {
    void updateScope(Object block);
}
