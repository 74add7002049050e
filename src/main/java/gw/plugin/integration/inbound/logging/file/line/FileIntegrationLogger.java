/*
 * Inbound handler that does no real work and only logs each item it is handed. It also logs a line
 * when init is called.
 */
package gw.plugin.integration.inbound.logging.file.line;

import gw.plugin.integration.inbound.InboundIntegrationHandlerPlugin;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The log text in init names a different class, so a search by this class's name will not find
 * that line.
 */
public class FileIntegrationLogger implements InboundIntegrationHandlerPlugin {

  private static final Logger log = LoggerFactory.getLogger(FileIntegrationLogger.class);

  public void init() {
    log.info("SampleLineProcessor init()");
  }

  @Override
  public void process(Object data) {
    log.info("process(): {}", data);
  }

}
