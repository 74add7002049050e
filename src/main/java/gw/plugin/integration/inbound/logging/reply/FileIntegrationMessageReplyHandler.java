/*
 * Matches inbound files to outgoing messages and acknowledges those messages. The plugin framework
 * first supplies the callback handler, message finder and destination through setDestinationID and
 * initTools. After that, process takes the file name of each incoming path, looks up the message
 * with that sender reference for this destination, and reports an ack if one is found. The
 * lifecycle methods only log.
 */
package gw.plugin.integration.inbound.logging.reply;

import gw.plugin.PluginCallbackHandler;
import gw.plugin.integration.inbound.InboundIntegrationMessageReplyHandler;
import gw.plugin.messaging.InitializationException;
import gw.plugin.messaging.MessageFinder;

import java.nio.file.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileIntegrationMessageReplyHandler implements InboundIntegrationMessageReplyHandler {

  private static Logger log = LoggerFactory.getLogger(FileIntegrationMessageReplyHandler.class);
  
  private PluginCallbackHandler _handler;
  private MessageFinder _msgFinder;
  /**
   * Stays 0 until setDestinationID is called, so lookups before then search destination 0.
   */
  private int _destinationID;

  public FileIntegrationMessageReplyHandler() {
    log.info("init");
  }

  @Override
  public void setDestinationID(int destinationID) {
    _destinationID = destinationID;    
  }
  
  @Override
  public void initTools(PluginCallbackHandler handler, MessageFinder msgFinder) {
    _handler = handler;
    _msgFinder = msgFinder;
  }

  /**
   * Runs the lookup inside _handler.execute. If initTools has not run, _handler is null, and the
   * outer catch wraps the resulting exception.
   */
  public void process(final Object data) {
    try {
      _handler.execute(new PluginCallbackHandler.Block() {
        public void run() throws Throwable {
          log.info("received ack request for SenderRefID: " + data);
          // Only the last path element is used as the correlator, e.g. /in/abc.txt gives
          // "abc.txt". Data that is not a Path throws ClassCastException here, before the inner
          // try.
          String msgCorrelator = Path.class.cast(data).getFileName().toString();
          try {
            gw.pl.messaging.entity.Message msg = 
                _msgFinder.findBySenderRefID(msgCorrelator, _destinationID);
            if(msg != null) {
              log.info("Found gw message id:{} SenderRefID:{} msg:{}", msg.getID(), msg.getSenderRefID(), msg);
              msg.reportAck();
            } else {
              log.info("Didn't find message with SenderRefID: {}", msgCorrelator);
            }
          } catch(Exception e) {
            log.error("reportAck", e);
            // Failures from the lookup or the ack are logged here and again by the outer catch,
            // and come out wrapped twice.
            throw new RuntimeException(e);
          }
        }
      });
    } catch(Throwable t) {
      log.error("Error processing ack", t);
      throw new RuntimeException(t);
    }
  }

  @Override
  public void shutdown() {
    log.info("shutdown");
  }

  @Override
  public void suspend() {
    log.info("suspend");
  }

  @Override
  public void resume() throws InitializationException {
    log.info("resume");
  }


}
