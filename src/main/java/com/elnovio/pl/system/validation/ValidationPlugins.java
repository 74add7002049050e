/*
 * Runs a named validation rule set on a bean in a fresh execution session.
 */
package com.elnovio.pl.system.validation;

import com.elnovio.pl.system.rule.InternalRuleSetCaller;

import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.rules.ExecutionSession;

public class ValidationPlugins {
  /**
   * Session attribute key, set to true on every session this class creates.
   */
  private static String RUNNING_VALIDATION_SESSION_ATTRIBUTE = "validation";

  private ValidationPlugins() {
  }

  public static void executeValidationRuleSet(Validatable bean, String ruleSetTypeName) {
    ExecutionSession session = new ExecutionSession();

    // flag this to let rules know we are running validation
    session.setAttribute(RUNNING_VALIDATION_SESSION_ATTRIBUTE, true);

    // The bean must be a KeyableBean, because it is cast for the rule set caller.
    InternalRuleSetCaller.invoke(session, ruleSetTypeName, (KeyableBean) bean);
  }
}
