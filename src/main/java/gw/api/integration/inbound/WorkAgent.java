package gw.api.integration.inbound;

import gw.api.integration.inbound.work.Handler;

import java.util.Map;

/**
 * Receives data for an inbound integration (from files, a queue and so on) and hands each unit to
 * its handler.
 */
public interface WorkAgent {

  /**
   * Configures the agent from the integration's properties.
   */
  void setup(Map<String, Object> props);

  void teardown();

  void start();

  void stop();

  /**
   * The handler that receives each unit of data this agent takes in.
   */
  void setHandler(Handler handler);

  /**
   * Makes the units of work that this agent hands to its handler.
   */
  Factory factory();

  /**
   * True when each unit is processed in a transaction.
   */
  boolean transactional();
}
