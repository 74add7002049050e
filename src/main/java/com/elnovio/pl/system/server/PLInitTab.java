package com.elnovio.pl.system.server;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.domain.activity.impl.ActivityPatternCacheBaseImpl;
import com.elnovio.pl.domain.activity.impl.ActivityRulesetManagerImpl;
import com.elnovio.pl.domain.assignment.AssignmentEngineImpl;
import com.elnovio.pl.domain.community.PLSecurityHandlerMap;
import com.elnovio.pl.domain.community.impl.SecurityHandlerMapBase;
import com.elnovio.pl.domain.document.impl.DocumentFinderBaseImpl;
import com.elnovio.pl.system.batchprocessing.BatchProcessAction;
import com.elnovio.pl.system.batchprocessing.BatchProcessFactory;
import com.elnovio.pl.system.batchprocessing.ProcessCompletionMonitor;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.PopulateSearchColumnBatchProcess;
import com.elnovio.pl.system.database.awr.AWRReportBatchProcess;
import com.elnovio.pl.system.database.datamodel.datadistribution.DataDistributionBatchProcess;
import com.elnovio.pl.system.database.datamodel.upgrade.DeferredUpgradeBatchProcess;
import com.elnovio.pl.system.database.dmv.DMVReportBatchProcess;
import com.elnovio.pl.system.database.upgrade.DatamodelUpgradeBase;
import com.elnovio.pl.system.database.upgrade.UpgradeManager;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exim.AdminExportDataSet;
import com.elnovio.pl.system.exim.ExportDataSetFactoryImpl;
import com.elnovio.pl.system.graph.DBLinkFactory;
import com.elnovio.pl.system.integration.messaging.dispatch.MessageFinderDB;
import com.elnovio.pl.system.integration.messaging.dispatch.MessagingHelperImpl;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;
import com.elnovio.pl.system.integration.messaging.events.EventGenerator;
import com.elnovio.pl.system.integration.messaging.events.MessageGeneratorImpl;
import com.elnovio.pl.system.integration.plugins.PLPluginConfig;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.profiler.ProfilerDataPurgeBatchProcess;
import com.elnovio.pl.system.purge.impl.GraphPurgeBatchProcess;
import com.elnovio.pl.system.security.ApplicationPermissionKeysBase;
import com.elnovio.pl.system.security.GWSecurityManager;
import com.elnovio.pl.system.security.SecurityHandler;
import com.elnovio.pl.system.staging.LoaderCallbackLoader;
import com.elnovio.pl.system.typelist.TypeKeyIDSourceList;
import com.elnovio.pl.system.workflow.engine.WorkflowEngineImpl;
import com.elnovio.pl.system.workflow.impl.AbstractWorkflowFinderImpl;
import com.elnovio.pl.web.config.PlatformPCFClassMap;
import com.elnovio.pl.web.controller.WebControllerImpl;
import com.elnovio.pl.web.controller.WebSessionFactoryImpl;
import com.elnovio.pl.web.render.html.PlatformHTMLRenderingKit;
import com.elnovio.pl.web.render.template.WebTemplateRendererImpl;
import com.elnovio.pl.web.value.ValueWidgetResolverImpl;

import gw.api.database.IQueryBeanResult;
import gw.api.system.PLConfigParameters;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypeList;
import gw.pl.activity.entity.Activity;
import gw.pl.assignment.entity.Assignable;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.document.entity.DocumentSearchCriteria;
import gw.pl.messaging.entity.EventAware;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageContext;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.document.IDocumentTemplateSource;
import gw.plugin.processing.IProcessesPlugin;
import gw.processes.BatchProcess;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The InitTab of a platform-only server, whose app code is "pl": InitTab loads it by name as
 * com.elnovio.pl.system.server.PLInitTab. The platform's own dependencies, sanity checks, logger
 * categories and runlevel work are all done by InitTab itself; the application adds only the plugin
 * registry of the platform's plugin interfaces, the web controller and the classes of its pages,
 * its permission keys, message generator, messaging helper, batch process factory and default data,
 * and its (empty) database upgrades, the workflow engine, activity rule sets and pattern cache, export
 * data sets, type key ID sources, loader callbacks and the finders of messages, documents and
 * workflows; it keeps the security manager of the initialization hooks; and at NODAEMONS it starts
 * the workflow engine, at DAEMONS the messaging engine (QPlexor), which InitTab does not start.
 */
public class PLInitTab extends InitTab {

  /**
   * Public and without arguments, since InitTab creates it by name.
   */
  public PLInitTab() {
  }

  /**
   * The security manager is made by the initialization hooks (PLGosuInitializationHooks) when the
   * type loaders are made, as Gosu starts before the platform's dependencies; the platform's set
   * starts from an empty registry, so the manager is carried over it.
   */
  @Override
  protected void setupPLDependencies() {
    // Read before super.setupPLDependencies() and set back after it; read afterwards it would come
    // from the empty registry.
    GWSecurityManager securityManager = PLDependencies.getGWSecurityManager();
    super.setupPLDependencies();
    PLDependencies.setGWSecurityManager(securityManager);
  }

  @Override
  public void setupAppDependencies() {
    // The platform's assignment engine: no entity of the platform owns an escalated activity.
    PLDependencies.setAssignmentEngine(new AssignmentEngineImpl() {
      @Override
      protected Assignable getAssociatedEntity(Activity escalatedActivity) {
        // Escalation finds no owning entity for any activity.
        return null;
      }
    });
    // The platform's security handlers by entity type, filled on first use, when the entity types are loaded.
    PLDependencies.setSecurityHandlerMap(new SecurityHandlerMapBase() {
      private Map<IEntityType, SecurityHandler> _handlers;

      @Override
      protected synchronized Map<IEntityType, SecurityHandler> getMap() {
        if (_handlers == null) {
          _handlers = new ConcurrentHashMap<IEntityType, SecurityHandler>();
          PLSecurityHandlerMap.addPlatformHandlers(_handlers);
        }
        return _handlers;
      }
    });
    // The platform's plugin registry and web controller, with no product-specific plugin
    // interfaces or request handlers; the document template source, which the template tools
    // use, is registered beside the platform's plugins.
    PLDependencies.setPluginConfig(new PLPluginConfig() {
      {
        // Runs in the instance initializer, so the registry is complete before setPluginConfig()
        // receives it.
        registerPlatformPlugins();
        registerPluginInterface(IDocumentTemplateSource.class);
      }
    });
    PLDependencies.setWebController(new WebControllerImpl() {
    });
    // The platform's own pages: its PCF elements, widget values, HTML renderers, page templates and
    // web sessions.
    PlatformPCFClassMap.init();
    ValueWidgetResolverImpl.init();
    PLDependencies.setRenderingKit(new PlatformHTMLRenderingKit());
    WebTemplateRendererImpl.init();
    WebSessionFactoryImpl.init();
    // The platform's default data (system tables, activity patterns, security zones, roles and
    // their privileges, the import directory); the platform app has no product files of its own.
    PLDependencies.setDefaultDataFactory(new DefaultDataFactory() {
      @Override
      protected void addProductFilesFromClasspath(List<DefaultDataFile> dataFiles) {
      }
    });
    // As for the platform's tools (PLGosuInitializationHooks): no application entity types with
    // permission keys of their own.
    PLDependencies.setApplicationPermissionKeys(new ApplicationPermissionKeysBase() {
      @Override
      protected void initMap(Map childKeysMap) {
      }
    });
    // Messages from the platform's events: the platform has no root entities to lock while
    // messages are generated.
    PLDependencies.setMessageGenerator(new MessageGeneratorImpl(new EventGenerator<KeyableBean>(new DBLinkFactory()) {
      @Override
      protected SortedSet getReferencedRootEntities(Collection<EventDescriptor> eventDescriptors) {
        // Always empty, so acquireLocks() below has nothing to lock.
        return EMTPY_SORTED_SET;
      }

      @Override
      protected void acquireLocks(SortedSet<KeyableBean> referencedRootEntities) {
      }
    }) {
      @Override
      protected Message createNewMessage(Bundle bundle) {
        return Message.TYPE.newInstance(bundle);
      }

      @Override
      protected MessageContext createMessageContext() {
        return MessageContext.TYPE.newInstance(null);
      }
    });
    // The messaging helper of the platform's destinations: no entity of the platform is the primary
    // object of a destination, so its messages have no primary object column and none to resync.
    PLDependencies.setMessagingHelper(new MessagingHelperImpl() {
      @Override
      protected void firePrimaryObjectResyncEvent(EventAware primaryObject, int destID, Key primaryObjectKey) {
      }

      @Override
      public String getSafeOrderObjectName(KeyableBean obj) {
        // The display name serves as the order object name.
        return obj.getDisplayName();
      }

      @Override
      public ILinkPropertyInfo getPrimaryObjectColumn(IEntityType rootEntityType) {
        return null;
      }
    });
    // A batch process type runs the writer of its work queue, or else the platform's own process
    // for the type, made with the arguments its starter passes, or else the process the processes
    // plugin makes for it.
    PLDependencies.setBatchProcessFactory(new BatchProcessFactory() {
      @Override
      public BatchProcess createBatchProcess(BatchProcessType type, Object[] args) {
        // A type that is a work queue never reaches the platform's processes below; the plugin is
        // asked only last.
        BatchProcess writer = PLDependencies.getDistributedWorkerManager().getBatchProcessWriterIfWorkQueue(type, args);
        if (writer != null) {
          return writer;
        }
        BatchProcess platformProcess = createPlatformBatchProcess(type, args);
        if (platformProcess != null) {
          return platformProcess;
        }
        // Without the plugin an unknown type fails here, naming the type, rather than returning
        // null.
        if (!PLDependencies.getPluginConfig().isPluginEnabled(IProcessesPlugin.class)) {
          throw new IllegalArgumentException("No work queue or processes plugin for the batch process type " + type);
        }
        return PLDependencies.getPluginConfig().getPlugin(IProcessesPlugin.class).createBatchProcess(type, args);
      }

      private BatchProcess createPlatformBatchProcess(BatchProcessType type, Object[] args) {
        // Each platform type is tried in turn; only some of these processes take the starter's
        // arguments.
        if (BatchProcessType.TC_DATADISTRIBUTION.get().equals(type)) {
          // The platform has no typelists or nullable columns of its own beyond those of the base process.
          return new DataDistributionBatchProcess(args) {
            @Override
            protected void addNullableColumnDistributions(Set<IColumnPropertyInfo> columnPropertyInfoSet) {
            }

            @Override
            protected List<ITypeList> getApplicationSpecificTypeLists() {
              return Collections.emptyList();
            }
          };
        }
        if (BatchProcessType.TC_PURGEPROFILERDATA.get().equals(type)) {
          return new ProfilerDataPurgeBatchProcess();
        }
        if (BatchProcessType.TC_PROCESSCOMPLETIONMONITOR.get().equals(type)) {
          return new ProcessCompletionMonitor() {
          };
        }
        if (BatchProcessType.TC_POPULATESEARCHCOLUMNS.get().equals(type)) {
          return new PopulateSearchColumnBatchProcess();
        }
        if (BatchProcessType.TC_DEFERREDUPGRADETASKS.get().equals(type)) {
          return new DeferredUpgradeBatchProcess(args);
        }
        if (BatchProcessType.TC_BULKPURGE.get().equals(type)) {
          // Checked each time a process is made, so a domain graph support registered later gets
          // the full purge.
          if (PLDependencies.getDomainGraphSupport() != null) {
            return new GraphPurgeBatchProcess();
          }
          // No entity of the platform is a root info, so no domain graph support is registered and
          // there are no retired domain graphs to purge.
          return new GraphPurgeBatchProcess() {
            @Override
            protected List<BatchProcessAction> setup() {
              return Collections.emptyList();
            }
          };
        }
        if (BatchProcessType.TC_ORAAWRREPORT.get().equals(type)) {
          return new AWRReportBatchProcess(type, args);
        }
        if (BatchProcessType.TC_MSDMVREPORT.get().equals(type)) {
          return new DMVReportBatchProcess(type, args);
        }
        // Not a platform type: the caller tries the processes plugin next.
        return null;
      }
    });
    // The platform's workflow engine (processes of config/workflow), activity rule sets, activity
    // pattern cache and the table import's loader callbacks.
    WorkflowEngineImpl.init();
    ActivityRulesetManagerImpl.init();
    // The cache's maximum duration comes from the platform's configuration parameter.
    ActivityPatternCacheBaseImpl.init(PLConfigParameters.ActivityPatternCacheMaxDuration);
    LoaderCallbackLoader.init();
    // The export data sets of the platform's own entities: the admin and roles data sets.
    PLDependencies.setExportDataSetFactory(new ExportDataSetFactoryImpl() {
      @Override
      protected List getAdditionalDataSets() {
        return Collections.emptyList();
      }

      @Override
      protected AdminExportDataSet createAdminDataSet() {
        return new AdminExportDataSet() {
          @Override
          protected void addProductSpecificBeanIterators() {
          }
        };
      }
    });
    // Type key IDs come from the typelist tables of the database alone: no sources before them.
    PLDependencies.setTypeKeyIDSource(new TypeKeyIDSourceList(Collections.emptyList()));
    // Messages from the database; no destination of the platform has a primary object to show.
    PLDependencies.setMessageFinder(new MessageFinderDB() {
      @Override
      protected QueryColumnBeanPath getPrimaryObjectNameBeanPath(int destId) {
        return null;
      }
    });
    // Documents and workflows from the database, as their search criteria select them.
    DocumentFinderBaseImpl.init(new DocumentFinderBaseImpl() {
      @Override
      protected IQueryBeanResult performDBSearch(Object criteria) {
        // criteria must be a DocumentSearchCriteria; any other object fails with
        // ClassCastException.
        return InternalMethods.asDocumentSearchCriteriaInternal((DocumentSearchCriteria) criteria).findDocuments().getProcessor();
      }
    });
    PLDependencies.setWorkflowFinder(new AbstractWorkflowFinderImpl() {
    });
    // The platform's database upgrades only: the application's data model is at its first version.
    DatabaseDependencies.setUpgradeManager(new UpgradeManager() {
      @Override
      public int getMinimumApplicationMajorSchemaVersionSupportedForDatabaseUpgrade() {
        // Version 1 is the first version, so every database from it on may be upgraded.
        return 1;
      }

      @Override
      public List<DatamodelUpgradeBase> getUpgradesForApplication() {
        return Collections.emptyList();
      }
    });
  }

  @Override
  protected void applicationInitializeSanityChecks() {
  }

  @Override
  protected void applicationEnterQuiesce() {
  }

  @Override
  protected void applicationLeaveQuiesce() {
  }

  @Override
  protected void applicationEnterNoDaemons() {
    // The workflow engine loads and verifies its processes before the Workflow work queue starts.
    startDependency(PLDependencies.getWorkflowEngine());
  }

  @Override
  protected void applicationLeaveNoDaemons() {
    // Stops what applicationEnterNoDaemons() started, keeping start and stop paired per runlevel.
    stopDependency(PLDependencies.getWorkflowEngine());
  }

  @Override
  protected void applicationEnterDaemons() {
    // The messaging engine: the destinations of messaging-config.xml send their messages from here on.
    startDependency(PLDependencies.getQPlexor());
  }

  @Override
  protected void applicationLeaveDaemons() {
    // Stops what applicationEnterDaemons() started, so no destination sends below DAEMONS.
    stopDependency(PLDependencies.getQPlexor());
  }

  @Override
  protected void applicationEnterMultiuser() {
  }

  @Override
  protected void applicationLeaveMultiuser() {
  }

  @Override
  protected void applicationInitializeLoggerCategories() {
  }
}
