// Stand-in for kotlin.Result (the name runtime.Result the restored code uses).
package runtime;

public class Result extends j7.i_2 {
    public Result(Object value) {
        super(value);
    }
}
