/*
 * A runtime element for an expose declaration, exposing the widget string and value type read from
 * its compiled ExposeElementConfig.
 */
package com.elnovio.pl.web.symbol;

import com.elnovio.pl.web.config.PCFElement;

import gw.lang.reflect.IType;

public class ExposeElement extends PCFElement {
  public ExposeElement(ExposeElementConfig config) {
    super(config);
  }

  /**
   * Returns the raw widget attribute, not the name that ExposeElementConfig derives from it.
   */
  public String getName() {
    return getExposeConfig().getWidget();
  }

  public IType getValueType() {
    return getExposeConfig().getValueType();
  }

  private ExposeElementConfig getExposeConfig() {
    return (ExposeElementConfig) getCompiledElement();
  }

}
