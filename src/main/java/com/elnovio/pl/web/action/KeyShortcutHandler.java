package com.elnovio.pl.web.action;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WriteEscape;

/**
 * implemented by anything that can handle an invokeEvent call initiated from a keyshortcut.
 */
public interface KeyShortcutHandler {
  /**
   *
   * @param out          The output stream.
   * @param writeEscape  The write escape to use on rendered content.
   */
  public void writeInvokeEventJS(RenderContext out , WriteEscape writeEscape);

  /**
   * Queried by renderers before they emit any shortcut for this handler.
   */
  public boolean isActionRendered( RenderContext context );

  /**
   * When true the shortcut is registered as a menu shortcut by id instead of with an invoke
   * script.
   */
  public boolean isMenuShortcut( RenderContext context );

  public KeyShortcutScope getShortcutScope();

  public String getRenderId( RenderContext context );
}
