// Stands in for the REST module: the error it answers as an internal failure.
package ibase.exception;

public class InternalServiceException extends RuntimeException {

	public InternalServiceException(Throwable cause) {
		super(cause);
	}

}
