/*
 * Supplies the highest runlevel by delegating to the clustered init-tab component, after init()
 * registers an instance with PLDependencies.
 */
package com.elnovio.pl.system.server;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;

import gw.api.system.server.Runlevel;

/**
 * Implements the Runlevels interface by querying appropriate dependencies.
 */
public class RunlevelsImpl implements Runlevels
{
  public static void init()
  {
    PLDependencies.setRunlevels(new RunlevelsImpl());
  }

  public Runlevel getHighestRunlevel()
  {
    // The lookup chain is followed on every call; nothing is cached here.
    return ServerDependencies.getClusteredInitTabComponent().getClusterRunlevels().getHighestRunlevel();
  }
}
