// Stand-in for WorkManager's NetworkRequestConstraintController's log tag (the name i5.k the restored code uses; only the members the restored files call).
package i5;
@SuppressWarnings({"unchecked","rawtypes"})
public class k {
    public static String a = "WM-NetworkRequestConstraintController";
}
