package gw.plugin.messaging;

import com.elnovio.pl.system.integration.plugins.internal.MultiplePlugin;

import gw.lang.PublishInGosu;
import gw.plugin.PluginCallbackHandler;

/**
 * Message response plugin
 *
 */
@MultiplePlugin
@PublishInGosu
public interface MessageReply extends MessagePlugin {

    /**
     * Set necessary callbacks and Messaging tools
     *
     * @param callbackHandler Callback handler
     * @param finder Message finder
     */
    void initTools(PluginCallbackHandler callbackHandler, MessageFinder finder);
}
