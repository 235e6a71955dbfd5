package diagnostics;

import log.Logger2;

/**
 * The error log under the name AppHelper uses; log.Logger2 writes it.
 */
public final class LogHelper {

    public static void error(String tag, String message) {
        Logger2.logError(tag, message);
    }
}
