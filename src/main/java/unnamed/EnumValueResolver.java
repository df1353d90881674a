/*
 * Maps an integer to the okhttp ErrorCode constant whose getHttpCode value equals it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.internal.http2.ErrorCode;

public final class EnumValueResolver {
    /**
     * Scans ErrorCode.values() in declaration order and returns the first match, or null when no
     * constant's HTTP code equals the value.
     */
    public final ErrorCode fromValue(int value) {
        ErrorCode[] values = ErrorCode.values();
        int length = values.length;

        ErrorCode mode;
        for (int index = 0; index < length; index++) {
            mode = values[index];
            if (mode.getHttpCode() == value) {
                return mode;
            }
        }

        mode = null;
        return mode;
    }

    public EnumValueResolver() {
    }

    public EnumValueResolver(DefaultConstructorMarker marker) {
        this();
    }
}
