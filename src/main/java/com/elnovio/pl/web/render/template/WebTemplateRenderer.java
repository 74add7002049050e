/*
 * Startable renderer that draws a keyed template with a given value provider and can reload its
 * templates.
 */
package com.elnovio.pl.web.render.template;

import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.web.render.RenderContext;

public interface WebTemplateRenderer extends Startable {

  public void render(RenderContext context,
                     WebTemplateKeys.WebTemplateKey template,
                     RenderTemplateValueProvider valueProvider);

  public void reload();

}
