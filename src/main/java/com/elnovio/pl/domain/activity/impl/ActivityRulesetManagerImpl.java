/*
 * Runs the activity rule sets at three points (pre-setup, post-setup and close) by passing the
 * activity and the rule-set name to InternalRuleSetCaller. init registers one instance with
 * PLDependencies.
 */
package com.elnovio.pl.domain.activity.impl;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.rule.InternalRuleSetCaller;

import gw.pl.activity.entity.Activity;

public class ActivityRulesetManagerImpl
    implements ActivityRulesetManager
{
  /**
   * The constructor is package-private, so outside code gets its instance through init.
   */
  ActivityRulesetManagerImpl()
  {
  }


  public static void init()
  {
    PLDependencies.setActivityRulesetManager(new ActivityRulesetManagerImpl());
  }

  @Override
  public void preSetup(Activity activity)
  {
    InternalRuleSetCaller.invoke("Presetup", activity, "Presetup");
  }

  @Override
  public void postSetup(Activity activity)
  {
    InternalRuleSetCaller.invoke("Postsetup", activity, "Postsetup");
  }

  @Override
  public void complete(Activity activity)
  {
    InternalRuleSetCaller.invoke("Closed", activity, "Closed");
  }

}
