// Stand-in for kotlin.Result (the name result.Result the restored code uses).
package result;

public class Result extends j7.i_2 {
    public Result(Object value) {
        super(value);
    }
}
