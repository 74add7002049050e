/*
 * Processes a user by passing it to the internal rule caller with "Exception" and
 * "ExceptionRules"; the user exception work queue commits afterwards.
 */
package com.elnovio.pl.domain.escalation;

import com.elnovio.pl.system.rule.InternalRuleSetCaller;

import gw.pl.community.entity.User;
import gw.plugin.SharedBundlePlugin;
import gw.plugin.exception.IUserExceptionPlugin;

public class RulesBasedUserExceptionPlugin implements IUserExceptionPlugin, SharedBundlePlugin {

  @Override
  public void process(User user) {
    InternalRuleSetCaller.invoke("Exception", user, "ExceptionRules");
  }
}
