/*
 * A runtime element that reports a required symbol's name and type from its compiled
 * RequireElementConfig.
 */
package com.elnovio.pl.web.symbol;

import com.elnovio.pl.web.config.PCFElement;

import gw.lang.reflect.IType;

public class RequireElement extends PCFElement {
  public RequireElement(RequireElementConfig config) {
    super(config);
  }

  public String getName() {
    // Calls toString on the configured name, so the name must have been set.
    return getRequireConfig().getName().toString();
  }

  public IType getType() {
    return getRequireConfig().getType();
  }

  private RequireElementConfig getRequireConfig() {
    return (RequireElementConfig) getCompiledElement();
  }


}
