package app.startup;

import android.content.Context;

/**
 * Holds the context a startup step was given (app.auth.DispatchTask kind 2 reads the provisioning
 * state's store through its application context).
 */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
