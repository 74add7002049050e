/*
 * Escalates an activity by passing it to the internal rule caller with "Exception" and
 * "EscalationRules"; the escalation work queue then sets the escalated flag and commits.
 */
package com.elnovio.pl.domain.escalation;

import com.elnovio.pl.system.rule.InternalRuleSetCaller;

import gw.pl.activity.entity.Activity;
import gw.plugin.SharedBundlePlugin;
import gw.plugin.exception.IActivityEscalationPlugin;

public class RulesBasedActivityEscalationPlugin implements IActivityEscalationPlugin, SharedBundlePlugin {

  @Override
  public void escalate(Activity activity) {
    InternalRuleSetCaller.invoke("Exception", activity, "EscalationRules");
  }
}
