// Stand-in for kotlinx.coroutines.internal.ContextScope (the name scopes.ContextScope the restored code uses; see o8.c_2).
package scopes;

public class ContextScope extends o8.c_2 {
    public ContextScope(kotlin.coroutines.CoroutineContext context) {
        super(context);
    }
}
