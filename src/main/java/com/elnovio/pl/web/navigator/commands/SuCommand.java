package com.elnovio.pl.web.navigator.commands;

import com.elnovio.pl.system.dependency.PLDependencies;

/**
 * Command that can only be accessed by SystemUser.
 */
public abstract class SuCommand extends QuickjumpCommand {
  protected SuCommand(String displayName) {
    super(displayName);
  }

  /**
   * Final, so no subclass can widen access beyond the system user.
   */
  public final boolean isPermitted() {
    return PLDependencies.getCommonDependencies().getCurrentUser().isSystemUser();
  }
}
