package gw.plugin.messaging;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;

/**
 * Message plugin root interface
 *
 */
@PublishInGosu
public interface MessagePlugin extends InternalPlugin {

    /**
     * Signal the shutting down of a plugin.  The method forces the plugin to do any
     * necessary shutdown resources.
     */
    void shutdown();

    /**
     * Signals that the plugin should suspend processing of events.
     */
    void suspend();

    /**
     * Resume processing of events sent to a plugin.  After resuming, any events that
     * are in a pending state should be triggered immediately.
     */
    void resume() throws InitializationException;

    /**
     * Set the messaging destination ID.
     */
    void setDestinationID( int id );
}
