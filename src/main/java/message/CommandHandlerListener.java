package message;

/**
 * Type of CommandHandler's listener field, which nothing sets or calls.
 */
public interface CommandHandlerListener {
}
