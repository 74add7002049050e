package com.elnovio.pl.system.server;

import com.elnovio.pl.domain.assignment.AssignmentEngineImpl;
import com.elnovio.pl.domain.community.PLSecurityHandlerMap;
import com.elnovio.pl.domain.community.impl.SecurityHandlerMapBase;
import com.elnovio.pl.system.batchprocessing.BatchProcessFactory;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.upgrade.DatamodelUpgradeBase;
import com.elnovio.pl.system.database.upgrade.UpgradeManager;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.graph.DBLinkFactory;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;
import com.elnovio.pl.system.integration.messaging.events.EventGenerator;
import com.elnovio.pl.system.integration.messaging.events.MessageGeneratorImpl;
import com.elnovio.pl.system.integration.plugins.PLPluginConfig;
import com.elnovio.pl.system.security.ApplicationPermissionKeysBase;
import com.elnovio.pl.system.security.SecurityHandler;
import com.elnovio.pl.web.config.PlatformPCFClassMap;
import com.elnovio.pl.web.controller.WebControllerImpl;
import com.elnovio.pl.web.controller.WebSessionFactoryImpl;
import com.elnovio.pl.web.render.html.PlatformHTMLRenderingKit;
import com.elnovio.pl.web.render.template.WebTemplateRendererImpl;
import com.elnovio.pl.web.value.ValueWidgetResolverImpl;

import gw.entity.IEntityType;
import gw.pl.activity.entity.Activity;
import gw.pl.assignment.entity.Assignable;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageContext;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.processing.IProcessesPlugin;
import gw.processes.BatchProcess;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The InitTab of a platform-only server, whose app code is "pl": InitTab loads it by name as
 * com.elnovio.pl.system.server.PLInitTab. The platform's own dependencies, sanity checks, logger
 * categories and runlevel work are all done by InitTab itself; the application adds only the plugin
 * registry of the platform's plugin interfaces, the web controller and the classes of its pages,
 * its permission keys, message generator, batch process factory and default data, and its (empty)
 * database upgrades, and nothing at any runlevel.
 */
public class PLInitTab extends InitTab {

  public PLInitTab() {
  }

  @Override
  public void setupAppDependencies() {
    // The platform's assignment engine: no entity of the platform owns an escalated activity.
    PLDependencies.setAssignmentEngine(new AssignmentEngineImpl() {
      @Override
      protected Assignable getAssociatedEntity(Activity escalatedActivity) {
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
    // interfaces or request handlers.
    PLDependencies.setPluginConfig(new PLPluginConfig() {
      {
        registerPlatformPlugins();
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
    // A batch process type runs the writer of its work queue, or else the process the processes
    // plugin makes for it.
    PLDependencies.setBatchProcessFactory(new BatchProcessFactory() {
      @Override
      public BatchProcess createBatchProcess(BatchProcessType type, Object[] args) {
        BatchProcess writer = PLDependencies.getDistributedWorkerManager().getBatchProcessWriterIfWorkQueue(type, args);
        if (writer != null) {
          return writer;
        }
        if (!PLDependencies.getPluginConfig().isPluginEnabled(IProcessesPlugin.class)) {
          throw new IllegalArgumentException("No work queue or processes plugin for the batch process type " + type);
        }
        return PLDependencies.getPluginConfig().getPlugin(IProcessesPlugin.class).createBatchProcess(type, args);
      }
    });
    // The platform's database upgrades only: the application's data model is at its first version.
    DatabaseDependencies.setUpgradeManager(new UpgradeManager() {
      @Override
      public int getMinimumApplicationMajorSchemaVersionSupportedForDatabaseUpgrade() {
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
  }

  @Override
  protected void applicationLeaveNoDaemons() {
  }

  @Override
  protected void applicationEnterDaemons() {
  }

  @Override
  protected void applicationLeaveDaemons() {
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
