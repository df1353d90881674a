/*
 * Creates a single ElleTra on the first getInstance call and keeps it in a static field.
 */
package org.elletra;

public class ElleTra {

	public static ElleTra instance;
	
	public static ElleTra getInstance() {
		if ( instance == null ) {
			instance = new ElleTra();
		}
		return instance;
	}
}
