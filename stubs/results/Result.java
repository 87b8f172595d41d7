// Stand-in for kotlin.Result (the name results.Result the restored code uses).
package results;

public class Result extends j7.i_2 {
    public Result(Object value) {
        super(value);
    }
}
