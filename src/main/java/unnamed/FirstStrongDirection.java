/*
 * Determines text direction from the first character in the range whose Unicode directionality
 * maps to a strong state.
 */
package unnamed;

public class FirstStrongDirection implements DirectionAlgorithm {
    public static final FirstStrongDirection INSTANCE = new FirstStrongDirection();

    @Override
    public int checkRtl(CharSequence chars, int start, int count) {
        // Stays 2 when count is 0 or every character is weak.
        int result = 2;
        int index = start;

        // 2 means no strong direction found yet
        for(int i = start + count; index < i && result == 2; ++index) {
            result = DirectionHeuristics.stateForDirectionality(Character.getDirectionality(chars.charAt(index)));
        }

        return result;
    }
}
