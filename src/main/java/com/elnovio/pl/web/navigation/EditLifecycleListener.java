/*
 * Hooks for starting an edit and for before and after a commit or cancel.
 */
package com.elnovio.pl.web.navigation;

public interface EditLifecycleListener {
  void startEditing();
  void beforeCommit();
  void afterCommit();
  void beforeCancel();
  void afterCancel();
}
