/*
 * Validation plugin that runs a rule set chosen from the bean's root entity type.
 */
package com.elnovio.pl.system.validation;

import gw.pl.validation.entity.Validatable;
import gw.plugin.SharedBundlePlugin;
import gw.plugin.validation.IValidationPlugin;

/**
 * Base class to support Rule Set based ValidationPlugins.
 */
public class RulesBasedValidationPlugin implements IValidationPlugin, SharedBundlePlugin {

  /**
   * The name uses the root type, so a bean whose root type is Foo runs
   * rules.Validation.FooValidationRules.
   */
  @Override
  public void validate(Validatable bean) {
    ValidationPlugins.executeValidationRuleSet(bean,"rules.Validation." + bean.getIntrinsicType().getRootType().getRelativeName() + "ValidationRules");
  }

}
