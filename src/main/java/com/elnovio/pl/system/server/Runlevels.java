package com.elnovio.pl.system.server;

import gw.api.system.server.Runlevel;

/**
 * Interface for accessing info about various server runlevels.
 */
public interface Runlevels
{
  /**
   * Get the highest runlevel this server supports.
   */
  Runlevel getHighestRunlevel();
}
