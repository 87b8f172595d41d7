// Stand-in for OkHttp's TaskQueue as its task logger names it (the name logging.LogHeader the restored code uses).
package logging;

public class LogHeader {
    public final String name;

    public LogHeader(String name) {
        this.name = name;
    }
}
