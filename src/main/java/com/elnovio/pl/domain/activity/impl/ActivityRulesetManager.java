package com.elnovio.pl.domain.activity.impl;

import gw.pl.activity.entity.Activity;

/**
 * Entry points to run PL activity rules
 */
public interface ActivityRulesetManager
{

  /**
   * Runs the activity rules before an activity is set up.
   */
  void preSetup(Activity activity);

  void postSetup(Activity activity);

  void complete(Activity activity);

}
