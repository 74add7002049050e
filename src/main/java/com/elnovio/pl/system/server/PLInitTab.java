package com.elnovio.pl.system.server;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.upgrade.DatamodelUpgradeBase;
import com.elnovio.pl.system.database.upgrade.UpgradeManager;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginConfigImpl;
import com.elnovio.pl.web.controller.WebControllerImpl;

import java.util.Collections;
import java.util.List;

/**
 * The InitTab of a platform-only server, whose app code is "pl": InitTab loads it by name as
 * com.elnovio.pl.system.server.PLInitTab. The platform's own dependencies, sanity checks, logger
 * categories and runlevel work are all done by InitTab itself; the application adds only the plugin
 * registry, the web controller and its (empty) database upgrades, and nothing at any runlevel.
 */
public class PLInitTab extends InitTab {

  public PLInitTab() {
  }

  @Override
  public void setupAppDependencies() {
    // The platform's plugin registry and web controller, with no product-specific plugin
    // interfaces or request handlers.
    PLDependencies.setPluginConfig(new PluginConfigImpl() {
    });
    PLDependencies.setWebController(new WebControllerImpl() {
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
