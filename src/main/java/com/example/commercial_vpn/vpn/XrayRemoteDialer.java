/*
 * Prepares a socket that the Xray dialer passes in by descriptor number. It protects the socket
 * through the service's protect, tries to bind it to a selected underlying network, and reports
 * each step through XrayRuntimeController.emitDiagnostic. The int is wrapped with
 * ParcelFileDescriptor.adoptFd only to reach a FileDescriptor, and it is detached again on each
 * exit so the descriptor stays with the caller. A duplicate is handed to ConnectionWaiter. The
 * result is false when adoptFd or protect fails and otherwise is protect's answer, while binding
 * outcomes change only the logs.
 */
package com.example.commercial_vpn.vpn;

import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;

public final class XrayRemoteDialer implements z7.f_2 {
    public final XrayVpnService service;

    public XrayRemoteDialer(XrayVpnService xrayVpnService) {
        super();
        this.service = xrayVpnService;
    }

    /**
     * Builds a new z7.h_2 on each call from the service, XrayVpnService.class, and the name and
     * JVM signature of protectSocketForXrayRemoteDial. equals and hashCode compare and hash this
     * value.
     */
    @Override
    public final j7.b_2 a() {
        return new z7.h_2(
                1,
                this.service,
                XrayVpnService.class,
                "protectSocketForXrayRemoteDial",
                "protectSocketForXrayRemoteDial(I)Z",
                0,
                0);
    }

    /** The same protection under the name the libXray dialer bridge (XrayDialerBridge) calls. */
    public final boolean protectSocketForXrayRemoteDial2(int n) {
        // Delegates unchanged, so both names return the same result for the same descriptor.
        return protectSocketForXrayRemoteDial(n);
    }

    public final boolean protectSocketForXrayRemoteDial(int n) {
        XrayVpnService xrayVpnService = this.service;
        XrayRuntimeController xrayRuntimeController = XrayVpnService.xrayLog;
        // The remote label prefers the config from stopRequest and falls back to startRequest,
        // e.g. server h and port 443 give h:443; when both are absent the label is unknown.
        XrayRuntimeConfig xrayRuntimeConfig =
                (XrayRuntimeConfig) XrayVpnService.stopRequest.get();
        if (xrayRuntimeConfig == null) {
            xrayRuntimeConfig =
                    (XrayRuntimeConfig) XrayVpnService.startRequest.get();
        }
        java.lang.String string2 = xrayRuntimeConfig != null
                ? xrayRuntimeConfig.server + ":" + xrayRuntimeConfig.port
                : "unknown";
        XrayRuntimeController.emitDiagnostic(
                "XRAY_REMOTE_DIAL_START fd=" + n + " remote=" + string2);
        Object object;
        try {
            // If adoptFd fails, every later step is skipped: the failure is logged as
            // adopt_fd_failed with its message, or the exception's simple name when the message is
            // null, and false is returned.
            object = ParcelFileDescriptor.adoptFd(n);
        } catch (Throwable throwable) {
            object = new j7.h_2(throwable);
        }
        Throwable throwable = j7.i_2.a(object);
        boolean bl;
        if (throwable == null) {
            ParcelFileDescriptor parcelFileDescriptor =
                    (ParcelFileDescriptor) object;
            // Breaking out of this block means protect answered false; control then goes to the
            // detach below and the method returns false.
            protectFailed: {
                try {
                    FileDescriptor fileDescriptor =
                            parcelFileDescriptor.getFileDescriptor();
                    Object protectResult;
                    try {
                        // An exception from protect is logged as protect_exception and then
                        // treated as false, so it takes the same path as a false answer.
                        protectResult = xrayVpnService.protect(n);
                    } catch (Throwable throwable2) {
                        protectResult = new j7.h_2(throwable2);
                    }
                    Throwable throwable2 = j7.i_2.a(protectResult);
                    if (throwable2 != null) {
                        java.lang.String string3 = throwable2.getMessage();
                        XrayRuntimeController.emitDiagnostic(
                                "XRAY_REMOTE_DIAL_PROTECT_FAIL fd="
                                        + n
                                        + " remote="
                                        + string2
                                        + " reason=protect_exception:"
                                        + (string3 == null
                                                ? throwable2.getClass().getSimpleName()
                                                : string3));
                        protectResult = Boolean.FALSE;
                    }
                    // On the normal path this value is what the method returns, and later bind or
                    // dup failures do not change it.
                    bl = (Boolean) protectResult;
                    if (!bl) {
                        XrayRuntimeController.emitDiagnostic(
                                "XRAY_REMOTE_DIAL_PROTECT_FAIL fd="
                                        + n
                                        + " remote="
                                        + string2
                                        + " reason=protect_returned_false");
                        break protectFailed;
                    }
                    XrayRuntimeController.emitDiagnostic(
                            "XRAY_REMOTE_DIAL_PROTECT_OK fd=" + n + " remote=" + string2);
                    // With no selected network the socket is only protected and left unbound,
                    // which is logged as BIND_SKIPPED.
                    SelectedSocketNetwork selectedSocketNetwork =
                            xrayVpnService.selectUnderlyingNetwork();
                    if (selectedSocketNetwork != null) {
                        Object object2;
                        try {
                            // A bindSocket failure is caught and logged as the protect-only
                            // fallback; the success and failure checks below exclude each other,
                            // so exactly one of BIND_OK and BIND_FALLBACK is emitted.
                            selectedSocketNetwork.network.bindSocket(fileDescriptor);
                            object2 = j7.m_2.a;
                        } catch (Throwable throwable3) {
                            object2 = new j7.h_2(throwable3);
                        }
                        if (!(object2 instanceof j7.h_2)) {
                            XrayRuntimeController.emitDiagnostic(
                                    "XRAY_REMOTE_DIAL_BIND_OK fd="
                                            + n
                                            + " remote="
                                            + string2
                                            + " network="
                                            + selectedSocketNetwork.describeNetwork()
                                            + " result=bind_ok donor=libxray_android_wrapper");
                        }
                        Throwable throwable4 = j7.i_2.a(object2);
                        if (throwable4 != null) {
                            java.lang.String string4 = selectedSocketNetwork.describeNetwork();
                            java.lang.String string5 = throwable4.getMessage();
                            XrayRuntimeController.emitDiagnostic(
                                    "XRAY_REMOTE_DIAL_BIND_FALLBACK fd="
                                            + n
                                            + " remote="
                                            + string2
                                            + " network="
                                            + string4
                                            + " result=bind_failed_fallback_protect_only reason=bind_failed:"
                                            + (string5 == null
                                                    ? throwable4.getClass()
                                                            .getSimpleName()
                                                    : string5));
                        }
                    } else {
                        XrayRuntimeController.emitDiagnostic(
                                "XRAY_REMOTE_DIAL_BIND_SKIPPED fd="
                                        + n
                                        + " remote="
                                        + string2
                                        + " network=default result=protect_only reason=no_validated_non_vpn_network");
                    }
                    // Logs both ends of the socket as read from the descriptor after the bind
                    // attempt.
                    XrayRuntimeController.emitDiagnostic(
                            "XRAY_REMOTE_DIAL_LOCAL_SOCKET fd="
                                    + n
                                    + " local="
                                    + XrayVpnService.describeSocketAddress(
                                            fileDescriptor, true)
                                    + " remote="
                                    + XrayVpnService.describeSocketAddress(
                                            fileDescriptor, false));
                    Object object3;
                    try {
                        // dup yields a second, independent descriptor, so ConnectionWaiter keeps a
                        // live handle after this method detaches the adopted one. If dup fails, no
                        // waiter is created and the result is unchanged.
                        object3 = ParcelFileDescriptor.dup(fileDescriptor);
                    } catch (Throwable throwable5) {
                        object3 = new j7.h_2(throwable5);
                    }
                    ParcelFileDescriptor duplicate =
                            (ParcelFileDescriptor)
                                    (object3 instanceof j7.h_2 ? null : object3);
                    if (duplicate != null) {
                        // The waiter gets the network description, or default when no network was
                        // selected, and is passed to b8.a_2.P under the name xray-remote-dial-
                        // followed by the descriptor number, e.g. xray-remote-dial-42.
                        java.lang.String string6 = selectedSocketNetwork != null
                                ? selectedSocketNetwork.describeNetwork()
                                : "default";
                        b8.a_2.P(
                                "xray-remote-dial-" + n,
                                new ConnectionWaiter(
                                        duplicate,
                                        xrayVpnService,
                                        n,
                                        string2,
                                        string6));
                    }
                } catch (Throwable throwable6) {
                    // The fd stays owned by the caller.
                    try {
                        // Detaching before the rethrow keeps the wrapper from closing the
                        // descriptor, and a failure of the detach itself is ignored so that the
                        // original throwable is the one that propagates.
                        parcelFileDescriptor.detachFd();
                    } catch (Throwable ignored) {
                    }
                    throw throwable6;
                }
                try {
                    // On a normal exit the descriptor is detached and protect's answer is
                    // returned, even when detach throws.
                    parcelFileDescriptor.detachFd();
                    return bl;
                } catch (Throwable ignored) {
                    return bl;
                }
            }
            // Reached only through the break above: the descriptor is detached, errors are
            // ignored, and false is returned.
            try {
                parcelFileDescriptor.detachFd();
            } catch (Throwable ignored) {
            }
            bl = false;
        } else {
            java.lang.String string3 = throwable.getMessage();
            XrayRuntimeController.emitDiagnostic(
                    "XRAY_REMOTE_DIAL_PROTECT_FAIL fd="
                            + n
                            + " remote="
                            + string2
                            + " reason=adopt_fd_failed:"
                            + (string3 == null
                                    ? throwable.getClass().getSimpleName()
                                    : string3));
            bl = false;
        }
        return bl;
    }

    @Override
    public final boolean equals(Object object) {
        // Equality compares a() of both dialers, and a() differs between dialers only in the
        // service it captures.
        if (object instanceof XrayRemoteDialer)
            return this.a().equals(((z7.f_2) object).a());
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }
}
