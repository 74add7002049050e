package gw.internal.xml.ws.server.marshal;

/**
 * The state of reading one value from elements.
 */
public class UnmarshalContext {
}
