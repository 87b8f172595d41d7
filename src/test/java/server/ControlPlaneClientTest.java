package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.auth3.AuthApi;
import app.auth3.ChallengeVerifier;
import app.auth3.DeviceManagementApi;
import app.auth3.PasswordlessAuthApi;
import app.auth4.DefaultRetryPolicy;
import com.example.commercial_vpn.auth.AuthEnrollment;
import com.example.commercial_vpn.auth.DeviceAuthChallenge;
import com.example.commercial_vpn.auth.DeviceAuthStart;
import com.example.commercial_vpn.auth.DeviceAuthVerify;
import com.example.commercial_vpn.auth.DeviceManagementSummary;
import com.example.commercial_vpn.auth.EmailAuthChallenge;
import com.example.commercial_vpn.auth.EmailAuthStart;
import com.example.commercial_vpn.auth.EmailAuthVerify;
import com.example.commercial_vpn.auth.MeOut;
import com.example.commercial_vpn.auth.PasswordlessResult;
import com.example.commercial_vpn.provisioning.DeviceProvisioningRegistrationRequest;
import com.example.commercial_vpn.provisioning.DeviceProvisioningRegistrationResponse;
import com.example.commercial_vpn.provisioning.ProvisioningBundleRequest;
import com.example.commercial_vpn.provisioning.ProvisioningChallengeRequest;
import com.example.commercial_vpn.provisioning.ProvisioningChallengeResponse;
import com.example.commercial_vpn.provisioning.ProvisioningEnvelope;
import device.AndroidKeyStoreProvider;
import java.util.Base64;
import java.util.UUID;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import provisioning.DeviceIdentityKeys;
import provisioning.DevicePublicKeyMaterial;
import provisioning.ProvisioningApi;
import provisioning.ProvisioningApi2;

/**
 * One request of each control-plane group through the app's own Retrofit interfaces, DTOs and
 * device keys, on an OkHttp client built through the okhttp stand-ins as ApiProvider builds it,
 * at the host the code names.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ControlPlaneClientTest {
    interface Call<T> {
        Object run(kotlin.coroutines.Continuation<? super T> continuation);
    }

    static <T> T await(Call<T> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.run((kotlin.coroutines.Continuation<? super T>) continuation));
    }

    static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    @Test
    public void eachGroupThroughTheAppsInterfaces() throws Exception {
        ControlPlaneServer.start();
        AndroidKeyStoreProvider.install();
        String installation = UUID.randomUUID().toString();
        t8.w_2 builder = new t8.w_2();
        builder.i = false;
        builder.j = false;
        // The X-Device-Id header ControlPlaneInterceptor adds in the app.
        builder.c.add((okhttp3.Interceptor) chain -> chain.proceed(chain.request().newBuilder().header("X-Device-Id", installation).build()));
        retrofit2.Retrofit retrofit = new retrofit2.Retrofit.Builder()
                .baseUrl("https://api.service-host.example/")
                .client(new t8.x_2(builder))
                .addConverterFactory(new r9.a_2(new t6.e_2()))
                .build();
        PasswordlessAuthApi passwordless = retrofit.create(PasswordlessAuthApi.class);
        DeviceIdentityKeys keys = new DeviceIdentityKeys();
        DevicePublicKeyMaterial material = keys.getIdentitySnapshot();

        // Passwordless: start, verify.
        AuthEnrollment enrollment = new AuthEnrollment("ES256", material.signingPublicKeySpki, material.signingKeyFingerprint,
                "RSA-OAEP-256-MGF1-SHA1", material.encryptionPublicKeySpki, material.encryptionKeyFingerprint, false, false);
        String email = "client-" + UUID.randomUUID() + "@example.com";
        EmailAuthStart start = new EmailAuthStart(email, UUID.randomUUID().toString(), installation, enrollment, "login_or_register",
                "android", "en", true, null, null);
        EmailAuthChallenge challenge = await(c -> passwordless.startEmailAuth(start, DefaultRetryPolicy.INSTANCE, c));
        byte[] transcript = ChallengeVerifier.verifyChallenge$default(challenge.getProof_payload(), 0, challenge.getChallenge_id(),
                installation, "email:login_or_register", material.signingKeyFingerprint, material.encryptionKeyFingerprint);
        PasswordlessResult signedIn = await(c -> passwordless.verifyEmailCode(new EmailAuthVerify(challenge.getChallenge_id(),
                ControlPlaneServer.get().lastCode(email), b64(keys.signProof(transcript)), null), c));
        String bearer = "Bearer " + signedIn.getAccess_token();

        // Auth: the profile.
        MeOut me = await(c -> retrofit.create(AuthApi.class).fetchMe(bearer, null, DefaultRetryPolicy.INSTANCE, c));
        assertEquals(email, me.getEmail());

        // Device sign-in: the device's own key answers the recovery challenge.
        DeviceAuthChallenge deviceChallenge = await(c -> passwordless.startDeviceAuth(new DeviceAuthStart(installation, email), c));
        byte[] recovery = ChallengeVerifier.verifyChallenge$default(deviceChallenge.getProof_payload(), 112,
                deviceChallenge.getChallenge_id(), installation, "device_recovery", null, null);
        PasswordlessResult recovered = await(c -> passwordless.verifyDevice(
                new DeviceAuthVerify(deviceChallenge.getChallenge_id(), installation, b64(keys.signProof(recovery))), c));
        assertEquals("authenticated", recovered.getStatus());

        // Device management: this installation is the one occupied slot.
        DeviceManagementSummary summary = await(c -> retrofit.create(DeviceManagementApi.class)
                .getDeviceSummary(bearer, DefaultRetryPolicy.INSTANCE, c));
        assertEquals(installation, summary.getCurrent_installation_id());
        assertEquals(1, summary.getOccupied());

        // Provisioning: challenge, register with the device's signature, and the bundle once paid.
        t6.e_2 gson = new t6.e_2();
        retrofit2.Retrofit authorized = retrofit.newBuilder().client(new t8.x_2(withBearer(installation, bearer))).build();
        ProvisioningApi provisioning = authorized.create(ProvisioningApi.class);
        okhttp3.ResponseBody challengeBody = await(c -> provisioning.requestChallenge(new ProvisioningChallengeRequest(installation),
                DefaultRetryPolicy.INSTANCE, c));
        ProvisioningChallengeResponse provisioningChallenge = (ProvisioningChallengeResponse) gson.b(ProvisioningChallengeResponse.class,
                challengeBody.string());
        byte[] signature = keys.signProof(Base64.getUrlDecoder().decode(provisioningChallenge.getChallenge()));
        DeviceProvisioningRegistrationRequest register = new DeviceProvisioningRegistrationRequest(provisioningChallenge.getChallengeId(),
                provisioningChallenge.getChallenge(), b64(signature), installation, "ES256", material.signingPublicKeySpki,
                material.signingKeyFingerprint, "RSA-OAEP-256-MGF1-SHA1", material.encryptionPublicKeySpki,
                material.encryptionKeyFingerprint, false, false);
        okhttp3.ResponseBody registered = await(c -> provisioning.registerDevice(register, DefaultRetryPolicy.INSTANCE, c));
        DeviceProvisioningRegistrationResponse registration = (DeviceProvisioningRegistrationResponse) gson.b(
                DeviceProvisioningRegistrationResponse.class, registered.string());
        assertEquals(material.encryptionKeyFingerprint, registration.getEncryptionKeyFingerprintSha256());

        ControlPlaneServer.setPaid(email, true);
        okhttp3.ResponseBody bundle = await(c -> authorized.create(ProvisioningApi2.class).submitBundle(
                new ProvisioningBundleRequest(installation, UUID.randomUUID().toString()), DefaultRetryPolicy.INSTANCE, c));
        ProvisioningEnvelope envelope = (ProvisioningEnvelope) gson.b(ProvisioningEnvelope.class, bundle.string());
        assertEquals(32, keys.unwrapProvisioningKey(Base64.getUrlDecoder().decode(envelope.getEncryptedKey())).length);

        // Connect: the code's connect interface.
        retrofit2.Response<com.example.commercial_vpn.api.VpnConnectConfigResponse> config = await(c -> authorized
                .create(backend.ConnectConfigApi.class).fetchConnectConfig(bearer, null, 1, null, new app.auth4.LatchFlag(), c));
        assertEquals("127.0.0.1", config.body().getXray().getServer());
        assertNotNull(ControlPlaneServer.get().log());
    }

    static t8.w_2 withBearer(String installation, String bearer) {
        t8.w_2 builder = new t8.w_2();
        builder.c.add((okhttp3.Interceptor) chain -> chain.proceed(chain.request().newBuilder()
                .header("X-Device-Id", installation).header("Authorization", bearer).build()));
        return builder;
    }
}
