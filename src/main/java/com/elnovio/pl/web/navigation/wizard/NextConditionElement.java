/*
 * A runtime element that exposes the destination and condition held by its compiled
 * NextConditionElementConfig; both getters read through the private cast helper.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;

public class NextConditionElement extends PCFElement
{
  public NextConditionElement(NextConditionElementConfig compiledElement) {
    super(compiledElement);
  }

  public String getDestination() {
    return getNextConfig().getDestination();
  }

  public BaseMethodCall getCondition() {
    return getNextConfig().getCondition();
  }

  /**
   * The cast holds only while the compiled element is a NextConditionElementConfig, such as the
   * one the constructor receives.
   */
  private NextConditionElementConfig getNextConfig() {
    return (NextConditionElementConfig) getCompiledElement();
  }
}
