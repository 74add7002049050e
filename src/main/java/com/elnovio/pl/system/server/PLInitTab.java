package com.elnovio.pl.system.server;

/**
 * The InitTab of a platform-only server, whose app code is "pl": InitTab loads it by name as
 * com.elnovio.pl.system.server.PLInitTab. The platform's own dependencies, sanity checks, logger
 * categories and runlevel work are all done by InitTab itself, so there is nothing an application
 * adds at any runlevel.
 */
public class PLInitTab extends InitTab {

  public PLInitTab() {
  }

  @Override
  public void setupAppDependencies() {
  }

  @Override
  protected void applicationInitializeSanityChecks() {
  }

  @Override
  protected void applicationEnterQuiesce() {
  }

  @Override
  protected void applicationLeaveQuiesce() {
  }

  @Override
  protected void applicationEnterNoDaemons() {
  }

  @Override
  protected void applicationLeaveNoDaemons() {
  }

  @Override
  protected void applicationEnterDaemons() {
  }

  @Override
  protected void applicationLeaveDaemons() {
  }

  @Override
  protected void applicationEnterMultiuser() {
  }

  @Override
  protected void applicationLeaveMultiuser() {
  }

  @Override
  protected void applicationInitializeLoggerCategories() {
  }
}
