package com.elnovio.pl.system.server;

import gw.api.system.server.Runlevel;
import gw.pl.util.ArgCheck;

import java.io.Serializable;

/*
 * Description: A class used to respond with the runlevel of a node in a cluster.
 */
public class ClusterRunlevelResponse implements Serializable {

  private String _serverUniqueId;
  private Runlevel _runlevel;

  /**
   * The no-argument constructor leaves both fields null.
   */
  public ClusterRunlevelResponse(){}

  /**
   * The runlevel must be non-null because getHighestRunlevel compares it directly. The server id
   * is not checked and may be null.
   */
  public ClusterRunlevelResponse(String serverUniqueId, Runlevel runlevel) {
    ArgCheck.nonNull(runlevel, "runlevel");
    _serverUniqueId = serverUniqueId;
    _runlevel = runlevel;
  }

  public String getServerUniqueId() {
    return _serverUniqueId;
  }

  public Runlevel getRunlevel() {
    return _runlevel;
  }

}
