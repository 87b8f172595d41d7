package callbacks;

import java.util.List;

import kotlin.text.MatchResult;

/**
 * Replacement for one match of VpnLogRedactor's keyed patterns, chosen by kind: the groups that
 * carry the key and its punctuation are kept, the value becomes [REDACTED].
 */
public final class MatchTransform implements y7.c_2 {
    public final int kind;

    public MatchTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        List groups = ((MatchResult) value).getGroupValues();
        switch (this.kind) {
            case 11:
                // Authorization header: the "Authorization:" prefix stays.
                return groups.get(1) + "[REDACTED]";
            case 12:
                // JSON string value: the quoted key and both quotes stay.
                return groups.get(1) + "[REDACTED]" + groups.get(2);
            default:
                // key=value or key: value: the separator and the key stay.
                return groups.get(1) + "" + groups.get(2) + "[REDACTED]";
        }
    }
}
