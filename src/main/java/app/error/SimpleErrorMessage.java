/*
 * Holds a message string and returns it as an ErrorMessage; the constructor's code argument is not
 * stored.
 */
package app.error;

public class SimpleErrorMessage implements ErrorMessage {

    public String message;

    public SimpleErrorMessage(int code, String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
