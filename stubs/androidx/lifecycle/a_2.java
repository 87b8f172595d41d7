// Stand-in for androidx.lifecycle.AndroidViewModel (the name androidx.lifecycle.a_2 the restored code uses); a t0_2,
// since the restored code casts the t0_2 a factory returns to its subclasses.
package androidx.lifecycle;

import android.app.Application;

public abstract class a_2 extends t0_2 {
    private final Application application;
    /** the application, as the restored Java reads it */
    public final Application b;

    public a_2(Application application) {
        this.application = application;
        this.b = application;
    }

    public Application getApplication() {
        return application;
    }
}
