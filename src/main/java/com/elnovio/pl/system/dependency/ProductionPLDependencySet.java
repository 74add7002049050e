/*
 * Assembles the production platform dependencies by calling, in one fixed sequence, the static
 * init method of each implementation class. It then installs a loader-callback comparator source
 * and points the IMarshaller XML service at PLMarshaller before the last few initializers.
 * setDependencies frames that sequence with the clear and initializing markers inherited from
 * PLDependencies. Because the calls are plain sequential statements, an exception from any
 * initializer stops every one after it. Later initializers can also depend on registrations made
 * by earlier ones, as CommonDependenciesImpl's entity-source lookup depends on the global cache.
 */
package com.elnovio.pl.system.dependency;

import com.elnovio.pl.domain.activity.impl.ActivityFinderBaseImpl;
import com.elnovio.pl.domain.activity.impl.ActivityPatternFinderBaseImpl;
import com.elnovio.pl.domain.activity.impl.WorkplanGeneratorImpl;
import com.elnovio.pl.domain.assignment.impl.AssignableQueueFinderImpl;
import com.elnovio.pl.domain.assignment.impl.RegionFinderImpl;
import com.elnovio.pl.domain.assignment.impl.VisibleAssignableQueueCacheImpl;
import com.elnovio.pl.domain.community.impl.AttributeFinderImpl;
import com.elnovio.pl.domain.community.impl.CredentialFinderImpl;
import com.elnovio.pl.domain.community.impl.CustomPermissionCheckerImpl;
import com.elnovio.pl.domain.community.impl.GroupAssignmentStateFinderImpl;
import com.elnovio.pl.domain.community.impl.GroupCacheImpl;
import com.elnovio.pl.domain.community.impl.GroupFinderImpl;
import com.elnovio.pl.domain.community.impl.GroupUserFinderImpl;
import com.elnovio.pl.domain.community.impl.OrganizationFinderImpl;
import com.elnovio.pl.domain.community.impl.SecurityZoneFinderImpl;
import com.elnovio.pl.domain.community.impl.UnassignedUsersCacheImpl;
import com.elnovio.pl.domain.community.impl.UserFinderImpl;
import com.elnovio.pl.domain.community.impl.UserGroupCacheImpl;
import com.elnovio.pl.domain.community.impl.VacationingUsersCacheImpl;
import com.elnovio.pl.domain.contact.impl.AddressConfigurationImpl;
import com.elnovio.pl.domain.contact.impl.ContactConfigurationImpl;
import com.elnovio.pl.domain.contact.impl.ContactFinderImpl;
import com.elnovio.pl.domain.contact.impl.ContactTypeStructuresImpl;
import com.elnovio.pl.domain.contact.impl.ProductSpecificContactHandlerImpl;
import com.elnovio.pl.domain.currency.ExchangeRatesCacheImpl;
import com.elnovio.pl.domain.entity.impl.DBBasedEntityProvider;
import com.elnovio.pl.domain.geodata.zone.config.ZoneConfigurationImpl;
import com.elnovio.pl.domain.geodata.zone.impl.ZoneCache;
import com.elnovio.pl.integration.inbound.service.InboundIntegrationServiceImpl;
import com.elnovio.pl.metadata.checksum.MetadataChecksumCalculatorImpl;
import com.elnovio.pl.metadata.datatype2.DataTypeFactoryImpl;
import com.elnovio.pl.metadata.validator.MetadataValidatorImpl;
import com.elnovio.pl.system.batchprocessing.BatchProcessManagerProxy;
import com.elnovio.pl.system.bundle.validation.ValidatableBeanSorterDefaultImpl;
import com.elnovio.pl.system.cache2.GlobalCacheImpl;
import com.elnovio.pl.system.calendar.impl.BusinessCalendarImpl;
import com.elnovio.pl.system.cluster.ClusterChannelConfigurator;
import com.elnovio.pl.system.custompicker.CustomPickerAccessImpl;
import com.elnovio.pl.system.database.ArchiveOverlord;
import com.elnovio.pl.system.database.DBClock;
import com.elnovio.pl.system.database.datamodel.DataGenInfoFinderImpl;
import com.elnovio.pl.system.database.datamodel.LoaderCallback;
import com.elnovio.pl.system.database.datamodel.loader.LoaderCallbackComparatorSource;
import com.elnovio.pl.system.database.impl.VersionKeyFinderImpl;
import com.elnovio.pl.system.database.query.impl.QueryHelperImpl;
import com.elnovio.pl.system.database.schema.UpgradeAdapter;
import com.elnovio.pl.system.database.sequence.SequenceGenerator;
import com.elnovio.pl.system.database.upgrade.step.DefaultDataFileImporterImpl;
import com.elnovio.pl.system.document.DocumentResourcesMgrImpl;
import com.elnovio.pl.system.document.MimeTypeManagerImpl;
import com.elnovio.pl.system.email.EmailMessageGeneratorImpl;
import com.elnovio.pl.system.encryption.EncryptionManagerImpl;
import com.elnovio.pl.system.entity.NullFieldSetCallback;
import com.elnovio.pl.system.entity.displayName.DisplayNamesLoaderImpl;
import com.elnovio.pl.system.entity.external.ExternalClassConverterImpl;
import com.elnovio.pl.system.exim.XMLImporterImpl;
import com.elnovio.pl.system.gosu.entity.impl.ScriptParameterCacheImpl;
import com.elnovio.pl.system.gosu.util.TemplateRendererProviderImpl;
import com.elnovio.pl.system.integration.inbound.config.internal.InboundIntegrationConfigImpl;
import com.elnovio.pl.system.integration.messaging.config.MessagingConfigurationImpl;
import com.elnovio.pl.system.integration.messaging.dispatch.QPlexor;
import com.elnovio.pl.system.locale.LanguagesImpl;
import com.elnovio.pl.system.parameter.impl.ParameterFinderImpl;
import com.elnovio.pl.system.query.CoreFinderImpl;
import com.elnovio.pl.system.scheduler.QuartzScheduler;
import com.elnovio.pl.system.security.PermissionCacheImpl;
import com.elnovio.pl.system.security.impl.LoginManagerImpl;
import com.elnovio.pl.system.security.impl.RoleFinderImpl;
import com.elnovio.pl.system.security.impl.RolePrivilegeFinderImpl;
import com.elnovio.pl.system.security.impl.SuperUserIdentifierImpl;
import com.elnovio.pl.system.server.ParameterAccessImpl;
import com.elnovio.pl.system.server.RunlevelsImpl;
import com.elnovio.pl.system.server.ServerModeImpl;
import com.elnovio.pl.system.service.GWEnvironmentImpl;
import com.elnovio.pl.system.service.LocalServiceFactory;
import com.elnovio.pl.system.service.context.ServiceTokenManagerImpl;
import com.elnovio.pl.system.service.osgi.OSGiServiceManager;
import com.elnovio.pl.system.service.search.config.SearchConfigurationImpl;
import com.elnovio.pl.system.solr.PLSolrServerMgr;
import com.elnovio.pl.system.staging.impl.TableImportManagerImpl;
import com.elnovio.pl.system.validation.ValidationManagerImpl;
import com.elnovio.pl.system.velocity.VelocitySupportImpl;
import com.elnovio.pl.system.webservices.WebServices;
import com.elnovio.pl.system.workflow.impl.WFStatsFinderImpl;
import com.elnovio.pl.system.workflow.impl.WorkflowStatsManagerImpl;
import com.elnovio.pl.system.workqueue.DistributedWorkerConfig;
import com.elnovio.pl.system.workqueue.DistributedWorkerManager;
import com.elnovio.pl.web.config.PlatformPCFPrinterClassMap;
import com.elnovio.pl.web.config.service.PCFServiceImpl;
import com.elnovio.pl.web.navigator.QuickjumpConfigImpl;

import gw.api.startable.StartableServiceImpl;
import gw.internal.xml.IMarshaller;
import gw.internal.xml.config.XmlServices;
import gw.internal.xml.ws.PLMarshaller;
import gw.pl.staging.typekey.LoaderCallbackTimeType;

import java.util.Comparator;

public class ProductionPLDependencySet extends PLDependencies {
  /**
   * Runs clear, startInitializing and stopInitializing, all inherited from PLDependencies, around
   * init. stopInitializing sits in finally, so an exception from any initializer still ends the
   * initializing phase. Calling init directly skips both the clear and these markers.
   */
  public static void setDependencies() {
    clear();
    startInitializing();

    try {
      init();
    } finally {
      stopInitializing();
    }
  }

  /**
   * CustomizableSystemClock is not called in this sequence. Its own init demands an already
   * registered system clock that is not itself a CustomizableSystemClock, so it can only wrap a
   * clock once one has been registered.
   */
  public static void init() {
    // Set the core things that are required for anything else to work
    GWEnvironmentImpl.init();
    // Server mode is set up at the very start; CustomizableSystemClock later consults
    // PLDependencies.getServerMode() to decide whether to honour an ITestingClock plugin.
    ServerModeImpl.init();

    ExternalClassConverterImpl.init();
    // Installs a CommonDependenciesImpl without an entity source, so its getEntitySource goes to
    // the global cache on every call and yields null until PLDependencies.getGlobalCache returns a
    // cache. GlobalCacheImpl is initialized much later in this sequence.
    CommonDependenciesImpl.init();

    LocalServiceFactory.init();

    // DO NOT disturb the order of initializers unless you're completely sure of what you're doing!

    CoreFinderImpl.init();
    RoleFinderImpl.init();

    // The user and group finders come after the role finder and before the activity, contact and
    // assignment finders; the ordering warning above covers this whole sequence.
    UserFinderImpl.init();
    GroupUserFinderImpl.init();
    GroupFinderImpl.init();
    GroupAssignmentStateFinderImpl.init();
    
    ActivityPatternFinderBaseImpl.init();
    AssignableQueueFinderImpl.init();
    ActivityFinderBaseImpl.init();
    ContactFinderImpl.init();
    ContactTypeStructuresImpl.init();
    AttributeFinderImpl.init();
    RegionFinderImpl.init();
    CredentialFinderImpl.init();
    RolePrivilegeFinderImpl.init();
    SuperUserIdentifierImpl.init();
    CustomPickerAccessImpl.init();

    QueryHelperImpl.init();
    BatchProcessManagerProxy.init();

    ClusterChannelConfigurator.init();
    StartableServiceImpl.init();
    ValidationManagerImpl.init();
    ServiceTokenManagerImpl.init();
    LanguagesImpl.init();
    LoginManagerImpl.init();
    TableImportManagerImpl.init();
    BusinessCalendarImpl.init();
    WorkplanGeneratorImpl.init();
    VelocitySupportImpl.init();
    GlobalCacheImpl.init();
    PermissionCacheImpl.init();
    CustomPermissionCheckerImpl.init();
    GroupCacheImpl.init();
    DBClock.init();
    QuartzScheduler.init();
    MessagingConfigurationImpl.init();
    ParameterAccessImpl.init();
    ParameterFinderImpl.init();
    DisplayNamesLoaderImpl.init();

    WebServices.init();

    UserGroupCacheImpl.init();
    VisibleAssignableQueueCacheImpl.init();
    VacationingUsersCacheImpl.init();
    UnassignedUsersCacheImpl.init();
    ProductSpecificContactHandlerImpl.init();
    EmailMessageGeneratorImpl.init();
    OrganizationFinderImpl.init();
    VersionKeyFinderImpl.init();
    ContactConfigurationImpl.init();
    SearchConfigurationImpl.init();

    DataGenInfoFinderImpl.init();
    XMLImporterImpl.init();

    DocumentResourcesMgrImpl.init();
    MimeTypeManagerImpl.init();

    RunlevelsImpl.init();
    DBBasedEntityProvider.init();
    SecurityZoneFinderImpl.init();
    ZoneConfigurationImpl.init();
    ZoneCache.init();
    AddressConfigurationImpl.init();
    ExchangeRatesCacheImpl.init();
    WorkflowStatsManagerImpl.init();
    WFStatsFinderImpl.init();
    QPlexor.init();
    ValidatableBeanSorterDefaultImpl.init();
    MetadataChecksumCalculatorImpl.init();
    // QuickjumpConfigImpl is the only initializer in this method that takes an argument.
    QuickjumpConfigImpl.init( true );
    TemplateRendererProviderImpl.init();
    ScriptParameterCacheImpl.init();
    
    DistributedWorkerConfig.init();
    DistributedWorkerManager.init();
    // DataTypeFactoryImpl.init is also part of ProductionMetadataDependencySet.init. This method
    // does not call that set, so it runs the factory initializer itself.
    DataTypeFactoryImpl.init();
    MetadataValidatorImpl.init();

    SequenceGenerator.init();
    EncryptionManagerImpl.init();
    UpgradeAdapter.init();
    ArchiveOverlord.init();
    PLSolrServerMgr.init();
    DefaultDataFileImporterImpl.init();

    // Registers, through the inherited PLDependencies setter, a source that returns null for every
    // LoaderCallbackTimeType, so no loader-callback comparator is offered for any execution time.
    // The marshaller redefinition that follows names PLMarshaller through getName, so renaming
    // that class keeps the service binding in step.
    setLoaderCallbackComparatorSource(new LoaderCallbackComparatorSource() {
      public Comparator<LoaderCallback> getLoaderCallbackComparator(LoaderCallbackTimeType executionTime) {
        return null;
      }
    });

    // Redefine Marshaller service
    XmlServices.redefineService( IMarshaller.class, PLMarshaller.class.getName() );

    // PCF setup and the inbound-integration initializers run last, after the IMarshaller service
    // has been pointed at PLMarshaller.
    PCFServiceImpl.init();
    PlatformPCFPrinterClassMap.init();

    NullFieldSetCallback.init();
    OSGiServiceManager.init();
    InboundIntegrationConfigImpl.init();
    InboundIntegrationServiceImpl.init();
  }
}
