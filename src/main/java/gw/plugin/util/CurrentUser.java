package gw.plugin.util;

import gw.lang.PublishInGosu;
import gw.pl.community.entity.User;

/**
 * Provides user specific information.
 */
@PublishInGosu
public interface CurrentUser {
  /**
   * @return the current user, if any
   */
  public User getUser();
}
