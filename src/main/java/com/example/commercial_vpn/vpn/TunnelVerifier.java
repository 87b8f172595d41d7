/*
 * Holds the settings for checking a tunnel route: three public DNS resolver endpoints, a 4000 ms
 * connect timeout, a 5000 ms read timeout, the default TLS socket factory, and clock, socket and
 * log functions from local factories. logVerdict turns a RouteVerification into one log line. log
 * sends each message through VpnLogRedactor before the sink.
 */
package com.example.commercial_vpn.vpn;

import android.content.Context;

import app.auth.AuthFlowCoroutine;
import app.auth4.ListUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

public final class TunnelVerifier {
   /**
    * Each entry pairs an IP address with a hostname. The list is shared by every instance.
    */
   public static final List defaultDnsServers = ListUtils.listOf(new VerifierTarget[]{new VerifierTarget("1.1.1.1", "cloudflare-dns.com"), new VerifierTarget("8.8.8.8", "dns.google"), new VerifierTarget("9.9.9.9", "dns.quad9.net")});
   public final List dnsServers;
   public final int connectTimeoutMs;
   public final Function0 clock;
   public final SSLSocketFactory sslSocketFactory;
   public final Function0 socketFactory;
   public final Function1 settings;
   public final int readTimeoutMs;
   public final Function1 logSink;

   public TunnelVerifier(Context context, AuthFlowCoroutine settings) {
      SharedValueFactory clock = new SharedValueFactory(4);
      SharedValueFactory sockets = new SharedValueFactory(5);
      SocketFactory factory = SSLSocketFactory.getDefault();
      SSLSocketFactory sslFactory = (SSLSocketFactory)factory;
      IndexedLambda logSink = new IndexedLambda(6);
      this.dnsServers = defaultDnsServers;
      this.connectTimeoutMs = 4000;
      this.readTimeoutMs = 5000;
      this.clock = clock;
      this.socketFactory = sockets;
      this.sslSocketFactory = sslFactory;
      this.settings = settings;
      this.logSink = logSink;
      if (context != null) {
         context.getApplicationContext();
      }
   }

   public static final void logVerdict(TunnelVerifier verifier, RouteVerification verification) {
      String verdict;
      if (verification instanceof VerifiedEndpoint) {
         VerifiedEndpoint endpoint = (VerifiedEndpoint)verification;
         // The verified line carries only presence flags derived from the endpoint and source
         // address, never the addresses themselves.
         verdict = "VERIFIED targetPresent=" + !h8.j_2.z0(endpoint.endpoint) + " sourcePresent=" + !h8.j_2.z0(endpoint.sourceAddress);
      } else if (verification instanceof DeadStatus) {
         // DEAD and UNMEASURABLE verdicts leave out their reasons.
         verdict = "DEAD reasonOmitted=true";
      } else {
         if (!(verification instanceof UnmeasurableStatus)) {
            androidx.lifecycle.h0_2.b();
            return;
         }

         verdict = "UNMEASURABLE reasonOmitted=true";
      }

      verifier.log("TUNNEL_VERDICT ".concat(verdict));
   }

   public final void log(String message) {
      try {
         // Messages are redacted before they reach the sink, and any exception from redaction or
         // the sink is dropped.
         this.logSink.invoke(VpnLogRedactor.redact(message));
      } catch (Throwable ignored) {
         // Logging failures are ignored.
      }
   }
}
