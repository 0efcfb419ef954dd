// A failed API call of the back-end stand-in: the envelope code (400 bad input, 401 no/invalid token, ...) and msg.
package stubs.backend;

final class ApiError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    final String code;

    ApiError(String code, String message) {
        super(message);
        this.code = code;
    }

    /** Code "400": bad input, with a message the app shows to the user. */
    static ApiError bad(String message) {
        return new ApiError("400", message);
    }
}
