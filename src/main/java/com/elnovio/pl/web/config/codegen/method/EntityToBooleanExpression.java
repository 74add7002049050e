/*
 * Fixes the OneArgExpression settings to "Boolean", "VALUE" and "Bean" for every instance, so only
 * the parent and the method name vary.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;

public class EntityToBooleanExpression extends OneArgExpression {
  public EntityToBooleanExpression(PCFElementConfig parentConfig, CharSequence methodName) {
    super(parentConfig, methodName, "Boolean", "VALUE", "Bean");
  }
}
