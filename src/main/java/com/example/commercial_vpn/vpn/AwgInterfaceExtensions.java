/*
 * Immutable value carrying a set of optional interface settings: seven Integer sizes and counts,
 * four magic-header strings, five special-junk strings, one boolean flag and eight further
 * settings kept as raw strings. The constructor stores each argument unchanged, and equals,
 * hashCode and toString each walk all 25 fields in the same declaration order, treating null as an
 * ordinary value. Adding or removing a field means updating the constructor and all three methods
 * together, or equal objects could hash differently.
 */
package com.example.commercial_vpn.vpn;

import formatting.StringFormat;
import internal.Intrinsics;
import app.worker.StringConcat;

public final class AwgInterfaceExtensions {
    /**
     * The seven Integer fields may be null; no range or ordering between the min and max sizes is
     * checked here.
     */
    public final Integer junkPacketCount;
    public final Integer junkPacketMinSize;
    public final Integer junkPacketMaxSize;
    public final Integer initPacketJunkSize;
    public final Integer responsePacketJunkSize;
    public final Integer cookieReplyPacketJunkSize;
    public final Integer transportPacketJunkSize;
    /**
     * Header and special-junk values are held as strings exactly as supplied; nothing here parses
     * or validates them.
     */
    public final String initPacketMagicHeader;
    public final String responsePacketMagicHeader;
    public final String underloadPacketMagicHeader;
    public final String transportPacketMagicHeader;
    public final String specialJunkI1;
    public final String specialJunkI2;
    public final String specialJunkI3;
    public final String specialJunkI4;
    public final String specialJunkI5;
    /**
     * Only whether a key was declared is kept, so toString prints true or false and never a key
     * value.
     */
    public final boolean headerProtectionKeyDeclared;
    public final String contentPaddingAddition;
    /**
     * Timing and limit settings stay as unparsed strings, so no numeric range is enforced and
     * values such as "5" and "05" compare as different.
     */
    public final String rekeyAfterTime;
    public final String rekeyTimeout;
    public final String rejectAfterTime;
    public final String keepaliveTimeout;
    public final String maxHandshakeAttempts;
    public final String randomTrailers;
    public final String disableCookies;

    /**
     * Stores all 25 arguments as given with no null checks, so every field may legitimately be
     * null except the boolean.
     */
    public AwgInterfaceExtensions(Integer junkPacketCount, Integer junkPacketMinSize, Integer junkPacketMaxSize, Integer initPacketJunkSize, Integer responsePacketJunkSize, Integer cookieReplyPacketJunkSize, Integer transportPacketJunkSize, String initPacketMagicHeader, String responsePacketMagicHeader, String underloadPacketMagicHeader, String transportPacketMagicHeader, String specialJunkI1, String specialJunkI2, String specialJunkI3, String specialJunkI4, String specialJunkI5, boolean headerProtectionKeyDeclared, String contentPaddingAddition, String rekeyAfterTime, String rekeyTimeout, String rejectAfterTime, String keepaliveTimeout, String maxHandshakeAttempts, String randomTrailers, String disableCookies) {
        this.junkPacketCount = junkPacketCount;
        this.junkPacketMinSize = junkPacketMinSize;
        this.junkPacketMaxSize = junkPacketMaxSize;
        this.initPacketJunkSize = initPacketJunkSize;
        this.responsePacketJunkSize = responsePacketJunkSize;
        this.cookieReplyPacketJunkSize = cookieReplyPacketJunkSize;
        this.transportPacketJunkSize = transportPacketJunkSize;
        this.initPacketMagicHeader = initPacketMagicHeader;
        this.responsePacketMagicHeader = responsePacketMagicHeader;
        this.underloadPacketMagicHeader = underloadPacketMagicHeader;
        this.transportPacketMagicHeader = transportPacketMagicHeader;
        this.specialJunkI1 = specialJunkI1;
        this.specialJunkI2 = specialJunkI2;
        this.specialJunkI3 = specialJunkI3;
        this.specialJunkI4 = specialJunkI4;
        this.specialJunkI5 = specialJunkI5;
        this.headerProtectionKeyDeclared = headerProtectionKeyDeclared;
        this.contentPaddingAddition = contentPaddingAddition;
        this.rekeyAfterTime = rekeyAfterTime;
        this.rekeyTimeout = rekeyTimeout;
        this.rejectAfterTime = rejectAfterTime;
        this.keepaliveTimeout = keepaliveTimeout;
        this.maxHandshakeAttempts = maxHandshakeAttempts;
        this.randomTrailers = randomTrailers;
        this.disableCookies = disableCookies;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwgInterfaceExtensions)) {
            return false;
        }
        AwgInterfaceExtensions awgInterfaceExtensions = (AwgInterfaceExtensions) obj;
        // Every field is compared with the null-safe Intrinsics.areEqual except the boolean, which
        // uses !=; two instances are equal only when all 25 fields match, so two nulls count as
        // equal.
        if (!Intrinsics.areEqual(this.junkPacketCount, awgInterfaceExtensions.junkPacketCount) || !Intrinsics.areEqual(this.junkPacketMinSize, awgInterfaceExtensions.junkPacketMinSize) || !Intrinsics.areEqual(this.junkPacketMaxSize, awgInterfaceExtensions.junkPacketMaxSize) || !Intrinsics.areEqual(this.initPacketJunkSize, awgInterfaceExtensions.initPacketJunkSize) || !Intrinsics.areEqual(this.responsePacketJunkSize, awgInterfaceExtensions.responsePacketJunkSize) || !Intrinsics.areEqual(this.cookieReplyPacketJunkSize, awgInterfaceExtensions.cookieReplyPacketJunkSize) || !Intrinsics.areEqual(this.transportPacketJunkSize, awgInterfaceExtensions.transportPacketJunkSize) || !Intrinsics.areEqual(this.initPacketMagicHeader, awgInterfaceExtensions.initPacketMagicHeader) || !Intrinsics.areEqual(this.responsePacketMagicHeader, awgInterfaceExtensions.responsePacketMagicHeader) || !Intrinsics.areEqual(this.underloadPacketMagicHeader, awgInterfaceExtensions.underloadPacketMagicHeader) || !Intrinsics.areEqual(this.transportPacketMagicHeader, awgInterfaceExtensions.transportPacketMagicHeader) || !Intrinsics.areEqual(this.specialJunkI1, awgInterfaceExtensions.specialJunkI1) || !Intrinsics.areEqual(this.specialJunkI2, awgInterfaceExtensions.specialJunkI2) || !Intrinsics.areEqual(this.specialJunkI3, awgInterfaceExtensions.specialJunkI3) || !Intrinsics.areEqual(this.specialJunkI4, awgInterfaceExtensions.specialJunkI4) || !Intrinsics.areEqual(this.specialJunkI5, awgInterfaceExtensions.specialJunkI5) || this.headerProtectionKeyDeclared != awgInterfaceExtensions.headerProtectionKeyDeclared || !Intrinsics.areEqual(this.contentPaddingAddition, awgInterfaceExtensions.contentPaddingAddition) || !Intrinsics.areEqual(this.rekeyAfterTime, awgInterfaceExtensions.rekeyAfterTime) || !Intrinsics.areEqual(this.rekeyTimeout, awgInterfaceExtensions.rekeyTimeout) || !Intrinsics.areEqual(this.rejectAfterTime, awgInterfaceExtensions.rejectAfterTime) || !Intrinsics.areEqual(this.keepaliveTimeout, awgInterfaceExtensions.keepaliveTimeout) || !Intrinsics.areEqual(this.maxHandshakeAttempts, awgInterfaceExtensions.maxHandshakeAttempts) || !Intrinsics.areEqual(this.randomTrailers, awgInterfaceExtensions.randomTrailers) || !Intrinsics.areEqual(this.disableCookies, awgInterfaceExtensions.disableCookies)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Integer num = this.junkPacketCount;
        // Each step folds one field as h = (h + fieldHash) * 31 with null hashing to 0; for
        // example junkPacketCount = 3 gives 93, and a null junkPacketMinSize then gives 93 * 31 =
        // 2883. Integer arithmetic wraps silently on overflow.
        int i2 = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.junkPacketMinSize;
        int i3 = (i2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.junkPacketMaxSize;
        int i4 = (i3 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.initPacketJunkSize;
        int i5 = (i4 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.responsePacketJunkSize;
        int i6 = (i5 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.cookieReplyPacketJunkSize;
        int i7 = (i6 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.transportPacketJunkSize;
        int i8 = (i7 + (num7 == null ? 0 : num7.hashCode())) * 31;
        String str = this.initPacketMagicHeader;
        // i9 starts at 0 and is only overwritten for the last field, so a null disableCookies
        // contributes 0.
        int i9 = 0;
        int hashCode = (i8 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.responsePacketMagicHeader;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.underloadPacketMagicHeader;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.transportPacketMagicHeader;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.specialJunkI1;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.specialJunkI2;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.specialJunkI3;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.specialJunkI4;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.specialJunkI5;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        // The boolean is folded in through StringFormat.addHash with the running value and 31
        // instead of the inline pattern used for the other fields.
        int g = StringFormat.addHash(this.headerProtectionKeyDeclared, hashCode9, 31);
        String str10 = this.contentPaddingAddition;
        int hashCode10 = (g + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.rekeyAfterTime;
        int hashCode11 = (hashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.rekeyTimeout;
        int hashCode12 = (hashCode11 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.rejectAfterTime;
        int hashCode13 = (hashCode12 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.keepaliveTimeout;
        int hashCode14 = (hashCode13 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.maxHandshakeAttempts;
        int hashCode15 = (hashCode14 + (str15 == null ? 0 : str15.hashCode())) * 31;
        String str16 = this.randomTrailers;
        int hashCode16 = (hashCode15 + (str16 == null ? 0 : str16.hashCode())) * 31;
        String str17 = this.disableCookies;
        // The last field is added without a trailing multiply by 31, keeping the field sequence
        // the same as in equals.
        if (str17 != null) {
            i9 = str17.hashCode();
        }
        return hashCode16 + i9;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Fields are printed in declaration order as name=value pairs; nulls print as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("AwgInterfaceExtensions(junkPacketCount=");
        sb.append(this.junkPacketCount);
        sb.append(", junkPacketMinSize=");
        sb.append(this.junkPacketMinSize);
        sb.append(", junkPacketMaxSize=");
        sb.append(this.junkPacketMaxSize);
        sb.append(", initPacketJunkSize=");
        sb.append(this.initPacketJunkSize);
        sb.append(", responsePacketJunkSize=");
        sb.append(this.responsePacketJunkSize);
        sb.append(", cookieReplyPacketJunkSize=");
        sb.append(this.cookieReplyPacketJunkSize);
        sb.append(", transportPacketJunkSize=");
        sb.append(this.transportPacketJunkSize);
        sb.append(", initPacketMagicHeader=");
        sb.append(this.initPacketMagicHeader);
        sb.append(", responsePacketMagicHeader=");
        // Each helper call takes a value followed by the label of the next field, so the label
        // string always names the value passed after it.
        StringConcat.appendFields(sb, this.responsePacketMagicHeader, ", underloadPacketMagicHeader=", this.underloadPacketMagicHeader, ", transportPacketMagicHeader=");
        StringConcat.appendFields(sb, this.transportPacketMagicHeader, ", specialJunkI1=", this.specialJunkI1, ", specialJunkI2=");
        StringConcat.appendFields(sb, this.specialJunkI2, ", specialJunkI3=", this.specialJunkI3, ", specialJunkI4=");
        StringConcat.appendFields(sb, this.specialJunkI4, ", specialJunkI5=", this.specialJunkI5, ", headerProtectionKeyDeclared=");
        sb.append(this.headerProtectionKeyDeclared);
        sb.append(", contentPaddingAddition=");
        sb.append(this.contentPaddingAddition);
        sb.append(", rekeyAfterTime=");
        StringConcat.appendFields(sb, this.rekeyAfterTime, ", rekeyTimeout=", this.rekeyTimeout, ", rejectAfterTime=");
        StringConcat.appendFields(sb, this.rejectAfterTime, ", keepaliveTimeout=", this.keepaliveTimeout, ", maxHandshakeAttempts=");
        StringConcat.appendFields(sb, this.maxHandshakeAttempts, ", randomTrailers=", this.randomTrailers, ", disableCookies=");
        // Appends the final value and the closing parenthesis, and the resulting text is returned.
        return StringConcat.appendAndBuild(sb, this.disableCookies, ")");
    }
}
