package com.elnovio.pl.web.action;

/**
 * A context for handling keyboard shortcuts.
 */
public interface KeyShortcutContext {

  /**
   * @param keyStroke The keystroke that is registered.
   */
  void registerKeyShortcut( String keyStroke, KeyShortcutHandler shortcutHolder );

  /**
   * @return Returns the entry, if any, in the context map for the given key.
   */
  String getKeyShortcut( KeyShortcutHandler shortcutHolder );

  /**
   * Renders the key shortcuts registered through the register methods above.
   */
  void renderRegisteredKeyShortcuts();

}
