/*
 * Bundles seven unrelated two-argument callbacks behind one class, with variant choosing the body
 * and $device holding whatever that body needs. Variants 0, 1, 3 and 5 are composable bodies: a
 * back icon, a confirmation text naming a device, a server shimmer card and a section container.
 * Variant 2 searches a character sequence for any of a set of chars, variant 4 is a fold step over
 * coroutine context elements, and any other variant writes a per-group timestamp to
 * SharedPreferences.
 */
package app.account.ui;

import android.content.SharedPreferences;

import app.auth4.HostScope;
import app.auth4.ApiProvider;
import app.auth4.HostFallbackState;
import app.servers.ui.ServersScreenKt;
import app.alretia.ui.AlreTiaKt;
import app.theme.PulsePalette;
import app.worker.StringConcat;

import com.example.commercial_vpn.auth.ManagedDevice;
import com.pulseflow.vpn.R;

import j8.e1_2;
import j8.x0_2;

import java.util.Locale;

import o0.g3_2;
import o0.t0_2;

public final class MultiActionLambda implements y7.e_2 {
    public final int variant;
    /**
     * Depending on variant, holds a PulsePalette, ManagedDevice, char array, modifier, n8.u_2
     * collector, z0.a_2 content or SharedPreferences.
     */
    public final Object $device;

    public MultiActionLambda(int unused, int variant, Object device) {
        this.variant = variant;
        this.$device = device;
    }

    @Override
    public final Object h(Object first, Object second) {
        int variant = this.variant;
        Object result = null;
        j7.m_2 unit = j7.m_2.a;
        Object captured = this.$device;
        switch (variant) {
            case 0:
                {
                    PulsePalette palette = (PulsePalette) captured;
                    r0.o_2 composer = (r0.o_2) first;
                    // When the changed bits masked with 3 equal 2 and composer.D() returns true,
                    // only composer.R() runs.
                    if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        t0_2.b(u1.c_2.I(), e9.g.H(R.string.back, composer), null, palette.textPrimary, composer, 0, 4);
                    }
                    return unit;
                }
            case 1:
                {
                    ManagedDevice device = (ManagedDevice) captured;
                    r0.o_2 composer = (r0.o_2) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        String name = device.getName();
                        // A null name is replaced by device_management_unnamed through
                        // StringConcat.stringFallback; the non-null branch records its own group
                        // key with W and then q(false).
                        if (name == null) {
                            name = StringConcat.stringFallback(composer, 680997116, R.string.device_management_unnamed, composer, false);
                        } else {
                            composer.W(680996651);
                            composer.q(false);
                        }
                        // The name fills the device_management_confirm_body format, and no style
                        // or color is passed to g3_2.b.
                        g3_2.b(e9.g.I(R.string.device_management_confirm_body, new Object[]{name}, composer), null, 0L, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    char[] chars = (char[]) captured;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    sequence.getClass();
                    // Any negative result yields null; otherwise the result is a j7.g of the index
                    // and a length of 1, since each entry in chars is a single character.
                    int found = h8.j_2.y0(sequence, chars, startIndex, false);
                    if (found >= 0) {
                        Integer foundIndex = found;
                        Integer matchLength = 1;
                        result = new j7.g(foundIndex, matchLength);
                    }
                    return result;
                }
            case 3:
                {
                    d1.q_2 modifier = (d1.q_2) captured;
                    r0.o_2 composer = (r0.o_2) first;
                    ((Integer) second).getClass();
                    // The flags passed are the constant r0.d_2.Y(7) rather than anything captured.
                    ServersScreenKt.ServerShimmerCard(modifier, composer, r0.d_2.Y(7));
                    return unit;
                }
            case 4:
                {
                    // Counts context elements; an emission from a foreign Job violates the flow invariant.
                    n8.u_2 collector = (n8.u_2) captured;
                    int count = (Integer) first;
                    o7.e_2 element = (o7.e_2) second;
                    o7.f_2 key = element.getKey();
                    o7.e_2 collectElement = collector.h.y(key);
                    // For the job key, the emission's job is walked up through o8.p_2 parents via
                    // e1_2.e until it reaches the collector's job, a job of another type, or null;
                    // if both that stop point and collectJob are null, the check passes without
                    // counting.
                    if (key == j8.q_2.e) {
                        x0_2 collectJob = (x0_2) collectElement;
                        x0_2 emissionJob = (x0_2) element;
                        while (emissionJob != null) {
                            if (emissionJob == collectJob || !(emissionJob instanceof o8.p_2)) {
                                result = emissionJob;
                                break;
                            }
                            o8.p_2 scopeCoroutine = (o8.p_2) emissionJob;
                            j8.j_2 parentHandle = (j8.j_2) e1_2.e.get(scopeCoroutine);
                            if (parentHandle != null) {
                                emissionJob = parentHandle.getParent();
                                continue;
                            }
                            emissionJob = null;
                        }
                        // For example, a scope coroutine whose parent chain reaches collectJob
                        // leaves result equal to collectJob and adds 1 to count, while a chain
                        // ending at some other Job throws.
                        if (result != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // A mismatched non-job element sets count to Integer.MIN_VALUE, so even
                        // after later increments it stays far below zero.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
            case 5:
                {
                    z0.a_2 content = (z0.a_2) captured;
                    r0.o_2 composer = (r0.o_2) first;
                    ((Integer) second).getClass();
                    AlreTiaKt.SectionContainer(content, composer, r0.d_2.Y(7));
                    return unit;
                }
            default:
                {
                    SharedPreferences preferences = (SharedPreferences) captured;
                    HostScope group = (HostScope) first;
                    long stickUntilMs = (Long) second;
                    group.getClass();
                    // The key is stick_until_ms_ plus the group's name() lowercased in
                    // Locale.ROOT, so a constant named AB_C writes stick_until_ms_ab_c whatever
                    // the device language; apply() commits the edit without blocking.
                    SharedPreferences.Editor editor = preferences.edit();
                    ApiProvider companion = HostFallbackState.DEFAULT_INSTANCE;
                    String groupName = group.name().toLowerCase(Locale.ROOT);
                    groupName.getClass();
                    editor.putLong("stick_until_ms_".concat(groupName), stickUntilMs).apply();
                    return unit;
                }
        }
    }

    public MultiActionLambda(int variant, Object device) {
        this.variant = variant;
        this.$device = device;
    }
}
