/*
 * Picks a logger for rule code: inside a current execution session, one under the rule hierarchy
 * root named by the running rule set's display name, otherwise the fixed UI-context logger.
 */
package com.elnovio.pl.system.rule;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.pl.logging.LoggerFactory;
import gw.rules.ExecutionSession;

import org.slf4j.Logger;

public class ExecutionSessionUtil {

  /**
   * Only static helpers are offered, so no instances are created.
   */
  private ExecutionSessionUtil() {
  }

  public static Logger getContextualLogger() {
    ExecutionSession session = ExecutionSession.getCurrent();
    Logger logger;
    if (session != null) {
      String strContext = session.getRunningRuleSet().getDisplayName();
      logger = LoggerFactory.getLogger(PLLoggerCategory.RULE_HIERARCHY_ROOT, strContext);
    } else {
      logger = PLLoggerCategory.RULE_HIERARCHY_UI_CONTEXT;
    }
    return logger;
  }
}
