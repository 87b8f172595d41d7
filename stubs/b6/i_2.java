// Stand-in for the merged suspend block the restored code calls b6.i_2: kind 0 lists the apps the split tunnel screen offers
// (the launchable apps other than this one, as AppInfo, by label), run off the main thread. It is app.main.SuspendTask
// kind 0 under another name; SuspendTask is still out (it needs CoroutineTask), so this lists the apps the same way
// until it can hand over to it (the label order is already SortComparator's).
package b6;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import app.main.AppInfo;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class i_2 implements Function2<Object, Continuation<? super Object>, Object> {
    private final androidx.lifecycle.a_2 model;
    private final int kind;

    public i_2(Object model, Object completion, int kind) {
        this.model = (androidx.lifecycle.a_2) model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        if (kind != 0) {
            throw new UnsupportedOperationException("b6.i_2 kind " + kind);
        }
        android.app.Application app = model.getApplication();
        PackageManager pm = app.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LinkedHashMap<String, AppInfo> byPackage = new LinkedHashMap<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String packageName = info.activityInfo.packageName;
            if (!packageName.equals(app.getPackageName()) && !byPackage.containsKey(packageName)) {
                byPackage.put(packageName, new AppInfo(packageName, String.valueOf(info.loadLabel(pm))));
            }
        }
        List<AppInfo> apps = new ArrayList<>(byPackage.values());
        // by label, in the app's own order (SortComparator kind 0)
        apps.sort(new app.main.SortComparator(0));
        return apps;
    }
}
