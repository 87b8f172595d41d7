// Stand-in for okhttp3.logging.HttpLoggingInterceptor.Level (the name j9.a_2 the restored code uses).
package j9;

public enum a_2 {
    NONE(okhttp3.logging.HttpLoggingInterceptor.Level.NONE),
    BASIC(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC),
    HEADERS(okhttp3.logging.HttpLoggingInterceptor.Level.HEADERS),
    BODY(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);

    final okhttp3.logging.HttpLoggingInterceptor.Level real;

    a_2(okhttp3.logging.HttpLoggingInterceptor.Level real) {
        this.real = real;
    }
}
