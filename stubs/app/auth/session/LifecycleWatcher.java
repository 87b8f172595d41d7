// Stand-in for the lifecycle observer Compose's window recomposer adds to the view's lifecycle owner (the name
// app.auth.session.LifecycleWatcher the restored code uses); the composer stand-in recomposes from the root, so it watches nothing.
package app.auth.session;

public class LifecycleWatcher implements androidx.lifecycle.LifecycleObserver {
}
