/*
 * Turns a provisioning bundle JSON string into a VerifiedProvisioningBundle, or rejects it with a
 * ProvisioningBundleRejectedException carrying a reason. decodeAndVerify runs in a fixed order. It
 * parses the envelope, decodes and checks the protected header, and verifies the ECDSA signature
 * with the key the header names. Then it checks the installation ID, unwraps the content key with
 * the device identity keys, and decrypts with AES-GCM. Finally it checks the payload and each
 * route, then derives the account phase. parse wraps all of this so that any other failure becomes
 * MALFORMED. The content key and plaintext buffers are zeroed once used.
 */
package provisioning;

import com.example.commercial_vpn.provisioning.ProvisionedRoute;
import com.example.commercial_vpn.provisioning.ProvisioningBundlePayload;
import com.example.commercial_vpn.provisioning.ProvisioningEnvelope;
import com.example.commercial_vpn.provisioning.ProvisioningProtectedHeader;
import com.example.commercial_vpn.vpn.AwgEndpoint;
import com.example.commercial_vpn.vpn.AwgPeerConfig;
import com.example.commercial_vpn.vpn.AwgRuntimeConfig;
import com.example.commercial_vpn.vpn.AwgVersionParser;
import com.example.commercial_vpn.vpn.XrayRuntimeConfig;

import java.io.ByteArrayInputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Parses and verifies encrypted signed provisioning bundles.
 */
public final class ProvisioningParser {
	public static final h8.i_2 COUNTRY_CODE_PATTERN = new h8.i_2("[A-Z]{2}");
	public final String installationId;
	public final ProvisioningKeySet keySet;
	public final DeviceIdentityKeys identityKeys;
	/**
	 * Current time, compared by evaluateStatus against the payload's epoch-second fields.
	 */
	public final y7.a_2 clock;
	public final t6.e_2 json;

	/**
	 * Construction fails for an installation ID that is not a canonical UUID. Every bundle is
	 * later required to name exactly this ID.
	 */
	public ProvisioningParser(String installationId, ProvisioningKeySet keySet, DeviceIdentityKeys identityKeys) {
		r5.k currentTime = new r5.k(13);
		this.installationId = installationId;
		this.keySet = keySet;
		this.identityKeys = identityKeys;
		this.clock = currentTime;
		this.json = new t6.e_2();
		if (!isCanonicalUuid(installationId)) {
			androidx.lifecycle.h0_2.r("Expected installation ID is not a UUID");
			throw null;
		}
	}

	/**
	 * Bounds the decoded byte count, not the text length. Both a decoding error and an oversize
	 * result become MALFORMED. For example, a 13-byte IV with maxLength 12 fails here rather than
	 * in decrypt.
	 */
	public static byte[] decodeBase64Url(String value, int maxLength) {
		byte[] decoded;
		try {
			decoded = Base64.getUrlDecoder().decode(value);
		} catch (Throwable th) {
			throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.MALFORMED);
		}
		if (decoded.length > maxLength) {
			throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.MALFORMED);
		}
		return decoded;
	}

	/**
	 * Performs authenticated decryption. The ciphertext is capped at 1 MiB, and the caller has
	 * already checked that the key is 32 bytes.
	 */
	public static byte[] decrypt(ProvisioningEnvelope envelope, byte[] key) throws InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		var iv = decodeBase64Url(envelope.getIv(), 12);
		// decodeBase64Url only caps the size, so a shorter IV has to be rejected here.
		if (iv.length != 12) throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.DECRYPTION_FAILED);

		var ciphertext = decodeBase64Url(envelope.getCiphertext(), 1_048_576);
		var tag = decodeBase64Url(envelope.getTag(), 16);
		if (tag.length != 16) throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.DECRYPTION_FAILED);

		var cipher = Cipher.getInstance("AES/GCM/NoPadding");
		// Mode 2 is Cipher.DECRYPT_MODE. The 128-bit tag length matches the 16-byte tag checked
		// above.
		cipher.init(2, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
		// The additional authenticated data is the header text exactly as carried in the envelope,
		// not the decoded JSON, so any change to it makes doFinal fail.
		var bytes = envelope.getProtectedHeader().getBytes(h8.a_2.d);
		cipher.updateAAD(bytes);
		// The cipher expects the tag appended to the ciphertext.
		var ciphertextLength = ciphertext.length;
		var tagLength = tag.length;
		// For example, 100 bytes of ciphertext and a 16-byte tag make a 116-byte input.
		var combined = Arrays.copyOf(ciphertext, ciphertextLength + tagLength);
		System.arraycopy(tag, 0, combined, ciphertextLength, tagLength);
		return cipher.doFinal(combined);
	}

	/**
	 * Returns false for a string longer than 253 characters, for any whitespace, and on the tests
	 * in the return statement. No per-label syntax is checked.
	 */
	public static boolean isValidHost(String host) {
		if (h8.j_2.z0(host) || host.length() > 253) return false;
		for (var index = 0; index < host.length(); index += 1) {
			// Reject whitespace anywhere.
			if (u1.c_2.P(host.charAt(index))) return false;
		}
		return !h8.j_2.q0(host, '/') && !h8.j_2.p0(host, "\\", false) && !h8.j_2.p0(host, "://", false);
	}

	/**
	 * Compares the output of UUID.toString with the lower-cased input. Any exception, for instance
	 * from an unparsable string, is captured as a j7.h_2 value and maps to false.
	 */
	public static boolean isCanonicalUuid(String str) {
		Object result;
		try {
			var canonical = UUID.fromString(str).toString();
			result = z7.j_2.a(canonical, str.toLowerCase(Locale.ROOT));
		} catch (Throwable th) {
			result = new j7.h_2(th);
		}
		return (Boolean) (result instanceof j7.h_2 ? Boolean.FALSE : result);
	}

	/**
	 * Maps the current time to ACTIVE up to and including expiresAt, and to GRACE after it. In
	 * strict mode it first throws NOT_YET_VALID when issuedAt or notBefore lies more than 300 s
	 * ahead, and EXPIRED once now is past graceUntil. Without strict mode neither check runs, so a
	 * long-expired bundle still returns GRACE. Example with expiresAt 1000 and graceUntil 1500:
	 * now 1200 gives GRACE, while strict mode at now 1600 throws EXPIRED.
	 */
	public final AccountPhase evaluateStatus(ProvisioningBundlePayload payload, boolean strict) {
		var now = ((Number) this.clock.a()).longValue();
		var active = AccountPhase.ACTIVE;
		if (!strict) {
			return now <= payload.getExpiresAtEpochSeconds() ? active : AccountPhase.GRACE;
		}
		// Tolerated clock skew in seconds.
		var skew = 300;
		// With now at 1000, a notBefore of 1300 passes and 1301 throws.
		if (payload.getIssuedAtEpochSeconds() > now + skew || payload.getNotBeforeEpochSeconds() > now + skew) {
			throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.NOT_YET_VALID);
		}
		if (now > payload.getGraceUntilEpochSeconds()) {
			throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.EXPIRED);
		}
		return now <= payload.getExpiresAtEpochSeconds() ? active : AccountPhase.GRACE;
	}

	/**
	 * A rejection keeps its reason. Any other Throwable, such as a NullPointerException from a
	 * missing field, becomes MALFORMED.
	 */
	public final VerifiedProvisioningBundle parse(String bundleJson) {
		try {
			return this.decodeAndVerify(bundleJson);
		} catch (ProvisioningBundleRejectedException rejected) {
			throw rejected;
		} catch (Throwable th) {
			throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.MALFORMED);
		}
	}

	/**
	 * Can throw exceptions other than a rejection, for example when a required field is null.
	 * Callers wanting only rejections use parse.
	 */
	public final VerifiedProvisioningBundle decodeAndVerify(String bundleJson) {
		var codec = this.json;
		var bundleBytes = bundleJson.getBytes(h8.a_2.a);
		// The 1 MiB cap applies to the encoded byte length of the whole input and is checked
		// before any JSON parsing.
		if (bundleBytes.length > 1048576)
			throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.MALFORMED);
		Object envelopeObject;
		try {
			r5.c_2.u(bundleJson);
			envelopeObject = codec.b(ProvisioningEnvelope.class, bundleJson);
			if (envelopeObject == null) throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.MALFORMED);
		} catch (ProvisioningBundleRejectedException rejected) {
			// Rejections raised inside the try pass through unchanged. The same three-way catch is
			// repeated for the header and the payload below.
			throw rejected;
		} catch (Throwable th) {
			throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.MALFORMED);
		}
		var envelope = (ProvisioningEnvelope) envelopeObject;
		// All six envelope strings are tested before any decoding, and one failing test makes the
		// bundle MALFORMED.
		if (h8.j_2.z0(envelope.getProtectedHeader()) || h8.j_2.z0(envelope.getEncryptedKey())
				|| h8.j_2.z0(envelope.getIv()) || h8.j_2.z0(envelope.getCiphertext())
				|| h8.j_2.z0(envelope.getTag()) || h8.j_2.z0(envelope.getSignature()))
			throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.MALFORMED);

		// The header is capped at 8192 decoded bytes.
		var headerJson = r4.v_2.n(decodeBase64Url(envelope.getProtectedHeader(), 8192));
		Object headerObject;
		try {
			r5.c_2.u(headerJson);
			headerObject = codec.b(ProvisioningProtectedHeader.class, headerJson);
			if (headerObject == null) throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.MALFORMED);
		} catch (ProvisioningBundleRejectedException rejected) {
			throw rejected;
		} catch (Throwable th) {
			throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.MALFORMED);
		}

		var header = (ProvisioningProtectedHeader) headerObject;
		// Type, version 1, ES256, A256GCM and the key-management name must all match exactly. A
		// signing key ID must be present and the installation ID must be a canonical UUID. Any
		// mismatch is UNSUPPORTED_CONTRACT rather than MALFORMED.
		if (!z7.j_2.a(header.getType(), "pulseflow-provisioning")
				|| header.getVersion() != 1
				|| !z7.j_2.a(header.getSignatureAlgorithm(), "ES256")
				|| !z7.j_2.a(header.getContentEncryptionAlgorithm(), "A256GCM")
				|| !z7.j_2.a(header.getKeyManagementAlgorithm(), "RSA-OAEP-256-MGF1-SHA1")
				|| h8.j_2.z0(header.getSigningKeyId()) || !isCanonicalUuid(header.getInstallationId()))
			throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.UNSUPPORTED_CONTRACT);

		var signingKeyId = header.getSigningKeyId();
		// The key comes from the key set's verified map by the header's key ID. An ID with no
		// entry is rejected as UNKNOWN_SIGNING_KEY.
		var publicKey = (PublicKey) this.keySet.verified.get(signingKeyId);
		if (publicKey == null) { throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.UNKNOWN_SIGNING_KEY); }
		Object verified;
		try {
			// Every exception in this block counts as a failed signature, including a MALFORMED
			// rejection from decoding the signature or anything over its 256-byte cap, so it
			// becomes BAD_SIGNATURE.
			var signature = Signature.getInstance("SHA256withECDSA");
			signature.initVerify(publicKey);
			signature.update(envelope.signingInput());
			verified = signature.verify(decodeBase64Url(envelope.getSignature(), 256));
		} catch (Throwable th) {
			verified = new j7.h_2(th);
		}
		if (!((Boolean) (verified instanceof j7.h_2 ? Boolean.FALSE : verified)))
			throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.BAD_SIGNATURE);

		// This check runs only after the signature passes, so DEVICE_MISMATCH is reported only for
		// a validly signed bundle.
		var headerInstallationId = header.getInstallationId();
		var expectedInstallationId = this.installationId;
		if (!z7.j_2.a(headerInstallationId, expectedInstallationId)) { throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.DEVICE_MISMATCH); }

		byte[] contentKey;
		try {
			// The wrapped key is capped at 1024 bytes. Any failure here, including a MALFORMED
			// decode, becomes DECRYPTION_FAILED.
			contentKey = this.identityKeys.unwrapProvisioningKey(decodeBase64Url(envelope.getEncryptedKey(), 1024));
		} catch (Throwable th) {
			throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.DECRYPTION_FAILED);
		}
		// 32 bytes is the key size for A256GCM.
		if (contentKey.length != 32) { throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.DECRYPTION_FAILED); }

		byte[] plaintext;
		try {
			plaintext = decrypt(envelope, contentKey);
		} catch (Throwable th) {
			throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.DECRYPTION_FAILED);
		} finally {
			// The content key is zeroed whether decryption succeeds or fails.
			Arrays.fill(contentKey, 0, contentKey.length, (byte) 0);
		}

		ProvisioningBundlePayload payload;
		try {
			var payloadJson = r4.v_2.n(plaintext);
			Object payloadObject;
			try {
				r5.c_2.u(payloadJson);
				payloadObject = codec.b(ProvisioningBundlePayload.class, payloadJson);
				if (payloadObject == null) throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.MALFORMED);
			} catch (ProvisioningBundleRejectedException rejected) {
				throw rejected;
			} catch (Throwable th) {
				throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.MALFORMED);
			}
			payload = (ProvisioningBundlePayload) payloadObject;
		} finally {
			// The plaintext bytes are zeroed even when payload parsing throws.
			Arrays.fill(plaintext, 0, plaintext.length, (byte) 0);
		}
		if (payload.getSchemaVersion() != 1) {
			throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.UNSUPPORTED_CONTRACT);
		}

		// The payload must name the same installation as the constructor value, which the signed
		// header also had to match.
		if (!z7.j_2.a(payload.getInstallationId(), expectedInstallationId) || !isCanonicalUuid(payload.getInstallationId())) {
			throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.DEVICE_MISMATCH);
		}
		if (!isCanonicalUuid(payload.getBundleId())) {
			throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
		}

		// The account binding is 32 bytes in unpadded base64url.
		var accountBinding = payload.getAccountBinding();
		Object bindingCheck;
		try {
			// 43 characters with no '=' is the unpadded base64url length for 32 bytes, since
			// ceil(32 * 4 / 3) = 43. A decode error becomes a j7.h_2 value and so fails.
			bindingCheck = accountBinding.length() == 43 && !h8.j_2.q0(accountBinding, '=')
					&& Base64.getUrlDecoder().decode(accountBinding).length == 32;
		} catch (Throwable th) {
			bindingCheck = new j7.h_2(th);
		}
		// issuedAt must be positive and issuedAt <= notBefore < expiresAt <= graceUntil. expiresAt
		// may be at most 35 days (3,024,000 s) after issuedAt, and graceUntil at most 7 days
		// (604,800 s) after expiresAt. Generation must be at least 1, the subscription ID at most
		// 128 characters, and there must be 1 to 16 routes. For example, issuedAt 1000 with
		// expiresAt 3,025,001 fails by one second.
		if (!((Boolean) (bindingCheck instanceof j7.h_2 ? Boolean.FALSE : bindingCheck))
				|| h8.j_2.z0(payload.getSubscriptionId())
				|| payload.getSubscriptionId().length() > 128
				|| payload.getGeneration() < 1L || payload.getIssuedAtEpochSeconds() <= 0L
				|| payload.getNotBeforeEpochSeconds() < payload.getIssuedAtEpochSeconds()
				|| payload.getExpiresAtEpochSeconds() <= payload.getNotBeforeEpochSeconds()
				|| payload.getGraceUntilEpochSeconds() < payload.getExpiresAtEpochSeconds()
				|| payload.getExpiresAtEpochSeconds() - payload.getIssuedAtEpochSeconds()
				> 86400L * 35L
				|| payload.getGraceUntilEpochSeconds()
				- payload.getExpiresAtEpochSeconds() > 86400L * 7L
				|| payload.getRoutes().isEmpty()
				|| payload.getRoutes().size() > 16) {
			throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
		}

		// Route IDs must be unique.
		List<ProvisionedRoute> routes = payload.getRoutes();
		var routeIds = new ArrayList<>(k7.l_2.d0(routes));
		for (ProvisionedRoute route : routes) {
			routeIds.add(route.getRouteId());
		}
		if (k7.k.J0(routeIds).size() != payload.getRoutes().size()) {
			throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
		}
		// Each node may carry each protocol only once.
		List<ProvisionedRoute> routes1 = payload.getRoutes();
		var nodeProtocols = new ArrayList<>(k7.l_2.d0(routes1));
		for (ProvisionedRoute route : routes1) {
			nodeProtocols.add(new j7.g(route.getNodeId(), route.getProtocol()));
		}
		if (k7.k.J0(nodeProtocols).size() != payload.getRoutes().size()) {
			throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
		}

		for (ProvisionedRoute route : payload.getRoutes()) {
			// Each route needs an ID of at most 128 characters, a positive node ID and a display
			// name of at most 160 characters. Its host must pass isValidHost, its country code
			// must be absent or pass the two-letter pattern, and its port must be 1 to 65535.
			if (h8.j_2.z0(route.getRouteId())
					|| route.getRouteId().length() > 128
					|| route.getNodeId() <= 0
					|| h8.j_2.z0(route.getDisplayName())
					|| route.getDisplayName().length() > 160
					|| !isValidHost(route.getEndpointHost())
					|| route.getCountryCode() != null && !COUNTRY_CODE_PATTERN.b(route.getCountryCode())
					|| route.getEndpointPort() < 1 || route.getEndpointPort() > 65535) {
				throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
			}

			var protocol = route.getProtocol();
			// Protocol names are matched exactly, and any other value is INVALID_PAYLOAD. Each
			// branch forbids the other protocol's fields.
			if (z7.j_2.a(protocol, "amneziawg")) {
				var awgQuickConfig = route.getAwgQuickConfig();
				if (awgQuickConfig == null) {
					throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
				}
				// The config text is capped at 131,072 bytes (128 KiB).
				if (route.getXray() != null || awgQuickConfig.getBytes(h8.a_2.a).length > 131_072) {
					throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
				}

				Object parsedConfig;
				try {
					parsedConfig = a.a_2.B(awgQuickConfig);
				} catch (Throwable th) {
					parsedConfig = new j7.h_2(th);
				}
				if (j7.i_2.a(parsedConfig) != null) {
					throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
				}

				var awgConfig = (AwgRuntimeConfig) parsedConfig;
				// The same config must also be readable as a stream.
				Object parsedStream;
				try (var stream = new ByteArrayInputStream(awgQuickConfig.getBytes(h8.a_2.a))) {
					parsedStream = n9.b_2.a(stream);
				} catch (Throwable th) {
					parsedStream = new j7.h_2(th);
				}
				if (j7.i_2.a(parsedStream) != null) {
					throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
				}
				// A null result from AwgVersionParser is rejected.
				var awgVersion = AwgVersionParser.parseVersion(route.getAwgProtocolVersion());
				if (awgVersion == null) {
					throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
				}
				var peers = awgConfig.peers;
				AwgEndpoint awgEndpoint = null;
				// Takes the endpoint of the first peer that has one. If no peer has one, the value
				// stays null and the route is rejected below.
				for (Object peer : peers) {
					awgEndpoint = ((AwgPeerConfig) peer).endpoint;
					if (awgEndpoint != null) {
						break;
					}
				}
				// The interface must declare a private key, at least one peer must exist, and the
				// detected version must equal the declared one. The chosen endpoint's host must
				// match the route host ignoring case, and its port must match exactly. For
				// example, an endpoint Host.test:51820 fits route host host.test with port 51820
				// but not port 51821.
				var matches = awgConfig.interfaceConfig.privateKeyDeclared
						&& !peers.isEmpty()
						&& a.a_2.u(awgConfig)
						&& awgVersion == awgConfig.detectVersion()
						&& awgEndpoint != null
						&& awgEndpoint.host.equalsIgnoreCase(route.getEndpointHost())
						&& awgEndpoint.port == route.getEndpointPort();
				if (!matches) {
					throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
				}
			} else if (z7.j_2.a(protocol, "xray")) {
				var xray = route.getXray();
				if (xray == null) {
					throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
				}
				if (route.getAwgQuickConfig() != null || route.getAwgProtocolVersion() != null) {
					throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
				}
				Object converted;
				try {
					XrayRuntimeConfig converting = xray.toRuntimeConfig();
					converted = converting;
					y5.i1_2.a0(converting);
				} catch (Throwable th) {
					converted = new j7.h_2(th);
				}
				if (j7.i_2.a(converted) != null) {
					throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
				}
				var runtimeConfig = (XrayRuntimeConfig) converted;
				var stream = runtimeConfig.stream;
				// The user ID must be a canonical UUID.
				if (!isCanonicalUuid(runtimeConfig.user.id)) {
					throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
				}
				// The public key is 32 bytes in base64url.
				var streamPublicKey = stream.publicKey;
				Object publicKeyCheck;
				try {
					var keyLength = streamPublicKey.length();
					// Lengths 42 to 44 admit 32 bytes with or without padding (43 unpadded, 44
					// padded). A 42-character key passes the length test but decodes to 31 bytes,
					// so it fails.
					publicKeyCheck = 42 <= keyLength && keyLength < 45
							&& Base64.getUrlDecoder().decode(streamPublicKey).length == 32;
				} catch (Throwable th) {
					publicKeyCheck = new j7.h_2(th);
				}
				if (!((Boolean) (publicKeyCheck instanceof j7.h_2 ? Boolean.FALSE : publicKeyCheck))) {
					throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
				}
				// The short ID is an even-length hex string of 2 to 16 characters.
				var shortId = stream.shortId;
				var shortIdLength = shortId.length();
				if (shortIdLength < 2 || shortIdLength > 16 || shortId.length() % 2 != 0) {
					throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
				}
				// Digits pass as they are. Other characters are lower-cased and must fall in 'a'
				// to 'f', so "AB12" passes and "0g" fails.
				for (var index = 0; index < shortId.length(); index++) {
					var ch = shortId.charAt(index);
					if (!Character.isDigit(ch)) {
						var lower = Character.toLowerCase(ch);
						if ('a' > lower || lower >= 'g') {
							throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
						}
					}
				}
				// The server name must pass isValidHost. The runtime server is checked against the
				// route host, and the runtime port must equal the route port.
				if (!isValidHost(stream.serverName)
						|| !h8.q_2.h0(runtimeConfig.server, route.getEndpointHost())
						|| runtimeConfig.port != route.getEndpointPort()) {
					throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
				}
			} else {
				throw new ProvisioningBundleRejectedException(ProvisioningFailureReason.INVALID_PAYLOAD);
			}
		}

		// Status is computed in non-strict mode, so timing never rejects here: a bundle past its
		// grace time still returns GRACE.
		var status = this.evaluateStatus(payload, false);
		k7.k.p0(k7.k.E0(payload.getRoutes(), new a6.e_2(new RouteNodeIdComparator(), 8)), ",", null, null, new ProvisioningDispatch(8), 30);
		payload.getSchemaVersion();
		status.name();
		payload.getExpiresAtEpochSeconds();
		payload.getIssuedAtEpochSeconds();
		payload.getGraceUntilEpochSeconds();
		payload.getExpiresAtEpochSeconds();
		// The original JSON string is kept alongside the parsed payload and its status.
		return new VerifiedProvisioningBundle(bundleJson, payload, status);
	}
}
