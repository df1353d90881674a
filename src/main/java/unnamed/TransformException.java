/*
 * Unchecked exception type with no fields or extra constructors.
 */
package unnamed;

@SuppressWarnings("serial")
public final class TransformException extends RuntimeException {
	
}
