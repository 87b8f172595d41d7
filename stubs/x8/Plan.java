// Stand-in for okhttp3.internal.connection.RoutePlanner.Plan (the name x8.Plan the restored code uses).
package x8;

public interface Plan {
    boolean isReady();

    ConnectResult connectTcp();

    ConnectResult connectTlsEtc();

    RealConnection handleSuccess();

    void cancel();

    Plan retry();
}
