/*
 * Keeps the application's shared service objects in one private singleton registry and exposes
 * each through a static getter and setter pair, so any code can fetch a collaborator without
 * having it passed in. Each pair forwards to the inherited getDependency or setDependency of
 * INSTANCE, keyed by the service's class literal, so a setter writes exactly the entry its
 * matching getter reads. A separate initializing flag lives on the same instance and is toggled by
 * startInitializing and stopInitializing. The web controller alone is also mirrored in a static
 * field, which its getter and the navigator and browser-history getters read instead of the
 * registry.
 */
package com.elnovio.pl.system.dependency;

import com.elnovio.pl.domain.activity.ActivityFinderBase;
import com.elnovio.pl.domain.activity.ActivityPatternCacheBase;
import com.elnovio.pl.domain.activity.ActivityPatternFinderBase;
import com.elnovio.pl.domain.activity.WorkplanGenerator;
import com.elnovio.pl.domain.activity.impl.ActivityRulesetManager;
import com.elnovio.pl.domain.archiving.DomainGraphSupport;
import com.elnovio.pl.domain.assignment.AssignableQueueFinder;
import com.elnovio.pl.domain.assignment.AssignmentEngine;
import com.elnovio.pl.domain.assignment.RegionFinder;
import com.elnovio.pl.domain.assignment.VisibleAssignableQueueCache;
import com.elnovio.pl.domain.community.AttributeFinder;
import com.elnovio.pl.domain.community.CredentialFinder;
import com.elnovio.pl.domain.community.GroupAssignmentStateFinder;
import com.elnovio.pl.domain.community.GroupFinder;
import com.elnovio.pl.domain.community.GroupUserFinder;
import com.elnovio.pl.domain.community.OrganizationFinder;
import com.elnovio.pl.domain.community.SecurityHandlerMap;
import com.elnovio.pl.domain.community.SecurityZoneFinder;
import com.elnovio.pl.domain.community.UnassignedUsersCache;
import com.elnovio.pl.domain.community.UserFinder;
import com.elnovio.pl.domain.community.UserGroupCache;
import com.elnovio.pl.domain.community.VacationingUsersCache;
import com.elnovio.pl.domain.community.impl.CustomPermissionChecker;
import com.elnovio.pl.domain.contact.AddressConfiguration;
import com.elnovio.pl.domain.contact.ContactConfiguration;
import com.elnovio.pl.domain.contact.ContactFinder;
import com.elnovio.pl.domain.contact.ContactTypeStructures;
import com.elnovio.pl.domain.contact.ProductSpecificContactHandler;
import com.elnovio.pl.domain.currency.ExchangeRatesCache;
import com.elnovio.pl.domain.document.DocumentFinderBase;
import com.elnovio.pl.domain.entity.EntityProvider;
import com.elnovio.pl.domain.geodata.zone.config.ZoneConfiguration;
import com.elnovio.pl.domain.geodata.zone.impl.ZoneCache;
import com.elnovio.pl.integration.inbound.InboundIntegrationService;
import com.elnovio.pl.metadata.checksum.MetadataChecksumCalculator;
import com.elnovio.pl.metadata.validator.MetadataValidator;
import com.elnovio.pl.system.batchprocessing.BatchProcessFactory;
import com.elnovio.pl.system.batchprocessing.BatchProcessManager;
import com.elnovio.pl.system.bundle.validation.ValidatableBeanSorter;
import com.elnovio.pl.system.cache.GlobalCache;
import com.elnovio.pl.system.calendar.BusinessCalendar;
import com.elnovio.pl.system.custompicker.CustomPickerAccess;
import com.elnovio.pl.system.database.ArchiveOverlord;
import com.elnovio.pl.system.database.VersionKeyFinder;
import com.elnovio.pl.system.database.datamodel.DataGenInfoFinder;
import com.elnovio.pl.system.database.datamodel.loader.LoaderCallbackComparatorSource;
import com.elnovio.pl.system.database.query.impl.QueryHelper;
import com.elnovio.pl.system.database.schema.UpgradeListener;
import com.elnovio.pl.system.database.sequence.SequenceGenerator;
import com.elnovio.pl.system.document.DocumentResourcesMgr;
import com.elnovio.pl.system.document.MimeTypeManager;
import com.elnovio.pl.system.email.EmailMessageGenerator;
import com.elnovio.pl.system.encryption.EncryptionManager;
import com.elnovio.pl.system.entity.FieldSetCallback;
import com.elnovio.pl.system.entity.displayName.DisplayNamesLoader;
import com.elnovio.pl.system.entity.external.ExternalClassConverter;
import com.elnovio.pl.system.exim.ExportDataSetFactory;
import com.elnovio.pl.system.exim.XMLImporter;
import com.elnovio.pl.system.gosu.entity.ScriptParameterCache;
import com.elnovio.pl.system.gosu.util.TemplateRendererProvider;
import com.elnovio.pl.system.integration.inbound.config.InboundIntegrationConfig;
import com.elnovio.pl.system.integration.messaging.config.MessagingConfiguration;
import com.elnovio.pl.system.integration.messaging.dispatch.MessageFinder;
import com.elnovio.pl.system.integration.messaging.dispatch.MessagingHelper;
import com.elnovio.pl.system.integration.messaging.dispatch.QPlexor;
import com.elnovio.pl.system.integration.messaging.events.MessageGenerator;
import com.elnovio.pl.system.integration.plugins.PluginConfig;
import com.elnovio.pl.system.locale.Languages;
import com.elnovio.pl.system.parameter.ParameterFinder;
import com.elnovio.pl.system.query.CoreFinder;
import com.elnovio.pl.system.scheduler.QuartzScheduler;
import com.elnovio.pl.system.security.ApplicationPermissionKeys;
import com.elnovio.pl.system.security.GWSecurityManager;
import com.elnovio.pl.system.security.LoginManager;
import com.elnovio.pl.system.security.PermissionCache;
import com.elnovio.pl.system.security.RoleFinder;
import com.elnovio.pl.system.security.RolePrivilegeFinder;
import com.elnovio.pl.system.security.SuperUserIdentifier;
import com.elnovio.pl.system.server.DefaultDataFactory;
import com.elnovio.pl.system.server.DefaultDataFileImporter;
import com.elnovio.pl.system.server.ParameterAccess;
import com.elnovio.pl.system.server.Runlevels;
import com.elnovio.pl.system.server.ServerMode;
import com.elnovio.pl.system.service.GWEnvironment;
import com.elnovio.pl.system.service.ServiceFactory;
import com.elnovio.pl.system.service.ServiceManager;
import com.elnovio.pl.system.service.context.ServiceTokenManager;
import com.elnovio.pl.system.service.search.config.SearchConfiguration;
import com.elnovio.pl.system.solr.PLSolrServerMgr;
import com.elnovio.pl.system.staging.TableImportManager;
import com.elnovio.pl.system.typelist.TypeKeyIDSource;
import com.elnovio.pl.system.util.SystemClock;
import com.elnovio.pl.system.validation.ValidationManager;
import com.elnovio.pl.system.velocity.VelocitySupport;
import com.elnovio.pl.system.webservices.WebServices;
import com.elnovio.pl.system.workflow.WFStatsFinder;
import com.elnovio.pl.system.workflow.WorkflowFinder;
import com.elnovio.pl.system.workflow.WorkflowStatsManager;
import com.elnovio.pl.system.workflow.engine.WorkflowEngine;
import com.elnovio.pl.system.workqueue.DistributedWorkerConfig;
import com.elnovio.pl.system.workqueue.DistributedWorkerManager;
import com.elnovio.pl.web.RenderingKit;
import com.elnovio.pl.web.config.PCFClassMap;
import com.elnovio.pl.web.config.PCFPrinterClassMap;
import com.elnovio.pl.web.config.service.PCFService;
import com.elnovio.pl.web.config.service.StaticPCFLocationInfo;
import com.elnovio.pl.web.controller.WebController;
import com.elnovio.pl.web.controller.WebSessionFactory;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigation.back.BrowserHistory;
import com.elnovio.pl.web.navigator.QuickjumpConfig;
import com.elnovio.pl.web.render.template.WebTemplateRenderer;
import com.elnovio.pl.web.treeview.team.TeamModelFactory;
import com.elnovio.pl.web.value.ValueWidgetResolver;

import gw.api.startable.IStartableService;
import gw.pl.util.internal.AllDependenciesState;
import gw.pl.util.internal.DependenciesBase;

/**
 * Class which contains all the root dependencies of the PL application.
 */
@SuppressWarnings("UnusedDeclaration")
public class PLDependencies extends DependenciesBase {
  /**
   * Static initializers run in textual order, so this block registers the class with
   * AllDependenciesState before the INSTANCE field below is constructed; moving it after that
   * field would reverse the order.
   */
  static
  {
    // Passes the Class object rather than an instance, which is why the registration can happen
    // before any PLDependencies exists.
    AllDependenciesState.registryDependenciesClass(PLDependencies.class);
  }

  /**
   * The single registry that every static accessor in this class delegates to. It is private and
   * final, so other code reaches stored services only through these static methods, and clear
   * empties it in place instead of replacing it.
   */
  private static final PLDependencies INSTANCE = new PLDependencies();
  /**
   * Mirror of the WebController that setWebController also stores in the registry.
   * getWebController reads only this field, so the registry copy is written but not read anywhere
   * in this class; it starts null, and clear sets it back to null so the two copies stay in step.
   */
  private static WebController _webControllerCachedValue;

  /**
   * Reports the flag held on INSTANCE. Among the methods shown, startInitializing sets it true and
   * stopInitializing sets it false, so it reads true between those two calls.
   */
  public static boolean isInitializing() {
    return INSTANCE.getInitializing();
  }

  /**
   * Protected, so only subclasses and classes in this package can raise the flag. Of the methods
   * in this class, only stopInitializing passes false to setInitializing, so each call here needs
   * a matching stop before isInitializing reads false again.
   */
  protected static void startInitializing() {
    INSTANCE.setInitializing(true);
  }

  /**
   * Also protected; it passes false regardless of the current state, so calling it when the flag
   * was never raised does not fail.
   */
  protected static void stopInitializing() {
    INSTANCE.setInitializing(false);
  }

  /**
   * Clears the singleton instance.  NOTE: Only call this method if you know what you're doing.
   */
  public static synchronized void clear() {
    // Empties the registry first, then drops the cached controller; because getWebController reads
    // only that field, leaving out the second step would keep returning a controller whose
    // registry entry had been cleared. The synchronized modifier serializes clear calls against
    // each other only; the getters and setters are not synchronized, so they are not held off
    // while the registry is being emptied.
    INSTANCE.clearDependencies();
    _webControllerCachedValue = null;
  }

  /**
   * Keyed by ActivityFinderBase rather than a concrete class, so the setter accepts any subclass
   * instance and callers always receive it typed as the base. The document finder, activity
   * pattern finder and activity pattern cache accessors use the same base-type keying.
   */
  public static ActivityFinderBase getActivityFinder() {
    return INSTANCE.getDependency(ActivityFinderBase.class);
  }

  /**
   * Writes under ActivityFinderBase.class, the same key the getter reads; a lookup by a concrete
   * subclass's class literal would use a different key.
   */
  public static void setActivityFinder( ActivityFinderBase activityFinder ) {
    INSTANCE.setDependency( ActivityFinderBase.class, activityFinder );
  }

  /**
   * Also base-typed, so any ActivityPatternFinderBase subclass may be installed; it is a different
   * key from ActivityPatternCacheBase further down, so the finder and the cache are installed
   * separately.
   */
  public static ActivityPatternFinderBase getActivityPatternFinder() {
    return INSTANCE.getDependency(ActivityPatternFinderBase.class);
  }

  public static void setActivityPatternFinder( ActivityPatternFinderBase activityPatternFinder ) {
    INSTANCE.setDependency( ActivityPatternFinderBase.class, activityPatternFinder );
  }

  /**
   * ActivityRulesetManager comes from an impl package, so unlike the Base-typed finders the key is
   * the concrete class; a replacement must extend it to pass the setter's parameter type.
   */
  public static ActivityRulesetManager getActivityRulesetManager() {
    return INSTANCE.getDependency(ActivityRulesetManager.class);
  }

  public static void setActivityRulesetManager( ActivityRulesetManager activityRulesetManager ) {
    INSTANCE.setDependency( ActivityRulesetManager.class, activityRulesetManager );
  }

  public static ApplicationPermissionKeys getApplicationPermissionKeys() {
    return INSTANCE.getDependency(ApplicationPermissionKeys.class);
  }

  /**
   * Though the name is plural, the pair stores and returns one ApplicationPermissionKeys object
   * under one key.
   */
  public static void setApplicationPermissionKeys( ApplicationPermissionKeys applicationPermissionKeys ) {
    INSTANCE.setDependency( ApplicationPermissionKeys.class, applicationPermissionKeys );
  }

  public static AssignableQueueFinder getAssignableQueueFinder() {
    return INSTANCE.getDependency(AssignableQueueFinder.class);
  }

  public static void setAssignableQueueFinder( AssignableQueueFinder assignableQueueFinder ) {
    INSTANCE.setDependency( AssignableQueueFinder.class, assignableQueueFinder );
  }

  public static AssignmentEngine getAssignmentEngine() {
    return INSTANCE.getDependency(AssignmentEngine.class);
  }

  public static void setAssignmentEngine( AssignmentEngine assignmentEngine ) {
    INSTANCE.setDependency( AssignmentEngine.class, assignmentEngine );
  }

  public static AttributeFinder getAttributeFinder() {
    return INSTANCE.getDependency(AttributeFinder.class);
  }

  public static void setAttributeFinder( AttributeFinder attributeFinder ) {
    INSTANCE.setDependency( AttributeFinder.class, attributeFinder );
  }

  /**
   * The factory and the manager below are separate entries; code that needs both depends on both
   * setters having been called.
   */
  public static BatchProcessFactory getBatchProcessFactory() {
    return INSTANCE.getDependency(BatchProcessFactory.class);
  }

  public static void setBatchProcessFactory( BatchProcessFactory batchProcessFactory ) {
    INSTANCE.setDependency( BatchProcessFactory.class, batchProcessFactory );
  }

  public static BatchProcessManager getBatchProcessManager() {
    return INSTANCE.getDependency(BatchProcessManager.class);
  }

  public static void setBatchProcessManager( BatchProcessManager batchProcessManager ) {
    INSTANCE.setDependency( BatchProcessManager.class, batchProcessManager );
  }

  public static IStartableService getStartableService() {
    return INSTANCE.getDependency(IStartableService.class);
  }

  public static void setStartableService( IStartableService startableService ) {
    INSTANCE.setDependency( IStartableService.class, startableService );
  }

  public static BusinessCalendar getBusinessCalendar() {
    return INSTANCE.getDependency(BusinessCalendar.class);
  }

  public static void setBusinessCalendar( BusinessCalendar businessCalendar ) {
    INSTANCE.setDependency( BusinessCalendar.class, businessCalendar );
  }

  /**
   * CommonDependencies has no import, so it resolves from this same package; it is held as one
   * more entry of this registry and looked up like any other service.
   */
  public static CommonDependencies getCommonDependencies() {
    return INSTANCE.getDependency(CommonDependencies.class);
  }

  public static void setCommonDependencies( CommonDependencies commonDependencies ) {
    INSTANCE.setDependency( CommonDependencies.class, commonDependencies );
  }

  public static ContactConfiguration getContactConfiguration() {
    return INSTANCE.getDependency(ContactConfiguration.class);
  }

  public static void setContactConfiguration( ContactConfiguration contactConfiguration ) {
    INSTANCE.setDependency( ContactConfiguration.class, contactConfiguration );
  }

  /**
   * Stored apart from ContactConfiguration and ContactFinder, so each contact collaborator can be
   * replaced on its own.
   */
  public static ProductSpecificContactHandler getProductSpecificContactHandler() {
    return INSTANCE.getDependency(ProductSpecificContactHandler.class);
  }

  public static void setProductSpecificContactHandler( ProductSpecificContactHandler productSpecificContactHandler ) {
    INSTANCE.setDependency( ProductSpecificContactHandler.class, productSpecificContactHandler );
  }

  public static ContactFinder getContactFinder() {
    return INSTANCE.getDependency(ContactFinder.class);
  }

  public static void setContactFinder( ContactFinder contactFinder ) {
    INSTANCE.setDependency( ContactFinder.class, contactFinder );
  }

  public static ContactTypeStructures getContactTypeStructures() {
    return INSTANCE.getDependency(ContactTypeStructures.class);
  }

  public static void setContactTypeStructures( ContactTypeStructures contactTypeStructures ) {
    INSTANCE.setDependency( ContactTypeStructures.class, contactTypeStructures );
  }

  public static CoreFinder getCoreFinder() {
    return INSTANCE.getDependency(CoreFinder.class);
  }

  public static void setCoreFinder( CoreFinder coreFinder ) {
    INSTANCE.setDependency( CoreFinder.class, coreFinder );
  }

  public static CredentialFinder getCredentialFinder() {
    return INSTANCE.getDependency(CredentialFinder.class);
  }

  public static void setCredentialFinder( CredentialFinder credentialFinder ) {
    INSTANCE.setDependency( CredentialFinder.class, credentialFinder );
  }

  public static CustomPickerAccess getCustomPickerAccess() {
    return INSTANCE.getDependency(CustomPickerAccess.class);
  }

  public static void setCustomPickerAccess( CustomPickerAccess customPickerAccess ) {
    INSTANCE.setDependency( CustomPickerAccess.class, customPickerAccess );
  }

  public static DefaultDataFactory getDefaultDataFactory() {
    return INSTANCE.getDependency(DefaultDataFactory.class);
  }

  public static void setDefaultDataFactory( DefaultDataFactory defaultDataFactory ) {
    INSTANCE.setDependency( DefaultDataFactory.class, defaultDataFactory );
  }

  /**
   * DefaultDataFileImporter is keyed separately from DefaultDataFactory, so installing one leaves
   * the other's entry untouched.
   */
  public static DefaultDataFileImporter getDefaultDataFileImporter() {
    return INSTANCE.getDependency(DefaultDataFileImporter.class);
  }

  public static void setDefaultDataFileImporter( DefaultDataFileImporter defaultDataFileImporter ) {
    INSTANCE.setDependency( DefaultDataFileImporter.class, defaultDataFileImporter );
  }

  public static DisplayNamesLoader getDisplayNamesLoader() {
    return INSTANCE.getDependency(DisplayNamesLoader.class);
  }

  public static void setDisplayNamesLoader( DisplayNamesLoader displayNamesLoader ) {
    INSTANCE.setDependency( DisplayNamesLoader.class, displayNamesLoader );
  }

  public static DistributedWorkerManager getDistributedWorkerManager() {
    return INSTANCE.getDependency(DistributedWorkerManager.class);
  }

  public static void setDistributedWorkerManager( DistributedWorkerManager distributedWorkerManager ) {
    INSTANCE.setDependency( DistributedWorkerManager.class, distributedWorkerManager );
  }

  /**
   * DistributedWorkerManager and DistributedWorkerConfig are separate keys, so replacing one
   * through its setter leaves the other entry as it was.
   */
  public static DistributedWorkerConfig getDistributedWorkerConfig() {
    return INSTANCE.getDependency(DistributedWorkerConfig.class);
  }

  public static void setDistributedWorkerConfig( DistributedWorkerConfig config ) {
    INSTANCE.setDependency( DistributedWorkerConfig.class, config );
  }

  /**
   * The method name drops the Base suffix of the key DocumentFinderBase; the setter below uses
   * that same key.
   */
  public static DocumentFinderBase getDocumentFinder() {
    return INSTANCE.getDependency(DocumentFinderBase.class);
  }

  public static void setDocumentFinder( DocumentFinderBase documentFinder ) {
    INSTANCE.setDependency( DocumentFinderBase.class, documentFinder );
  }

  public static EmailMessageGenerator getEmailMessageGenerator() {
    return INSTANCE.getDependency(EmailMessageGenerator.class);
  }

  public static void setEmailMessageGenerator( EmailMessageGenerator emailMessageGenerator ) {
    INSTANCE.setDependency( EmailMessageGenerator.class, emailMessageGenerator );
  }

  public static ExportDataSetFactory getExportDataSetFactory() {
    return INSTANCE.getDependency(ExportDataSetFactory.class);
  }

  public static void setExportDataSetFactory( ExportDataSetFactory exportDataSetFactory ) {
    INSTANCE.setDependency( ExportDataSetFactory.class, exportDataSetFactory );
  }

  public static ExternalClassConverter getExternalClassConverter() {
    return INSTANCE.getDependency(ExternalClassConverter.class);
  }

  public static void setExternalClassConverter( ExternalClassConverter externalClassConverter ) {
    INSTANCE.setDependency( ExternalClassConverter.class, externalClassConverter );
  }

  public static GlobalCache getGlobalCache() {
    return INSTANCE.getDependency(GlobalCache.class);
  }

  public static void setGlobalCache( GlobalCache globalCache ) {
    INSTANCE.setDependency( GlobalCache.class, globalCache );
  }

  /**
   * The three group lookups (assignment state, groups, group users) each have their own key, so
   * each must be installed through its own setter.
   */
  public static GroupAssignmentStateFinder getGroupAssignmentStateFinder() {
    return INSTANCE.getDependency(GroupAssignmentStateFinder.class);
  }

  public static void setGroupAssignmentStateFinder( GroupAssignmentStateFinder groupAssignmentStateFinder ) {
    INSTANCE.setDependency( GroupAssignmentStateFinder.class, groupAssignmentStateFinder );
  }

  public static GroupFinder getGroupFinder() {
    return INSTANCE.getDependency(GroupFinder.class);
  }

  public static void setGroupFinder( GroupFinder groupFinder ) {
    INSTANCE.setDependency( GroupFinder.class, groupFinder );
  }

  public static GroupUserFinder getGroupUserFinder() {
    return INSTANCE.getDependency(GroupUserFinder.class);
  }

  public static void setGroupUserFinder( GroupUserFinder groupUserFinder ) {
    INSTANCE.setDependency( GroupUserFinder.class, groupUserFinder );
  }

  /**
   * GWSecurityManager is imported from this project's security package, not
   * java.lang.SecurityManager; it is stored under its own class key like any other entry.
   */
  public static GWSecurityManager getGWSecurityManager() {
    return INSTANCE.getDependency(GWSecurityManager.class);
  }

  public static void setGWSecurityManager( GWSecurityManager gwSecurityManager ) {
    INSTANCE.setDependency( GWSecurityManager.class, gwSecurityManager );
  }

  public static Languages getLanguages() {
    return INSTANCE.getDependency(Languages.class);
  }

  public static void setLanguages( Languages languages ) {
    INSTANCE.setDependency( Languages.class, languages );
  }

  public static LoginManager getLoginManager() {
    return INSTANCE.getDependency(LoginManager.class);
  }

  public static void setLoginManager( LoginManager loginManager ) {
    INSTANCE.setDependency( LoginManager.class, loginManager );
  }

  /**
   * MessageFinder, MessageGenerator, MessagingConfiguration and MessagingHelper are four separate
   * entries; none of these getters derives one from another.
   */
  public static MessageFinder getMessageFinder() {
    return INSTANCE.getDependency(MessageFinder.class);
  }

  public static void setMessageFinder( MessageFinder messageFinder ) {
    INSTANCE.setDependency( MessageFinder.class, messageFinder );
  }

  public static MessageGenerator getMessageGenerator() {
    return INSTANCE.getDependency(MessageGenerator.class);
  }

  public static void setMessageGenerator( MessageGenerator messageGenerator ) {
    INSTANCE.setDependency( MessageGenerator.class, messageGenerator );
  }

  public static MessagingConfiguration getMessagingConfiguration() {
    return INSTANCE.getDependency(MessagingConfiguration.class);
  }

  public static void setMessagingConfiguration( MessagingConfiguration messagingConfiguration ) {
    INSTANCE.setDependency( MessagingConfiguration.class, messagingConfiguration );
  }

  public static MessagingHelper getMessagingHelper() {
    return INSTANCE.getDependency(MessagingHelper.class);
  }

  public static void setMessagingHelper( MessagingHelper messagingHelper ) {
    INSTANCE.setDependency( MessagingHelper.class, messagingHelper );
  }

  public static MetadataChecksumCalculator getMetadataChecksumCalculator() {
    return INSTANCE.getDependency(MetadataChecksumCalculator.class);
  }

  public static void setMetadataChecksumCalculator( MetadataChecksumCalculator metadataChecksumCalculator ) {
    INSTANCE.setDependency( MetadataChecksumCalculator.class, metadataChecksumCalculator );
  }

  /**
   * Derived from the cached controller rather than stored under its own key, so there is no
   * matching setter; it changes only when setWebController installs a different controller or
   * clear removes it.
   */
  public static Navigator getNavigator() {
    final WebController webController = getWebController();
    // Guards against an absent controller: right after clear, getWebController() is null, the
    // conditional takes the null branch and null is returned instead of a NullPointerException.
    return webController != null ? webController.getNavigator() : null;
  }

  /**
   * Also derived from the cached controller and has no setter, but it has no null check: with no
   * controller set, getWebController() returns null and the next line throws NullPointerException,
   * and it also needs getSession() to return non-null. Callers must have a controller with a live
   * session installed first.
   */
  public static BrowserHistory getBrowserHistory() {
    return getWebController().getSession().getBrowserHistory();
  }

  public static OrganizationFinder getOrganizationFinder() {
    return INSTANCE.getDependency(OrganizationFinder.class);
  }

  public static void setOrganizationFinder( OrganizationFinder organizationFinder ) {
    INSTANCE.setDependency( OrganizationFinder.class, organizationFinder );
  }

  /**
   * PCFService, PCFClassMap and PCFPrinterClassMap are three independent keys, so installing one
   * never populates the others.
   */
  public static PCFService getPCFService() {
    return INSTANCE.getDependency(PCFService.class);
  }

  public static void setPCFService( PCFService pcfService ) {
    INSTANCE.setDependency( PCFService.class, pcfService );
  }

  /**
   * ParameterAccess and ParameterFinder below come from different packages and are distinct keys.
   */
  public static ParameterAccess getParameterAccess() {
    return INSTANCE.getDependency(ParameterAccess.class);
  }

  public static void setParameterAccess( ParameterAccess parameterAccess ) {
    INSTANCE.setDependency( ParameterAccess.class, parameterAccess );
  }

  public static ParameterFinder getParameterFinder() {
    return INSTANCE.getDependency(ParameterFinder.class);
  }

  public static void setParameterFinder( ParameterFinder parameterFinder ) {
    INSTANCE.setDependency( ParameterFinder.class, parameterFinder );
  }

  public static PermissionCache getPermissionCache() {
    return INSTANCE.getDependency(PermissionCache.class);
  }

  public static void setPermissionCache( PermissionCache permissionCache ) {
    INSTANCE.setDependency( PermissionCache.class, permissionCache );
  }

  public static PCFClassMap getPCFClassMap() {
    return INSTANCE.getDependency(PCFClassMap.class);
  }

  public static void setPCFClassMap( PCFClassMap pcfClassMap ) {
    INSTANCE.setDependency( PCFClassMap.class, pcfClassMap );
  }

  public static QPlexor getQPlexor() {
    return INSTANCE.getDependency(QPlexor.class);
  }

  public static void setQPlexor( QPlexor qPlexor ) {
    INSTANCE.setDependency( QPlexor.class, qPlexor );
  }

  /**
   * QuartzScheduler is imported from this project's scheduler package, so the entry is that
   * project type rather than a class of the Quartz library.
   */
  public static QuartzScheduler getQuartzScheduler() {
    return INSTANCE.getDependency(QuartzScheduler.class);
  }

  public static void setQuartzScheduler( QuartzScheduler quartzScheduler ) {
    INSTANCE.setDependency( QuartzScheduler.class, quartzScheduler );
  }

  public static QueryHelper getQueryHelper() {
    return INSTANCE.getDependency(QueryHelper.class);
  }

  public static void setQueryHelper( QueryHelper queryHelper ) {
    INSTANCE.setDependency( QueryHelper.class, queryHelper );
  }

  public static RegionFinder getRegionFinder() {
    return INSTANCE.getDependency(RegionFinder.class);
  }

  public static void setRegionFinder( RegionFinder regionFinder ) {
    INSTANCE.setDependency( RegionFinder.class, regionFinder );
  }

  /**
   * PluginConfig sits between RegionFinder and RoleFinder although its name sorts elsewhere; the
   * order of methods in this class has no effect, so new pairs can go anywhere.
   */
  public static PluginConfig getPluginConfig() {
    return INSTANCE.getDependency(PluginConfig.class);
  }

  public static void setPluginConfig( PluginConfig pluginConfig ) {
    INSTANCE.setDependency( PluginConfig.class, pluginConfig );
  }

  public static RoleFinder getRoleFinder() {
    return INSTANCE.getDependency(RoleFinder.class);
  }

  public static void setRoleFinder( RoleFinder roleFinder ) {
    INSTANCE.setDependency( RoleFinder.class, roleFinder );
  }

  /**
   * RolePrivilegeFinder is its own key, separate from RoleFinder above.
   */
  public static RolePrivilegeFinder getRolePrivilegeFinder() {
    return INSTANCE.getDependency(RolePrivilegeFinder.class);
  }

  public static void setRolePrivilegeFinder( RolePrivilegeFinder rolePrivilegeFinder ) {
    INSTANCE.setDependency( RolePrivilegeFinder.class, rolePrivilegeFinder );
  }

  public static Runlevels getRunlevels() {
    return INSTANCE.getDependency(Runlevels.class);
  }

  public static void setRunlevels( Runlevels runlevels ) {
    INSTANCE.setDependency( Runlevels.class, runlevels );
  }

  public static SearchConfiguration getSearchConfiguration() {
    return INSTANCE.getDependency(SearchConfiguration.class);
  }

  public static void setSearchConfiguration( SearchConfiguration searchConfiguration ) {
    INSTANCE.setDependency( SearchConfiguration.class, searchConfiguration );
  }

  public static SecurityHandlerMap getSecurityHandlerMap() {
    return INSTANCE.getDependency(SecurityHandlerMap.class);
  }

  public static void setSecurityHandlerMap( SecurityHandlerMap securityHandlerMap ) {
    INSTANCE.setDependency( SecurityHandlerMap.class, securityHandlerMap );
  }

  /**
   * ServiceFactory and ServiceManager further down are distinct keys; each needs its own setter
   * call.
   */
  public static ServiceFactory getServiceFactory() {
    return INSTANCE.getDependency(ServiceFactory.class);
  }

  public static void setServiceFactory( ServiceFactory serviceFactory ) {
    INSTANCE.setDependency( ServiceFactory.class, serviceFactory );
  }

  public static ServiceTokenManager getServiceTokenManager() {
    return INSTANCE.getDependency(ServiceTokenManager.class);
  }

  public static void setServiceTokenManager( ServiceTokenManager serviceTokenManager ) {
    INSTANCE.setDependency( ServiceTokenManager.class, serviceTokenManager );
  }

  public static SuperUserIdentifier getSuperUserIdentifier() {
    return INSTANCE.getDependency(SuperUserIdentifier.class);
  }

  public static void setSuperUserIdentifier( SuperUserIdentifier superUserIdentifier ) {
    INSTANCE.setDependency( SuperUserIdentifier.class, superUserIdentifier );
  }

  /**
   * All callers read the same SystemClock.class entry, so swapping it through the setter affects
   * each of them together.
   */
  public static SystemClock getSystemClock() {
    return INSTANCE.getDependency(SystemClock.class);
  }

  public static void setSystemClock( SystemClock systemClock ) {
    INSTANCE.setDependency( SystemClock.class, systemClock );
  }

  public static TeamModelFactory getTeamModelFactory() {
    return INSTANCE.getDependency(TeamModelFactory.class);
  }

  public static void setTeamModelFactory( TeamModelFactory teamModelFactory ) {
    INSTANCE.setDependency( TeamModelFactory.class, teamModelFactory );
  }

  public static TableImportManager getTableImportManager() {
    return INSTANCE.getDependency(TableImportManager.class);
  }

  public static void setTableImportManager( TableImportManager tableImportManager ) {
    INSTANCE.setDependency( TableImportManager.class, tableImportManager );
  }

  public static TypeKeyIDSource getTypeKeyIDSource() {
    return INSTANCE.getDependency(TypeKeyIDSource.class);
  }

  public static void setTypeKeyIDSource( TypeKeyIDSource typeKeyIDSource ) {
    INSTANCE.setDependency( TypeKeyIDSource.class, typeKeyIDSource );
  }

  public static UserFinder getUserFinder() {
    return INSTANCE.getDependency(UserFinder.class);
  }

  public static void setUserFinder( UserFinder userFinder ) {
    INSTANCE.setDependency( UserFinder.class, userFinder );
  }

  /**
   * The user-group, vacationing-users and unassigned-users caches are three independent entries
   * under their own class keys.
   */
  public static UserGroupCache getUserGroupCache() {
    return INSTANCE.getDependency(UserGroupCache.class);
  }

  public static void setUserGroupCache( UserGroupCache userGroupCache ) {
    INSTANCE.setDependency( UserGroupCache.class, userGroupCache );
  }

  public static VacationingUsersCache getVacationingUsersCache() {
    return INSTANCE.getDependency(VacationingUsersCache.class);
  }

  public static void setVacationingUsersCache( VacationingUsersCache vacationingUsersCache ) {
    INSTANCE.setDependency( VacationingUsersCache.class, vacationingUsersCache );
  }

  public static UnassignedUsersCache getUnassignedUsersCache() {
    return INSTANCE.getDependency(UnassignedUsersCache.class);
  }

  public static void setUnassignedUsersCache( UnassignedUsersCache unassignedUsersCache ) {
    INSTANCE.setDependency( UnassignedUsersCache.class, unassignedUsersCache );
  }

  public static ValidationManager getValidationManager() {
    return INSTANCE.getDependency(ValidationManager.class);
  }

  public static void setValidationManager( ValidationManager validationManager ) {
    INSTANCE.setDependency( ValidationManager.class, validationManager );
  }

  public static ValueWidgetResolver getValueWidgetResolver() {
    return INSTANCE.getDependency(ValueWidgetResolver.class);
  }

  public static void setValueWidgetResolver( ValueWidgetResolver valueWidgetResolver ) {
    INSTANCE.setDependency( ValueWidgetResolver.class, valueWidgetResolver );
  }

  public static VelocitySupport getVelocitySupport() {
    return INSTANCE.getDependency(VelocitySupport.class);
  }

  public static void setVelocitySupport( VelocitySupport velocitySupport ) {
    INSTANCE.setDependency( VelocitySupport.class, velocitySupport );
  }

  public static VersionKeyFinder getVersionKeyFinder() {
    return INSTANCE.getDependency(VersionKeyFinder.class);
  }

  public static void setVersionKeyFinder( VersionKeyFinder versionKeyFinder ) {
    INSTANCE.setDependency( VersionKeyFinder.class, versionKeyFinder );
  }

  public static VisibleAssignableQueueCache getVisibleAssignableQueueCache() {
    return INSTANCE.getDependency(VisibleAssignableQueueCache.class);
  }

  public static void setVisibleAssignableQueueCache( VisibleAssignableQueueCache visibleAssignableQueueCache ) {
    INSTANCE.setDependency( VisibleAssignableQueueCache.class, visibleAssignableQueueCache );
  }

  /**
   * Returns the static mirror instead of calling getDependency, so the result reflects only
   * setWebController and clear, never a WebController entry placed in the registry by any other
   * route.
   */
  public static WebController getWebController() {
    return _webControllerCachedValue;
  }

  /**
   * Unlike every other setter, this one has a second effect: besides the registry entry it updates
   * the static mirror that the controller, navigator and browser-history getters read.
   */
  public static void setWebController( WebController webController ) {
    // Writes the registry entry before the mirror, giving both copies the same controller.
    INSTANCE.setDependency( WebController.class, webController );
    // Without this assignment getWebController, getNavigator and getBrowserHistory would keep
    // returning the previous controller or null, since none of them read the registry. Passing
    // null here clears the mirror and makes getNavigator return null.
    _webControllerCachedValue = webController;
  }

  public static WebServices getWebServices() {
    return INSTANCE.getDependency(WebServices.class);
  }

  public static void setWebServices( WebServices webServices ) {
    INSTANCE.setDependency( WebServices.class, webServices );
  }

  /**
   * getBrowserHistory takes its session from the WebController, not from this factory, so
   * installing a factory alone does not give getBrowserHistory a session.
   */
  public static WebSessionFactory getWebSessionFactory() {
    return INSTANCE.getDependency(WebSessionFactory.class);
  }

  public static void setWebSessionFactory( WebSessionFactory webSessionFactory ) {
    INSTANCE.setDependency( WebSessionFactory.class, webSessionFactory );
  }

  public static WebTemplateRenderer getWebTemplateRenderer() {
    return INSTANCE.getDependency(WebTemplateRenderer.class);
  }

  public static void setWebTemplateRenderer( WebTemplateRenderer webTemplateRenderer ) {
    INSTANCE.setDependency( WebTemplateRenderer.class, webTemplateRenderer );
  }

  public static WorkplanGenerator getWorkplanGenerator() {
    return INSTANCE.getDependency( WorkplanGenerator.class );
  }

  public static void setWorkplanGenerator( WorkplanGenerator workplanGenerator ) {
    INSTANCE.setDependency( WorkplanGenerator.class, workplanGenerator );
  }

  /**
   * AddressConfiguration and ContactConfiguration are held under separate keys even though both
   * are contact-package configuration types.
   */
  public static AddressConfiguration getAddressConfiguration() {
    return INSTANCE.getDependency(AddressConfiguration.class);
  }

  public static void setAddressConfiguration( AddressConfiguration config ) {
    INSTANCE.setDependency( AddressConfiguration.class, config );
  }

  public static DataGenInfoFinder getDataGenInfoFinder() {
    return INSTANCE.getDependency(DataGenInfoFinder.class);
  }

  public static void setDataGenInfoFinder( DataGenInfoFinder finder ) {
    INSTANCE.setDependency( DataGenInfoFinder.class, finder );
  }

  public static ValidatableBeanSorter getValidatableBeanSorter() {
    return INSTANCE.getDependency(ValidatableBeanSorter.class);
  }

  public static void setValidatableBeanSorter( ValidatableBeanSorter sorter ) {
    INSTANCE.setDependency( ValidatableBeanSorter.class, sorter );
  }

  public static QuickjumpConfig getQuickjumpConfig() {
    return INSTANCE.getDependency(QuickjumpConfig.class);
  }

  public static void setQuickjumpConfig( QuickjumpConfig quickjumpConfig ) {
    INSTANCE.setDependency( QuickjumpConfig.class, quickjumpConfig );
  }

  /**
   * The method names use Xml while the key class is XMLImporter; the setter writes that same
   * XMLImporter.class key.
   */
  public static XMLImporter getXmlImporter() {
    return INSTANCE.getDependency(XMLImporter.class);
  }

  public static void setXmlImporter( XMLImporter xmlImporter ) {
    INSTANCE.setDependency( XMLImporter.class, xmlImporter );
  }

  public static MimeTypeManager getMimeTypeManager() {
    return INSTANCE.getDependency(MimeTypeManager.class);
  }

  public static void setMimeTypeManager( MimeTypeManager mimeTypeManager ) {
    INSTANCE.setDependency( MimeTypeManager.class, mimeTypeManager );
  }

  /**
   * Keyed by a concrete class from an impl package, like ActivityRulesetManager, so a replacement
   * has to extend CustomPermissionChecker.
   */
  public static CustomPermissionChecker getCustomPermissionChecker() {
    return INSTANCE.getDependency(CustomPermissionChecker.class);
  }

  public static void setCustomPermissionChecker( CustomPermissionChecker customPermissionChecker ) {
    INSTANCE.setDependency( CustomPermissionChecker.class, customPermissionChecker );
  }

  public static WorkflowFinder getWorkflowFinder() {
    return INSTANCE.getDependency(WorkflowFinder.class);
  }

  public static void setWorkflowFinder( WorkflowFinder workflowFinder ) {
    INSTANCE.setDependency( WorkflowFinder.class, workflowFinder );
  }

  public static WFStatsFinder getWFStatsFinder() {
    return INSTANCE.getDependency(WFStatsFinder.class);
  }

  /**
   * The final on the parameter only stops reassignment inside this method; callers see no
   * difference.
   */
  public static void setWFStatsFinder( final WFStatsFinder wfStatsFinder ) {
    INSTANCE.setDependency( WFStatsFinder.class, wfStatsFinder );
  }

  /**
   * The workflow engine, WorkflowFinder, WFStatsFinder and WorkflowStatsManager are separate
   * entries, each set through its own setter.
   */
  public static WorkflowEngine getWorkflowEngine() {
    return INSTANCE.getDependency(WorkflowEngine.class);
  }

  public static void setWorkflowEngine( WorkflowEngine workflowEngine ) {
    INSTANCE.setDependency( WorkflowEngine.class, workflowEngine );
  }

  public static EntityProvider getEntityProvider() {
    return INSTANCE.getDependency(EntityProvider.class);
  }

  public static void setEntityProvider(EntityProvider entityProvider) {
    INSTANCE.setDependency(EntityProvider.class, entityProvider);
  }

  public static RenderingKit getRenderingKit() {
    return INSTANCE.getDependency(RenderingKit.class);
  }

  public static void setRenderingKit(RenderingKit renderingKit) {
    INSTANCE.setDependency(RenderingKit.class, renderingKit);
  }

  /**
   * ZoneConfiguration, SecurityZoneFinder and ZoneCache are held under different keys even though
   * their names overlap.
   */
  public static ZoneConfiguration getZoneConfiguration() {
    return INSTANCE.getDependency(ZoneConfiguration.class);
  }

  public static void setZoneConfiguration( ZoneConfiguration zoneConfiguration ) {
    INSTANCE.setDependency( ZoneConfiguration.class, zoneConfiguration );
  }

  public static SecurityZoneFinder getSecurityZoneFinder() {
    return INSTANCE.getDependency(SecurityZoneFinder.class);
  }

  public static void setSecurityZoneFinder( SecurityZoneFinder securityZoneFinder ) {
    INSTANCE.setDependency( SecurityZoneFinder.class, securityZoneFinder );
  }

  public static ExchangeRatesCache getExchangeRatesCache() {
    return INSTANCE.getDependency(ExchangeRatesCache.class);
  }

  public static void setExchangeRatesCache( ExchangeRatesCache exchangeRatesCache ) {
    INSTANCE.setDependency( ExchangeRatesCache.class, exchangeRatesCache );
  }

  public static DomainGraphSupport getDomainGraphSupport() {
    return INSTANCE.getDependency(DomainGraphSupport.class);
  }

  public static void setDomainGraphSupport( DomainGraphSupport domainGraphSupport ) {
    INSTANCE.setDependency( DomainGraphSupport.class, domainGraphSupport );
  }

  public static WorkflowStatsManager getWorkflowStatsManager() {
    return INSTANCE.getDependency(WorkflowStatsManager.class);
  }

  public static void setWorkflowStatsManager( WorkflowStatsManager manager ) {
    INSTANCE.setDependency( WorkflowStatsManager.class, manager );
  }

  public static ServerMode getServerMode() {
    return INSTANCE.getDependency(ServerMode.class);
  }

  public static void setServerMode( ServerMode serverMode ) {
    INSTANCE.setDependency( ServerMode.class, serverMode );
  }

  public static TemplateRendererProvider getTemplateRendererProvider() {
    return INSTANCE.getDependency(TemplateRendererProvider.class);
  }

  public static void setTemplateRendererProvider( TemplateRendererProvider templateRendererProvider ) {
    INSTANCE.setDependency( TemplateRendererProvider.class, templateRendererProvider );
  }

  public static ScriptParameterCache getScriptParameterCache() {
    return INSTANCE.getDependency(ScriptParameterCache.class);
  }

  public static void setScriptParameterCache(ScriptParameterCache scriptParameterCache) {
    INSTANCE.setDependency( ScriptParameterCache.class, scriptParameterCache);
  }

  /**
   * Here and for ZoneCache, SequenceGenerator and ArchiveOverlord the setter is declared before
   * the getter; the order is irrelevant, and each pair still shares one class-literal key.
   */
  public static void setMetadataValidator(MetadataValidator validator) {
    INSTANCE.setDependency(MetadataValidator.class, validator);
  }

  public static MetadataValidator getMetadataValidator() {
    return INSTANCE.getDependency(MetadataValidator.class);
  }

  public static void setZoneCache(ZoneCache zoneCache) {
    INSTANCE.setDependency(ZoneCache.class, zoneCache);
  }

  public static ZoneCache getZoneCache() {
    return INSTANCE.getDependency(ZoneCache.class);
  }

  public static void setSequenceGenerator(SequenceGenerator sequenceGenerator) {
    INSTANCE.setDependency(SequenceGenerator.class, sequenceGenerator);
  }

  public static SequenceGenerator getSequenceGenerator() {
    return INSTANCE.getDependency(SequenceGenerator.class);
  }

  /**
   * EncryptionManager and the UpgradeListener further down are independent keys, whatever the
   * listener parameter's name.
   */
  public static EncryptionManager getEncryptionManager() {
    return INSTANCE.getDependency(EncryptionManager.class);
  }

  public static void setEncryptionManager( EncryptionManager encryptionManager ) {
    INSTANCE.setDependency( EncryptionManager.class, encryptionManager );
  }

  public static void setArchiveOverlord( ArchiveOverlord overlord ) {
    INSTANCE.setDependency( ArchiveOverlord.class, overlord );
  }

  public static ArchiveOverlord getArchiveOverlord() {
    return INSTANCE.getDependency(ArchiveOverlord.class);
  }

  public static UpgradeListener getUpgradeListener() {
    return INSTANCE.getDependency(UpgradeListener.class);
  }

  /**
   * The parameter is named encryptionUpgradeListener, but this pair reads and writes the one
   * general key UpgradeListener.class, whatever the argument is.
   */
  public static void setUpgradeListener( UpgradeListener encryptionUpgradeListener ) {
    INSTANCE.setDependency( UpgradeListener.class, encryptionUpgradeListener );
  }

  public static LoaderCallbackComparatorSource getLoaderCallbackComparatorSource() {
    return INSTANCE.getDependency(LoaderCallbackComparatorSource.class);
  }

  public static void setLoaderCallbackComparatorSource( LoaderCallbackComparatorSource loaderCallbackComparatorSource ) {
    INSTANCE.setDependency( LoaderCallbackComparatorSource.class, loaderCallbackComparatorSource );
  }

  /**
   * The method names say Environment while the key is GWEnvironment.class; setEnvironment writes
   * that same key.
   */
  public static GWEnvironment getEnvironment() {
    return INSTANCE.getDependency(GWEnvironment.class);
  }

  public static void setEnvironment( GWEnvironment env ) {
    INSTANCE.setDependency( GWEnvironment.class, env );
  }

  /**
   * Its setter appears after the ActivityPatternCache pair rather than next to it; both methods
   * use StaticPCFLocationInfo.class.
   */
  public static StaticPCFLocationInfo getStaticPCFLocationInfo() {
    return INSTANCE.getDependency(StaticPCFLocationInfo.class);
  }

  /**
   * Base-type key like ActivityFinderBase: any subclass can be stored, and callers receive it
   * typed as ActivityPatternCacheBase.
   */
  public static ActivityPatternCacheBase getActivityPatternCache() {
    return INSTANCE.getDependency(ActivityPatternCacheBase.class);
  }

  public static void setActivityPatternCache( ActivityPatternCacheBase activityPatternCache ) {
    INSTANCE.setDependency( ActivityPatternCacheBase.class, activityPatternCache );
  }


  /**
   * Writes StaticPCFLocationInfo.class, the key getStaticPCFLocationInfo reads; its distance from
   * that getter in the file does not matter.
   */
  public static void setStaticPCFLocationInfo( StaticPCFLocationInfo info ) {
    INSTANCE.setDependency( StaticPCFLocationInfo.class, info );
  }

  public static PCFPrinterClassMap getPCFPrinterClassMap() {
    return INSTANCE.getDependency(PCFPrinterClassMap.class);
  }

  public static void setPCFPrinterClassMap( PCFPrinterClassMap printerClassMap ) {
    INSTANCE.setDependency( PCFPrinterClassMap.class, printerClassMap );
  }

  /**
   * The method names drop the PL prefix of the key class PLSolrServerMgr; the setter writes that
   * same key.
   */
  public static PLSolrServerMgr getSolrServerMgr() {
    return INSTANCE.getDependency(PLSolrServerMgr.class);
  }

  public static void setSolrServerMgr( PLSolrServerMgr solrServerMgr ) {
    INSTANCE.setDependency( PLSolrServerMgr.class, solrServerMgr );
  }

  public static FieldSetCallback getFieldSetCallback() {
    return INSTANCE.getDependency(FieldSetCallback.class);
  }

  public static void setFieldSetCallback( FieldSetCallback callback ) {
    INSTANCE.setDependency(FieldSetCallback.class, callback);
  }

  /**
   * Separate from ServiceFactory and ServiceTokenManager above; each service-related object has
   * its own key.
   */
  public static ServiceManager getServiceManager() {
    return INSTANCE.getDependency(ServiceManager.class);
  }

  public static void setServiceManager( ServiceManager serviceManager ) {
    INSTANCE.setDependency(ServiceManager.class, serviceManager);
  }

  /**
   * DocumentResourcesMgr and MimeTypeManager share a package but are separate entries.
   */
  public static DocumentResourcesMgr getDocumentResourcesMgr() {
    return INSTANCE.getDependency(DocumentResourcesMgr.class);
  }

  public static void setDocumentResourcesMgr( DocumentResourcesMgr documentResourcesMgr ) {
    INSTANCE.setDependency(DocumentResourcesMgr.class, documentResourcesMgr);
  }

  /**
   * Named IntegrationConfig but keyed by InboundIntegrationConfig.class; the setter below uses
   * that key too.
   */
  public static InboundIntegrationConfig getIntegrationConfig() {
    return INSTANCE.getDependency(InboundIntegrationConfig.class);
  }

  public static void setIntegrationConfig( InboundIntegrationConfig config) {
    INSTANCE.setDependency( InboundIntegrationConfig.class, config);
  }

  /**
   * Reads InboundIntegrationService.class, which is written by setInboundIntegrationRuntimeManager
   * below, not by a setter named after this getter, so search for that name when tracing where the
   * service is installed.
   */
  public static InboundIntegrationService getInboundIntegrationService() {
    return INSTANCE.getDependency(InboundIntegrationService.class);
  }

  /**
   * The name says RuntimeManager, but the value goes under InboundIntegrationService.class, so it
   * is exactly the entry that getInboundIntegrationService reads.
   */
  public static void setInboundIntegrationRuntimeManager( InboundIntegrationService intMgr ) {
    INSTANCE.setDependency(InboundIntegrationService.class, intMgr);
  }

}
