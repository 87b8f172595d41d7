// Stand-in for com.google.gson.JsonNull (the name t6.i_2 the restored code uses); `d` is INSTANCE.
package t6;

public final class i_2 extends g {
    public static final i_2 d = new i_2();

    private i_2() {
    }

    @Override
    com.google.gson.JsonElement toGson() {
        return com.google.gson.JsonNull.INSTANCE;
    }
}
