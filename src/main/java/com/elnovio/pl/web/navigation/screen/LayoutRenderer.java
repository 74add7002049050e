/*
 * Base for serializable layout renderers. It offers helpers that render, in iteration order, each
 * child of a given type taken from either a location or that location's screen.
 */
package com.elnovio.pl.web.navigation.screen;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;
import java.io.Serializable;
import java.util.Iterator;

public abstract class LayoutRenderer implements Serializable {
  /**
   * childClass must name a Widget type, since each match is cast to Widget before it is rendered.
   */
  protected void renderLocationChildren( RenderContext context, Location location, Class childClass ) throws IOException {
    for( Iterator i = location.iterateChildrenByType( childClass ); i.hasNext(); ) {
      Widget child = (Widget)i.next();
      child.render( context );
    }
  }

  protected void renderScreenChildren( RenderContext context, Location location, Class childClass ) throws IOException {
    ScreenWidget screen = location.getScreen();
    for( Iterator i = screen.iterateChildrenByType( childClass ); i.hasNext(); ) {
      Widget child = (Widget)i.next();
      child.render( context );
    }
  }

}
