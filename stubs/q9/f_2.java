// Stand-in for retrofit2.CallAdapter (the name q9.f_2 the restored code uses): `d` is responseType, `e` adapt.
package q9;

import java.lang.reflect.Type;

public interface f_2 {
    Type d();

    Object e(b0_2 call);
}
