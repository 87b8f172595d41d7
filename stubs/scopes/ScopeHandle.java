// Stand-in for kotlinx.coroutines.internal.ContextScope (what CoroutineScope(context) returns; the name scopes.ScopeHandle the restored code uses; see o8.c_2).
package scopes;

public class ScopeHandle extends o8.c_2 {
    public ScopeHandle(kotlin.coroutines.CoroutineContext context) {
        super(context);
    }
}
