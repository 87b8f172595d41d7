// Stand-in for retrofit2.HttpException (the name app.provisioning.HttpException the restored code uses); see
// q9.q_2. Kotlin callers read `code` as a field.
package app.provisioning;

import retrofit2.Response;

public class HttpException extends q9.q_2 {
    public final int code;

    public HttpException(Response<?> response) {
        super(response);
        this.code = response.code();
    }
}
