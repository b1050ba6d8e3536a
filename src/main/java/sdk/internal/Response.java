package sdk.internal;

/** The response a pending call received. */
public class Response {
}
