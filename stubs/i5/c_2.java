// Stand-in for WorkManager's ConstraintsState (the name i5.c_2 the restored code uses; only the members the restored files call).
package i5;
@SuppressWarnings({"unchecked","rawtypes"})
public abstract class c_2 {
}
