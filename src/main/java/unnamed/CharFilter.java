/*
 * Declares one boolean test over a text range from start to end.
 */
package unnamed;

public interface CharFilter
{
    boolean filter(CharSequence text, int start, int end);
}
