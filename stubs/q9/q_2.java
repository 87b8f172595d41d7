// Stand-in for retrofit2.HttpException (the name q9.q_2 the restored code uses); `d` is code(), `e` the response.
// q9.u0_2 makes the services it creates throw app.provisioning.HttpException, a subclass of this.
package q9;

import retrofit2.HttpException;
import retrofit2.Response;

public class q_2 extends HttpException {
    public final int d;
    public final s0_2 e;

    public q_2(Response<?> response) {
        super(response);
        this.d = response.code();
        this.e = new s0_2(response);
    }
}
