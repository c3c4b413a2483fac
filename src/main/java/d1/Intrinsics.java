package d1;

import java.util.Arrays;

public abstract class Intrinsics {
    /**
     * Drops from the stack trace every frame up to and including the last one in the named class,
     * so the trace starts at that class's caller.
     */
    public static void sanitizeStackTrace(Throwable throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
    }
}
