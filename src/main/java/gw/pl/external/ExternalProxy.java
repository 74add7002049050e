package gw.pl.external;

/**
 * Implemented by the proxies that stand for internal objects outside the server (in plugins).
 */
public interface ExternalProxy {
  /**
   * The internal object this proxy stands for.
   */
  Object convertToInternalObject();
}
