package gw.plugin.preupdate;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.api.preupdate.PreUpdateContext;
import gw.lang.PublishInGosu;

/**
 * Hook run by the upgrade system ahead of any file, table, template or code change on an existing
 * system.
 */
@PublishInGosu
public interface IPreUpdateHandler extends InternalPlugin {
  
  /**
   * Perform all necessary operations within the context of the current upgrade,
   * but before any file, table, template, or code changes are actually made. Will be
   * called by the upgrade system on any existing production system before running the update.
   */
  public void executePreUpdate(PreUpdateContext preUpdateContext);

}
