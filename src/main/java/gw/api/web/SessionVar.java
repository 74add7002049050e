package gw.api.web;

import gw.lang.PublishInGosu;

/**
 * A container for callers to set or hold a value for the duration of a session.
 *
 * If the user has more than one window open on the app, then the value is visible to all windows.
 *
 */
@PublishInGosu
public class SessionVar<T> extends ScopedVar<T> {
  /**
   * One value is shared by every request of the same HTTP session, and get returns null until it
   * is set.
   */
  public SessionVar() {
    super(Scope.SESSION);
  }

  public SessionVar(T value) {
    super(value, Scope.SESSION);
  }
}
