package unnamed;

public final class DirectionHeuristics {
    /**
     * 0 for a strong right-to-left directionality (or its embedding/override), 1 for a strong
     * left-to-right one, 2 for any other (not strong).
     */
    public static int stateForDirectionality(int directionality) {
        // Arabic letters count as right-to-left; weak and neutral classes such as digits, spaces
        // and punctuation all give 2.
        switch (directionality) {
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                return 0;
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                return 1;
            default:
                return 2;
        }
    }
}
