package app.vpn.callback;

import app.vpn.tunnel.BackendHandle;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Brings down the tunnel that a backend has up; the AWG teardown runs it on the shared backend
 * before it checks that the backend reads DOWN.
 */
public final class RuntimeCallback implements Function1<Object, Object> {
    @Override
    public Object invoke(Object backend) {
        try {
            ((BackendHandle) backend).stop();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
