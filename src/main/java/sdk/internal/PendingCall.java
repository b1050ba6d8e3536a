/*
 * Mutable holder pairing a request with its response and a completed flag.
 */
package sdk.internal;

public final class PendingCall {

    public boolean completed;

    public Request request;

    public Response response;

}
