// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper's fields (the name z4.g app.auth.DispatchTask's
// default kind reads to build the open helper: d context, e database name, f callback, g use the no-backup
// directory, h allow data loss on recovery, j write-ahead logging). The served sqlite-framework builds its own helper.
package z4;

public class g {
    public android.content.Context d;
    public String e;
    public Object f;
    public boolean g;
    public boolean h;
    public boolean j;
}
