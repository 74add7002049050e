/*
 * Inbound handler that does no real work; it logs every data object it receives and nothing else.
 */
package gw.plugin.integration.inbound.logging.jms;

import gw.plugin.integration.inbound.InboundIntegrationHandlerPlugin;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JMSMessageListenerLogger implements InboundIntegrationHandlerPlugin {

  private static final Logger log = LoggerFactory.getLogger(JMSMessageListenerLogger.class);
  
  @Override
  public void process(Object data) {
    log.info("process: {}", data);
  }
  
}
