package com.elnovio.pl.web.render.template;

import com.elnovio.pl.web.render.RenderContext;

import gw.lang.reflect.IType;

/**
 * This value handler is used for a value in a template.
 */
public interface TemplateValueHandler {
  /**
   * Writes its value to the render context; the returned object is used as the symbol's value in
   * Gosu templates.
   */
  public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider);

  /**
   * Declared type of the value, used when a template is compiled.
   */
  public IType getReturnType();
}
