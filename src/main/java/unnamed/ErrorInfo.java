package unnamed;

/**
 * How a request ended at the transport level: None when a reply was read, Network when the server
 * could not be reached or read, Unknown when the reply was an error or could not be parsed.
 */
public enum ErrorInfo {
    None,
    Network,
    /**
     * DialogManager.request never yields this; it gives only None or Network.
     */
    Unknown
}
