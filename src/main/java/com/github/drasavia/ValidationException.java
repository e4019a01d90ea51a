/*
 * Unchecked exception with a message, constructible only inside this package.
 */
package com.github.drasavia;

class ValidationException extends RuntimeException {
	
	private static final long serialVersionUID = 2045474478691037663L;

	ValidationException(String message) {
        super(message);
    }
}
