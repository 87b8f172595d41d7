// Stand-in for retrofit2.Response (the name q9.s0_2 the restored code uses). Response is final, so this holds one;
// `c` is its errorBody().
package q9;

import okhttp3.ResponseBody;
import retrofit2.Response;

public final class s0_2 {
    public final Response<?> response;
    public final t8.g0_2 c;

    public s0_2(Response<?> response) {
        this.response = response;
        this.c = t8.g0_2.of(response.errorBody());
    }
}
