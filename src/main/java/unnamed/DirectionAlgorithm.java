package unnamed;

/** Finds the text direction of count chars from start: 0 right-to-left, 1 left-to-right, 2 unknown. */
public interface DirectionAlgorithm {
    /**
     * Looks at chars from start up to, not including, start + count.
     */
    int checkRtl(CharSequence chars, int start, int count);
}
