package datatransport.model;

/**
 * Wraps an IoDispatcher as the client details of a request.
 */
public final class ClientInfo {
    public final IoDispatcher details;

    public ClientInfo(IoDispatcher androidClientInfo) {
        this.details = androidClientInfo;
    }
}
