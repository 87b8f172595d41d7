package start;

import android.app.Activity;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import server.ControlPlaneServer;

/**
 * The start command (README): the stand-in server, then the app from its manifest under
 * Robolectric (Application, then MainActivity), the screen printed as text, and commands read from
 * standard input: tap TEXT, type LABEL TEXT, back, allow, wait MS, work NAME, server, quit; after each, the
 * activities the app started (opens ACTION DATA).
 */
public class Start {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        org.junit.runner.Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(host.AppRunner.class)
    public static class Session {
        ActivityController<? extends Activity> activity;

        @Test
        public void run() throws Exception {
            ControlPlaneServer server = ControlPlaneServer.get();
            System.out.println("stand-in server at " + server.baseUrl());
            // The launcher activity the manifest names, as a launcher would start it.
            android.app.Application app = RuntimeEnvironment.getApplication();
            android.content.Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) {
                System.out.println("the manifest names no launcher activity yet");
            } else {
                Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(main, launch).setup();
            }
            settle(200);
            printOpened(app, launch);
            print();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) {
                String[] p = line.trim().split(" ", 2);
                String rest = p.length > 1 ? p[1] : "";
                switch (p[0]) {
                    case "quit":
                        return;
                    case "tap":
                        if (composer() == null || !(composer().click(rest) || clickKind(rest))) System.out.println("no enabled control shows \"" + rest + "\"");
                        break;
                    case "type": {
                        // A label of several words is given in quotes: type "Search servers" NL
                        String[] lt = rest.startsWith("\"") ? rest.substring(1).split("\" ?", 2) : rest.split(" ", 2);
                        if (composer() == null || !composer().type(lt[0], lt.length > 1 ? lt[1] : "")) System.out.println("no field \"" + lt[0] + "\"");
                        break;
                    }
                    case "back": {
                        // As on a device, a shown dialog takes back: it cancels, and its dismiss listener calls onDismissRequest.
                        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
                        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                        else if (activity != null) activity.get().onBackPressed();
                        break;
                    }
                    case "wait":
                        settle(Long.parseLong(rest.isEmpty() ? "1000" : rest));
                        break;
                    case "work":
                        runWork(rest);
                        break;
                    case "allow": {
                        // The system's permission dialog answered Allow: what the app asked for last is granted.
                        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = activity == null ? null
                                : Shadows.shadowOf(activity.get()).getLastRequestedPermission();
                        if (asked == null) {
                            System.out.println("no permission asked");
                            break;
                        }
                        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                        activity.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                                new int[asked.requestedPermissions.length]);
                        break;
                    }
                    case "server":
                        System.out.print(server.logSinceLastCall());
                        continue;
                    case "":
                        break;
                    default:
                        System.out.println("commands: tap TEXT (or KIND) | type LABEL (or \"SEVERAL WORDS\") TEXT | back | allow | wait MS | work NAME | server | quit");
                }
                settle(100);
                printOpened(app, launch);
                print();
            }
        }

        /** A control without text (a checkbox, a switch) is tapped by its kind: the first one shown. */
        static boolean clickKind(String kind) {
            for (r0.UiNode node : composer().visibleNodes()) if (kind.equals(node.kind)) return composer().click(node);
            return false;
        }

        static r0.o_2 composer() {
            return r0.o_2.current;
        }

        /** Each activity the app started since the last call, as a device would show it: opens ACTION DATA. */
        static void printOpened(android.app.Application app, android.content.Intent launch) {
            for (android.content.Intent i; (i = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
                if (launch == null || !launch.getComponent().equals(i.getComponent())) {
                    System.out.println("opens " + i.getAction() + (i.getDataString() == null ? "" : " " + i.getDataString()));
                }
            }
        }

        static void print() {
            System.out.println("----");
            System.out.print(composer() == null ? "(nothing on screen)\n" : composer().dump());
            System.out.println("----");
        }

        /** Lets the main looper and background work run for ms. */
        static void settle(long ms) throws InterruptedException {
            for (long t = 0; t < ms; t += 50) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            ShadowLooper.idleMainLooper();
        }

        /** Runs the worker of a unique work now, once, with its input, and prints how it ended. */
        static void runWork(String name) throws Exception {
            WorkManager wm = WorkManager.getInstance(RuntimeEnvironment.getApplication());
            List<WorkInfo> infos = wm.getWorkInfosForUniqueWork(name).get();
            if (infos.isEmpty()) {
                System.out.println("no unique work " + name);
                return;
            }
            // Off the main thread, as WorkManager's database allows.
            WorkSpec spec = java.util.concurrent.CompletableFuture.supplyAsync(() ->
                    ((WorkManagerImpl) wm).getWorkDatabase().workSpecDao().getWorkSpec(infos.get(0).getId().toString())).get();
            android.app.NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
            List<android.app.Notification> shown = Shadows.shadowOf(notifications).getAllNotifications();
            // The worker itself, built as WorkManager builds it (the app's scheduler leaves a new request enqueued here).
            java.util.concurrent.Future<androidx.work.ListenableWorker.Result> result = androidx.work.testing.TestListenableWorkerBuilder
                    .from(RuntimeEnvironment.getApplication(), Class.forName(spec.workerClassName).asSubclass(androidx.work.ListenableWorker.class))
                    .setInputData(spec.input).build().startWork();
            for (int i = 0; i < 600 && !result.isDone(); i++) {
                settle(50);
            }
            System.out.println("work " + name + ": " + (result.isDone() ? result.get() : "still running"));
            // The notifications the run posted (a post under an id already shown is a new instance).
            for (android.app.Notification n : Shadows.shadowOf(notifications).getAllNotifications()) {
                if (shown.stream().noneMatch(earlier -> earlier == n)) {
                    System.out.println("notification \"" + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + "\" \""
                            + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT) + "\"");
                }
            }
        }
    }
}
