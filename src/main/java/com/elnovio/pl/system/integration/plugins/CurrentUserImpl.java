/*
 * Gives plugins the current user through one shared instance, asking the common dependencies on
 * every call instead of caching the user.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.community.entity.User;
import gw.plugin.util.CurrentUser;

public class CurrentUserImpl implements CurrentUser {

  private static final CurrentUserImpl INSTANCE = new CurrentUserImpl();

  private CurrentUserImpl() {
  }

  public static CurrentUserImpl getInstance() {
    return INSTANCE;
  }

  @Override
  public User getUser() {
    return PLDependencies.getCommonDependencies().getCurrentUser();
  }
}
