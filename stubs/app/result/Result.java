// Stand-in for kotlin.Result (the name app.result.Result the restored code uses).
package app.result;

public class Result extends j7.i_2 {
    public Result(Object value) {
        super(value);
    }
}
