package datatransport.model;

/** The Android client's details that a ClientInfo carries. */
public class IoDispatcher {
}
