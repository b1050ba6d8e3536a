package payload;

/**
 * The payload an event envelope carries. The envelope compares, hashes and prints it through
 * Object's own members.
 */
public class EventPayload {
}
