package gw.plugin.management;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;

/**
 * Management plugin interface.
 *
 */
@PublishInGosu
public interface ManagementPlugin extends InternalPlugin {

    /**
     * Starts this plugin.
     */
    void start();

    /**
     * Stops this plugin.
     */
    void stop();

    /**
     * Registers the given bean.
     */
    void registerBean( GWMBean bean );

    /**
     * Unregister the given bean.
     */
    void unregisterBean( GWMBean bean );

    /**
     * Unregister all beans starting with the given name.
     */
    void unregisterBeanByNamePrefix( String namePrefix );

    /**
     * Sends the given notification.
     */
    void sendNotification( Notification notification );

    /**
     * Provides the plugin with access to a callback to use to authorize incoming connections.
     *
     * @param callbackHandler The callback handler
     */
    void setAuthorizationCallbackHandler(ManagementAuthorizationCallbackHandler callbackHandler);
}
