/*
 * Generates workplan activities for a bean by invoking the Workplan rule set with that bean. A
 * single static instance is kept, and init registers it with PLDependencies, so code that obtains
 * the generator from there receives this instance once init has run.
 */
package com.elnovio.pl.domain.activity.impl;

import com.elnovio.pl.domain.activity.WorkplanGenerator;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.rule.InternalRuleSetCaller;

import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.Assert;

/**
 * Util class to create the workplan activities for a container
 */
public class WorkplanGeneratorImpl implements WorkplanGenerator {
  private static WorkplanGeneratorImpl _instance = new WorkplanGeneratorImpl();

  public static void init() {
    PLDependencies.setWorkplanGenerator(_instance);
  }

  @Override
  public void createWorkplan(KeyableBean template) {
    // The check gets null when the bundle is editable and the message when it is read-only,
    // because the rules add the new activities to the bean's own bundle.
    Assert.check(!template.getBundle().isReadOnly() ? null :
        "Workplan activities will be stored in the object's bundle, so it must be editable");
    PLLoggerCategory.RULES.debug("Generating workplan for " + template.getIntrinsicType().getRelativeName() + ' ' + template.getID());
    InternalRuleSetCaller.invoke("Workplan", template, "Workplan");
    PLLoggerCategory.RULES.debug("Finished generating workplan for " + template.getIntrinsicType().getRelativeName() + ' ' + template.getID());
  }
}
