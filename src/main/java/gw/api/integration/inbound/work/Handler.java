package gw.api.integration.inbound.work;

/**
 * Processes each unit of data an inbound integration receives.
 */
public interface Handler {
  /**
   * May throw any exception, so callers of process must handle it.
   */
  void process(Object data) throws Exception;
}
