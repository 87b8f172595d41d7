// Stand-in for OkHttp's concurrent Task as its task logger names it (the name logging.LogEntry the restored code uses).
package logging;

public class LogEntry {
    public final String name;

    public LogEntry(String name) {
        this.name = name;
    }
}
