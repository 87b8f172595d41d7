// Stand-in for kotlin.Result (the name lang.Result the restored code uses).
package lang;

public class Result extends j7.i_2 {
    public Result(Object value) {
        super(value);
    }
}
