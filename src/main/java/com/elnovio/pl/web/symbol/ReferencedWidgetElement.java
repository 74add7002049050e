/*
 * A runtime element that reports the referenced widget's name and resolved value type from its
 * compiled ReferencedWidgetElementConfig.
 */
package com.elnovio.pl.web.symbol;

import com.elnovio.pl.web.config.PCFElement;

import gw.lang.reflect.IType;

public class ReferencedWidgetElement extends PCFElement {
  public ReferencedWidgetElement(ReferencedWidgetElementConfig config) {
    super(config);
  }

  public String getName() {
    return getReferencedWidgetConfig().getName();
  }

  public IType getType() {
    // Resolves the LazyType on each call; a value type must have been configured.
    return getReferencedWidgetConfig().getTypeReference().get();
  }

  private ReferencedWidgetElementConfig getReferencedWidgetConfig() {
    return (ReferencedWidgetElementConfig) getCompiledElement();
  }
}
