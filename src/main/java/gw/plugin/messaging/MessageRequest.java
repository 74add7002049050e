package gw.plugin.messaging;

import com.elnovio.pl.system.integration.plugins.internal.MultiplePlugin;

import gw.lang.PublishInGosu;
import gw.pl.messaging.entity.Message;

/**
 * Message request plugin
 *
 */
@MultiplePlugin
@PublishInGosu
public interface MessageRequest extends MessagePlugin {

    /**
     * Code to perform prior to sending a message
     *
     * @param message Non null message
     * @return senderID OPTIONAL return arg used as senderID for this request for use in finding responses
     * @throws Exception uncaught exceptions will be logged and message will not be sent
     */
    String beforeSend(Message message) throws Exception;

    /**
     * After request message is checkpointed (or; heads to external system).
     * This happens before checkpointed message is acknowledged.
     *
     * @param message Non null message
     * @throws Exception uncaught exceptions will be logged and message will not be sent
     */
    void afterSend(Message message) throws Exception;
}
