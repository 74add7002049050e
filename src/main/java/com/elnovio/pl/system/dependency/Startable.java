package com.elnovio.pl.system.dependency;

/**
 * Interface that is used to split construction into two steps. The first step is to construct all the components.
 * The second step is to link them all together by starting them. The interface supports both adding and removing
 * dependencies so that the startup code can be run over again. This leaves state up to each configurable.
 */
public interface Startable {

  /**
   * Called when this configurable is started up, to add dependencies
   *
   * @throws Exception thrown when configuration steps fail
   */
  public void start() throws Exception;

  /**
   * Called when configurable is stopped, to remove dependencies. Dependency injections that are done in the first step
   * should be undone (explicitly or implicitly) when the configurable is stopped
   *
   * @throws Exception thrown when stopping fails
   */
  public void stop() throws Exception;

}
