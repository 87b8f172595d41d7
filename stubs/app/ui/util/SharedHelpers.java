// Stand-in for library helpers under the name app.ui.util.SharedHelpers the restored code uses: Modifier.scrollable (every row shows, the modifier
// stays) and decodeToString(throwOnInvalidSequence = true).
package app.ui.util;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static d1.Modifier scrollable(Object modifier, Object state, Object orientation, boolean enabled, Object flingBehavior,
            Object interactionSource, runtime.Composer composer) {
        return d1.q_2.of(modifier);
    }

    /** Strict UTF-8: a malformed sequence throws. */
    public static String decodeText(byte[] bytes) throws CharacterCodingException {
        return StandardCharsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes))
                .toString();
    }
}
