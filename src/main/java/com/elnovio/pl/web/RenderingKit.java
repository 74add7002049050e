/*
 * A Startable contract for a set of widget renderers: register them, resolve the renderer for a
 * PCF element, and get renderer instances by class and the top-level template renderer.
 */
package com.elnovio.pl.web;

import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.navigation.screen.TopLevelRenderer;
import com.elnovio.pl.web.render.WidgetRenderer;

public interface RenderingKit extends Startable {
  void registerRenderers();

  WidgetRenderer getRendererForWidget( PCFElement widget );

  WidgetRenderer getRendererInstance(Class rendererClass);

  TopLevelRenderer getMainTemplateRenderer();

}
