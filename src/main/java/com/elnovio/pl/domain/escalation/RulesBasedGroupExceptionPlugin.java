/*
 * Processes a group by passing it to the internal rule caller with "Exception" and
 * "ExceptionRules"; the group exception work queue commits afterwards.
 */
package com.elnovio.pl.domain.escalation;

import com.elnovio.pl.system.rule.InternalRuleSetCaller;

import gw.pl.community.entity.Group;
import gw.plugin.SharedBundlePlugin;
import gw.plugin.exception.IGroupExceptionPlugin;

public class RulesBasedGroupExceptionPlugin implements IGroupExceptionPlugin, SharedBundlePlugin {

  @Override
  public void process(Group group) {
    InternalRuleSetCaller.invoke("Exception", group, "ExceptionRules");
  }
}
