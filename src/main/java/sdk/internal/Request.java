package sdk.internal;

/** The request a pending call was made with. */
public class Request {
}
