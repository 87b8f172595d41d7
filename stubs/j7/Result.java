// Stand-in for kotlin.Result (the name j7.Result the restored code uses).
package j7;

public class Result extends j7.i_2 {
    public Result(Object value) {
        super(value);
    }
}
