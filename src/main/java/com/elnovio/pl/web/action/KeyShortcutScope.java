package com.elnovio.pl.web.action;

/**
 * implemented by things that have scopes for keyshortcuts.
 */
public interface KeyShortcutScope {
  /**
   * The id written with each shortcut to bind it to this scope.
   */
  public String getScopeId();

  public boolean isActiveScope();
}
