/*
 * Contract for any object that can supply the text of an error message.
 */
package app.error;

public interface ErrorMessage {

    String getMessage();

}
