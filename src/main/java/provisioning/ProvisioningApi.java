package provisioning;

import com.example.commercial_vpn.provisioning.DeviceProvisioningRegistrationRequest;
import com.example.commercial_vpn.provisioning.ProvisioningChallengeRequest;

/**
 * Both calls complete through the continuation with the same response type, and each takes a retry
 * policy per call.
 */
public interface ProvisioningApi {

    @s9.o_2("provisioning/challenge")
    @s9.w_2
    Object requestChallenge(
        @s9.a_2 ProvisioningChallengeRequest provisioningChallengeRequest,
        @s9.x_2 app.auth4.DefaultRetryPolicy defaultRetryPolicy,
        o7.Continuation<? super t8.g0_2> continuation
    );

    @s9.o_2("provisioning/register")
    @s9.w_2
    Object registerDevice(
        @s9.a_2 DeviceProvisioningRegistrationRequest deviceProvisioningRegistrationRequest,
        @s9.x_2 app.auth4.DefaultRetryPolicy defaultRetryPolicy,
        o7.Continuation<? super t8.g0_2> continuation
    );
}
