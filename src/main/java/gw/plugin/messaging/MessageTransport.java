package gw.plugin.messaging;

import com.elnovio.pl.system.integration.plugins.internal.MultiplePlugin;

import gw.lang.PublishInGosu;
import gw.pl.messaging.entity.Message;

/**
 * Message transport plugin for PL-integration.
 *
 */
@MultiplePlugin
@PublishInGosu
public interface MessageTransport extends MessagePlugin {

    /**
     * The transport plugin should attempt to send the message
     *
     * @param message      Nonnull message containing the content to send
     * @param eventName    non null event name provided by a {@link MessageRequest} during
     *                     {@link MessageRequest#beforeSend(Message)}
     * @throws Exception   All exceptions will trigger messaging retry logic.
     */
    void send(Message message, String eventName) throws Exception;

}
