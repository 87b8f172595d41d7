// Stand-in for WorkManager's ConstraintsState (the name i5.c_2 the restored code uses; only the members the restored files call). app.ops.OperationResult is another name for it.
package i5;
@SuppressWarnings({"unchecked","rawtypes"})
public abstract class c_2 implements app.ops.OperationResult {
}
