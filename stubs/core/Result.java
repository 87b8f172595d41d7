// Stand-in for kotlin.Result (the name core.Result the restored code uses).
package core;

public class Result extends j7.i_2 {
    public Result(Object value) {
        super(value);
    }
}
