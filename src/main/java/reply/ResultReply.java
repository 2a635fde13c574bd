/*
 * error takes the Throwable itself, not a code or a message.
 */
package reply;

/**
 * Reply of a call carried out in the background: success with its value, or error with the cause.
 */
public interface ResultReply {
    void success(Object result);

    void error(Throwable error);
}
