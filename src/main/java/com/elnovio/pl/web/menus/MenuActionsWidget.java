/*
 * Widget for the actions menu that takes its column layout and flatten settings from its compiled
 * MenuActionsWidgetConfig. As a key shortcut handler, it writes the action click script when
 * invoked, counts as rendered whenever it is rendered, is not a menu shortcut, and has no shortcut
 * scope.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.action.ActionRenderer;
import com.elnovio.pl.web.action.KeyShortcutHandler;
import com.elnovio.pl.web.action.KeyShortcutScope;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WriteEscape;
import com.elnovio.pl.web.widget.MenuContainer;

import java.io.Writer;

public class MenuActionsWidget extends SectionWidget implements KeyShortcutHandler, MenuContainer
{
  public MenuActionsWidget( MenuActionsWidgetConfig compiledElement )
  {
    super( compiledElement );
  }

  @Override
  public void writeInvokeEventJS( RenderContext context, WriteEscape writeScheme )
  {
    Writer out = context.getOut();
    // The script comes from ActionRenderer.getClickJS for this widget and is written through the
    // caller's escaping scheme.
    String js = ActionRenderer.getClickJS( this, context );
    writeScheme.writeEscaped( out, js );
  }

  @Override
  public boolean isActionRendered( RenderContext context )
  {
    return isRendered( context );
  }

  @Override
  public int getNumEntriesPerColumn()
  {
    return getConfig().getNumEntriesPerColumn();
  }

  @Override
  public boolean isFlatten()
  {
    return getConfig().isFlatten();
  }

  /**
   * The cast relies on the constructor, which only accepts a MenuActionsWidgetConfig as the
   * compiled element.
   */
  private MenuActionsWidgetConfig getConfig()
  {
    return (MenuActionsWidgetConfig) getCompiledElement();
  }

  @Override
  public boolean isMenuShortcut( RenderContext context )
  {
    return false;
  }

  public KeyShortcutScope getShortcutScope()
  {
    return null;
  }
}
