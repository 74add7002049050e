/*
 * Renders a prepared template into a render context using a value provider.
 */
package com.elnovio.pl.web.render.template;

import com.elnovio.pl.web.render.RenderContext;

public interface WebTemplate {

  public void render(RenderContext context, RenderTemplateValueProvider valueProvider);

  /**
   * Reports which value provider class the template expects.
   */
  public Class getValueProviderClass();

}
