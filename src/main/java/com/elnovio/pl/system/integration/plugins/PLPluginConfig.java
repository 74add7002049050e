/*
 * Registers the platform's plugin interfaces with the plugin configuration through the inherited
 * registerPluginInterface. The class is abstract, so only a subclass can be instantiated to use
 * it.
 */
package com.elnovio.pl.system.integration.plugins;

import gw.api.startable.IStartablePlugin;
import gw.plugin.addressautocomplete.IAddressAutocompletePlugin;
import gw.plugin.addressbook.ABAuthenticationPlugin;
import gw.plugin.addressbook.IAddressBookAdapter;
import gw.plugin.baseurlbuilder.IBaseURLBuilder;
import gw.plugin.cluster.ClusterBroadcastTransportFactory;
import gw.plugin.cluster.ClusterUnicastTransportFactory;
import gw.plugin.contact.IContactSearchAdapter;
import gw.plugin.contact.OfficialIdToTaxIdMappingPlugin;
import gw.plugin.credentials.CredentialsPlugin;
import gw.plugin.custompicker.ICustomPickerAdapter;
import gw.plugin.dbauth.DBAuthenticationPlugin;
import gw.plugin.document.IPDFMergeHandler;
import gw.plugin.email.IEmailTemplateSource;
import gw.plugin.exception.IActivityEscalationPlugin;
import gw.plugin.exception.IGroupExceptionPlugin;
import gw.plugin.exception.IUserExceptionPlugin;
import gw.plugin.exchangerate.IExchangeRateSetPlugin;
import gw.plugin.geocode.GeocodePlugin;
import gw.plugin.geocode.IGeocodePlugin;
import gw.plugin.integration.inbound.InboundIntegrationHandlerPlugin;
import gw.plugin.integration.inbound.InboundIntegrationMessageReply;
import gw.plugin.integration.inbound.InboundIntegrationMessageReplyHandler;
import gw.plugin.integration.inbound.InboundIntegrationStartablePlugin;
import gw.plugin.management.ManagementPlugin;
import gw.plugin.messaging.MessageReply;
import gw.plugin.messaging.MessageRequest;
import gw.plugin.messaging.MessageTransport;
import gw.plugin.note.INoteTemplateSerializer;
import gw.plugin.note.INoteTemplateSource;
import gw.plugin.phone.IPhoneNormalizerPlugin;
import gw.plugin.preupdate.IPreUpdateHandler;
import gw.plugin.processing.IProcessesPlugin;
import gw.plugin.script.IScriptHost;
import gw.plugin.security.AuthenticationServicePlugin;
import gw.plugin.security.AuthenticationSourceCreatorPlugin;
import gw.plugin.security.WebservicesAuthenticationPlugin;
import gw.plugin.upgrade.IDatamodelUpgrade;
import gw.plugin.validation.IValidationPlugin;
import gw.plugin.workqueue.IBatchCompletedNotification;
import gw.plugin.workqueue.IWorkItemPriorityPlugin;

public abstract class PLPluginConfig extends PluginConfigImpl {

  /**
   * Registers each interface by its Class object, one call per entry, in the order listed.
   */
  public void registerPlatformPlugins() {
    // Authentication, credential and database authentication plugin interfaces.
    registerPluginInterface( ABAuthenticationPlugin.class );
    registerPluginInterface( AuthenticationServicePlugin.class );
    registerPluginInterface( AuthenticationSourceCreatorPlugin.class );
    registerPluginInterface( CredentialsPlugin.class );
    registerPluginInterface( DBAuthenticationPlugin.class );
    registerPluginInterface( GeocodePlugin.class );
    registerPluginInterface( IAddressAutocompletePlugin.class );
    registerPluginInterface( IAddressBookAdapter.class );
    registerPluginInterface( IBatchCompletedNotification.class );
    registerPluginInterface( IBaseURLBuilder.class );
    registerPluginInterface( IBatchCompletedNotification.class );
    registerPluginInterface( IContactSearchAdapter.class );
    registerPluginInterface( ICustomPickerAdapter.class );
    registerPluginInterface( IDatamodelUpgrade.class );
    registerPluginInterface( IEmailTemplateSource.class );
    registerPluginInterface( IExchangeRateSetPlugin.class );
    registerPluginInterface( IGeocodePlugin.class );
    registerPluginInterface( INoteTemplateSerializer.class );
    registerPluginInterface( INoteTemplateSource.class );
    registerPluginInterface( IPDFMergeHandler.class );
    registerPluginInterface( IPreUpdateHandler.class );
    registerPluginInterface( IProcessesPlugin.class );
    registerPluginInterface( IScriptHost.class );
    registerPluginInterface( IStartablePlugin.class );
    registerPluginInterface( IWorkItemPriorityPlugin.class );
    registerPluginInterface( ManagementPlugin.class );
    // Messaging interfaces for reply, request and transport.
    registerPluginInterface( MessageReply.class );
    registerPluginInterface( MessageRequest.class );
    registerPluginInterface( MessageTransport.class );
    registerPluginInterface( IValidationPlugin.class );
    // Exception plugins for activity escalation, groups and users.
    registerPluginInterface( IActivityEscalationPlugin.class );
    registerPluginInterface( IGroupExceptionPlugin.class );
    registerPluginInterface( IUserExceptionPlugin.class);
    registerPluginInterface( OfficialIdToTaxIdMappingPlugin.class);
    registerPluginInterface( WebservicesAuthenticationPlugin.class);
    registerPluginInterface( IPhoneNormalizerPlugin.class);

    // Inbound integration interfaces: handler, startable plugin, message reply and reply handler.
    registerPluginInterface( InboundIntegrationHandlerPlugin.class);
    registerPluginInterface( InboundIntegrationStartablePlugin.class);
    registerPluginInterface( InboundIntegrationMessageReply.class);
    registerPluginInterface( InboundIntegrationMessageReplyHandler.class);
    // Transport factories for cluster unicast and broadcast.
    registerPluginInterface( ClusterUnicastTransportFactory.class );
    registerPluginInterface( ClusterBroadcastTransportFactory.class );
  }

}
