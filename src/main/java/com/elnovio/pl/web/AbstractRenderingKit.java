/*
 * Finds the WidgetRenderer for a PCF element using three maps that concrete kits fill in
 * registerRenderers, which start calls. stop clears all three, cached entries included. Lookup
 * tries a value renderer keyed by the parent's element name, then the element's own tag name, then
 * its class and superclasses up to Widget. Subclasses supply the register methods,
 * getMainTemplateRenderer and getRendererInstance.
 */
package com.elnovio.pl.web;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.navigation.screen.TopLevelRenderer;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.Widget;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractRenderingKit implements RenderingKit {
  protected Map<String, WidgetRenderer> _renderersByTagName = new HashMap<String, WidgetRenderer>();
  /**
   * This is the only map written during lookup, when a superclass match is cached. It is a
   * ConcurrentHashMap, while the other two are plain HashMaps.
   */
  protected Map<Class, WidgetRenderer> _renderersByWidgetClassName = new ConcurrentHashMap<Class, WidgetRenderer>();
  protected Map<String, WidgetRenderer> _valueRenderersByInputTagName = new HashMap<String, WidgetRenderer>();


  protected AbstractRenderingKit() {}

  public abstract void registerRenderers();

  public WidgetRenderer getRendererForWidget( PCFElement widget ) {
    WidgetRenderer renderer = null;
    // Value widgets are matched by the element they sit inside, so a value renderer registered for
    // a parent tag wins over any tag or class match.
    if ( widget instanceof ValueWidget && widget.getParent() != null ) {
      //look up by parent element
      renderer = _valueRenderersByInputTagName.get(widget.getParent().getCompiledElement().getElementName());
    }
    if (renderer == null) {
      //look up by widget element
      renderer = _renderersByTagName.get( widget.getCompiledElement().getElementName() );
      Class widgetClass = widget.getClass();
      if ( renderer == null ) {
        //look up by widget class
        renderer = _renderersByWidgetClassName.get( widgetClass );
        if(renderer == null) {
          //look up by superclass of widget
          while (renderer == null && widgetClass != Widget.class) {
            widgetClass = widgetClass.getSuperclass();
            renderer = _renderersByWidgetClassName.get( widgetClass );
          }
          //cache for next time
          if ( renderer != null ) {
            _renderersByWidgetClassName.put( widget.getClass(), renderer );
          }
        }
      }
      if ( renderer == null ) throw new RuntimeException( "Couldn't find a renderer in " + this.getClass().getName() + " for " + widgetClass.getName() );
    }

    return renderer;
  }

  public abstract TopLevelRenderer getMainTemplateRenderer();

  protected abstract void registerRendererClass( Class rendererClass, String tagName );
  protected abstract void registerRendererClass( Class rendererClass, Class widgetClass );
  protected abstract void registerRendererClass( Class rendererClass );
  protected abstract void registerValueRenderer( Class rendererClass, String inputTagName );
  protected abstract void registerValueRenderer( Class rendererClass );

  protected void unregisterRenderers( ) {
    _renderersByTagName.clear();
    _renderersByWidgetClassName.clear();
    _valueRenderersByInputTagName.clear();
  }

  public void start() throws Exception {
    registerRenderers();
  }

  public void stop() throws Exception {
    unregisterRenderers();
  }
}
