/*
 * A single function object whose behaviour is set by an integer mode fixed at construction, and
 * invoke switches on that mode to map, log, create or test its one argument. The modes include
 * reading a package name from a ResolveInfo, hex-formatting a byte, checking or reading a process
 * identity, writing tagged log lines, masking regex match groups and describing a network. Any
 * mode outside 0 to 28 title-cases a string. j forwards to invoke, so both entry points return the
 * same result for the same mode and input.
 */
package app.main;

import android.content.pm.ResolveInfo;
import android.os.Process;
import android.util.Log;

import app.coroutines.CoroutineElement;

import app.tasks.TaskHolder;

import app.ui.MarkerValue;
import app.ui.PropertyReceiver;
import app.ui.ProvisioningState;

import com.example.commercial_vpn.auth.ManagedDevice;
import com.example.commercial_vpn.vpn.AppProcessIdentity;
import com.example.commercial_vpn.vpn.SelectedSocketNetwork;
import com.example.commercial_vpn.vpn.VpnLogRedactor;
import com.example.commercial_vpn.vpn.XrayRuntimeController;

import result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.text.MatchResult;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public final class ResultMapper implements y7.c_2 {
    /**
     * Final, so one instance always takes the same branch of invoke, and any value outside 0 to 28
     * reaches the title-casing default.
     */
    public final int mode;

    // Diagnostic-message callback (mode 16).
    public ResultMapper(XrayRuntimeController companion) {
        // The controller argument is not kept, because mode 16 reaches emitDiagnostic through a
        // static call.
        this.mode = 16;
    }

    public ResultMapper(int mode) {
        this.mode = mode;
    }

    /** The same mapping under the name DelegatingFunction calls (the y7.c_2 form of a Function1). */
    @Override
    public final Object j(Object input) {
        return invoke(input);
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            case 0:
                return ((ResolveInfo) input).activityInfo.packageName;
            case 1:
                // Masks the byte to 0 to 255 before formatting so a negative byte prints as two
                // hex digits: (byte) -1 becomes 255 and prints "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) input).byteValue() & 255)}, 1));
            case 2:
                AppProcessIdentity appProcessIdentity = (AppProcessIdentity) input;
                // True only when the identity's uid equals the uid of the process running this
                // code.
                return Boolean.valueOf(appProcessIdentity.uid == Process.myUid());
            case 3:
                AppProcessIdentity appProcessIdentity2 = (AppProcessIdentity) input;
                return appProcessIdentity2.pid;
            case 4:
                // Each call returns a new, distinct Object.
                return new Object();
            case 5:
                AppProcessIdentity appProcessIdentity3 = (AppProcessIdentity) input;
                return appProcessIdentity3.pid;
            case 6:
                Log.d("PulseFlowVerify", (String) input);
                return Unit.INSTANCE;
            case 7:
                // Only the error category from VpnLogRedactor goes into the log line, not the
                // throwable's message.
                Log.e("PulseFlowAwg", "AWG_IPC_STATUS_PROCESSING_FAILED code=".concat(VpnLogRedactor.errorCategory((Throwable) input)));
                return Unit.INSTANCE;
            case 8:
                return new ReentrantLock();
            case 9:
                return new AtomicReference(null);
            case 10:
                Log.d("PulseFlowProbe", (String) input);
                return Unit.INSTANCE;
            case 11:
                MatchResult matchResult = (MatchResult) input;
                // Keeps capture group 1 and replaces the rest of the match with the marker, so the
                // pattern must define group 1 or get(1) throws.
                return matchResult.getGroupValues().get(1) + "[REDACTED]";
            case 12:
                MatchResult matchResult2 = (MatchResult) input;
                // Puts the marker between groups 1 and 2. For example, groups "key=" and "&" give
                // "key=[REDACTED]&".
                return matchResult2.getGroupValues().get(1) + "[REDACTED]" + matchResult2.getGroupValues().get(2);
            case 13:
                MatchResult matchResult3 = (MatchResult) input;
                // The marker follows both kept groups, so the pattern must define groups 1 and 2.
                return matchResult3.getGroupValues().get(1) + matchResult3.getGroupValues().get(2) + "[REDACTED]";
            case 14:
                return ((SelectedSocketNetwork) input).describeNetwork();
            case 15:
                return new Result(Unit.INSTANCE);
            case 16:
                XrayRuntimeController.emitDiagnostic((String) input);
                return Unit.INSTANCE;
            case 17:
                Map.Entry entry = (Map.Entry) input;
                String str4 = (String) entry.getKey();
                Object value = entry.getValue();
                // Array values are expanded so their elements show. For example, key "a" with {1,
                // 2} gives "a : [1, 2]" instead of an array identity string.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                return str4 + " : " + value;
            case 18:
                return ((ManagedDevice) input).getId();
            case 19:
                return "device";
            case 20:
                PropertyReceiver propertyReceiver = (PropertyReceiver) input;
                propertyReceiver.set(ProvisioningState.MARKER, new MarkerValue());
                return Unit.INSTANCE;
            case 21:
                ((TaskHolder) input).run();
                return Unit.INSTANCE;
            case 22:
                // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 gives 65536 to
                // 2147483647, so the sum never overflows and never falls below 65536.
                return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
            case 23:
                return Boolean.valueOf(input == null);
            case 24:
                return input;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                // Returns the input only when it is a CoroutineElement, and null for anything
                // else, including null.
                if (input instanceof CoroutineElement) {
                    return (CoroutineElement) input;
                }
                return null;
            default:
                // Lower-cases the input and title-cases its first character.
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the result independent of the device locale.
                String strToLowerCase = ((String) input).toLowerCase(locale);
                int length = strToLowerCase.length();
                // Empty input is returned unchanged, since charAt(0) below would throw.
                if (length == 0) {
                    return strToLowerCase;
                }
                StringBuilder sb = new StringBuilder();
                char firstChar = strToLowerCase.charAt(0);
                String upperCase = String.valueOf(firstChar).toUpperCase(locale);
                // Some characters upper-case to several chars, and then only the first stays
                // upper-case while the rest are lower-cased: 'ß' upper-cases to "SS" and becomes
                // "Ss". Character 329 keeps its whole multi-char upper form.
                if (upperCase.length() > 1) {
                    if (firstChar != 329) {
                        char cCharAt = upperCase.charAt(0);
                        String lowerCase = upperCase.substring(1).toLowerCase(locale);
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(cCharAt);
                        sb2.append(lowerCase);
                        upperCase = sb2.toString();
                    }
                } else {
                    // A single-char upper form is discarded in favour of Character.toTitleCase,
                    // which differs from upper case for some digraph letters.
                    upperCase = String.valueOf(Character.toTitleCase(firstChar));
                }
                sb.append((Object) upperCase);
                // Appends the already lower-cased remainder, so "hELLO" becomes "Hello".
                sb.append(strToLowerCase.substring(1));
                return sb.toString();
        }
    }
}
