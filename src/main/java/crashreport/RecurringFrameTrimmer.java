/*
 * Shortens a stack trace by collapsing back-to-back copies of a repeated frame sequence, as deep
 * recursion produces, down to maxRecurrences copies. removeRecurring walks the frames and
 * remembers where each frame was last seen. When a frame reappears, isRepeatingSequence checks
 * whether the block since that index is repeated right away. The whole block is then either copied
 * or skipped. getTrimmedStackTrace returns the original array unless something was removed.
 */
package crashreport;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

import java.util.HashMap;
import java.util.Map;

public class RecurringFrameTrimmer implements StackTraceTrimmingStrategy {
    private final int maxRecurrences;

    public RecurringFrameTrimmer(int maxRecurrences) {
        this.maxRecurrences = maxRecurrences;
    }

    /**
     * Compares frames from firstIndex up to secondIndex against the block of equal length starting
     * at secondIndex. It returns false if that block would run past the end of the array.
     */
    private static boolean isRepeatingSequence(StackTraceElement[] frames, int firstIndex, int secondIndex) {
        int nTestFrames = secondIndex - firstIndex;
        if (secondIndex + nTestFrames > frames.length) {
            return false;
        }
        for (int i = 0; i < nTestFrames; i++) {
            if (!frames[firstIndex + i].equals(frames[secondIndex + i])) {
                return false;
            }
        }
        return true;
    }

    // Collapses repeated frame sequences, keeping at most maxRecurrences consecutive copies of each.
    private static StackTraceElement[] removeRecurring(StackTraceElement[] original, int maxRecurrences) {
        int nextIdx;
        Map<StackTraceElement, Integer> lastSeen = new HashMap<>();
        // The output can never hold more frames than the input, so the buffer is sized to the
        // input length and copied down at the end.
        StackTraceElement[] mutableTrace = new StackTraceElement[original.length];
        int occurrences = 0;
        int addedFrames = 0;
        // The count starts at 1 because the first copy of any sequence has already been emitted
        // frame by frame.
        occurrences = 1;
        for (int origIdx = 0; origIdx < original.length; origIdx = nextIdx + 1) {
            StackTraceElement frameToRepeat = original[origIdx];
            Integer firstIndex = lastSeen.get(frameToRepeat);
            if (firstIndex != null && isRepeatingSequence(original, firstIndex.intValue(), origIdx)) {
                int repeatSequenceLength = origIdx - firstIndex.intValue();
                // For example, with maxRecurrences 2 and frames A B A B A B C, the block A B at
                // index 2 is kept and the count becomes 2. The block at index 4 is skipped, and C
                // resets the count, giving A B A B C.
                if (occurrences < maxRecurrences) {
                    System.arraycopy(original, origIdx, mutableTrace, addedFrames, repeatSequenceLength);
                    addedFrames += repeatSequenceLength;
                    occurrences++;
                }
                // Jumps past the whole matched block. Only its first frame gets a new lastSeen
                // entry, so the next copy is measured from this one.
                nextIdx = origIdx + repeatSequenceLength - 1;
            } else {
                mutableTrace[addedFrames] = original[origIdx];
                addedFrames++;
                occurrences = 1;
                nextIdx = origIdx;
            }
            lastSeen.put(frameToRepeat, Integer.valueOf(origIdx));
        }
        StackTraceElement[] ret = new StackTraceElement[addedFrames];
        System.arraycopy(mutableTrace, 0, ret, 0, addedFrames);
        return ret;
    }

    @Override // com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements) {
        StackTraceElement[] trimmed = removeRecurring(elements, this.maxRecurrences);
        // An unchanged length means nothing repeated, so the caller gets back its own array.
        return trimmed.length < elements.length ? trimmed : elements;
    }
}
