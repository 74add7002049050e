package com.elnovio.pl.system.preupdate;

import com.elnovio.pl.system.bundle.validation.RootValidatableBeansFinder;
import com.elnovio.pl.system.database.SafeOrderUtil;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.rule.InternalRuleSetCaller;

import gw.api.preupdate.PreUpdateContext;
import gw.api.system.PLConfigParameters;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.Plugins;
import gw.plugin.preupdate.IPreUpdateHandler;

import java.util.List;

public class PreUpdateHelper {

  public static void executePreUpdateRules(Bundle bundle, RootValidatableBeansFinder finder) {
    // The plugin always runs first; the rule sets run afterwards, and only when
    // UseOldStylePreUpdate is on.
    executePreUpdatePlugin(bundle);

    if (useOldStylePreUpdate()) {
      executePreUpdateRules(finder.findRootBeansToValidate(bundle));
    }
  }

  /**
   * Preupdate rules don't follow the normal script validator rules.
   * The RootValidatableBeansFinder and other subscriber chain checking don't apply at all.
   * The only requirement is that the bean in question must have a Preupdate ruleset so this
   * method should only be called to check for the existence of that ruleset.
   */
  public static void executePreUpdateRules(KeyableBean bean) {
    // A null bean is ignored.
    if (bean != null) {
      InternalRuleSetCaller.invoke("Preupdate", bean, "Preupdate");
    }
  }

  private static boolean useOldStylePreUpdate() {
    return PLConfigParameters.UseOldStylePreUpdate.getValue();
  }

  private static void executePreUpdateRules(List beansToValidate) {
    // Beans are visited in the order SafeOrderUtil gives, not in the order the finder returned
    // them.
    for (Object o : SafeOrderUtil.getSafelyOrderedList(beansToValidate)) {
      KeyableBean bean = (KeyableBean) o;
      executePreUpdateRules(bean);
    }
  }

  private static void executePreUpdatePlugin(Bundle bundle) {
    PreUpdateContext context = new PreUpdateContextImpl(bundle);

    IPreUpdateHandler handler;
    // The handler is used only when the plugin is both enabled and present.
    if (Plugins.isEnabled(IPreUpdateHandler.class) && (handler = Plugins.get(IPreUpdateHandler.class)) != null) {
      // preUpdate plugin is configured
      handler.executePreUpdate(context);
    } else {
      // plugin is not configured
      if (!useOldStylePreUpdate()) {
        // With old style rules off and no plugin, no preupdate logic runs at all, so this is
        // logged as an error.
        PLLoggerCategory.RULES.error(": PreUpdate Rules are disabled, but no IPreUpdateHandler plugin is configured and enabled.");
      }
    }
  }
}
