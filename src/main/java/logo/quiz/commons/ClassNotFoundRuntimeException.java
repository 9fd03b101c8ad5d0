/*
 * Unchecked exception with an optional message, so code that throws it need not declare it.
 */
package logo.quiz.commons;

public class ClassNotFoundRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ClassNotFoundRuntimeException() {
		super();
	}

	public ClassNotFoundRuntimeException(String msg) {
		super(msg);
	}

}
