/*
 * Wraps the runlevels reported by cluster nodes and finds the latest one in a single pass.
 */
package com.elnovio.pl.system.server;

import gw.api.system.server.Runlevel;
import gw.pl.util.ArgCheck;

import java.util.Iterator;
import java.util.List;

/*
 * Description: Class used to represent the state of the cluster.
 */
public class ClusterRunlevelResults {

  private List<ClusterRunlevelResponse> _clusterRunlevelResponses;

  public ClusterRunlevelResults(List<ClusterRunlevelResponse> clusterRunlevels) {
    ArgCheck.longerThan(clusterRunlevels, 0, "clusterRunlevels");
    this._clusterRunlevelResponses = clusterRunlevels;
  }

  public Runlevel getHighestRunlevel() {
    Iterator<ClusterRunlevelResponse> i = _clusterRunlevelResponses.iterator();
    // next() runs here without a hasNext check, so it relies on the constructor rejecting an empty
    // list.
    ClusterRunlevelResponse retVal = i.next();
    while (i.hasNext()) {
      ClusterRunlevelResponse currVal = i.next();
      // if getRunlevel().isEarlier(currVal.getRunlevel()) 
      // then (getRunlevel() < currVal.getRunlevel()) is true.
      if (retVal.getRunlevel().isEarlier(currVal.getRunlevel())) {
        retVal = currVal;
      }
    }
    return retVal.getRunlevel();
  }

  public List<ClusterRunlevelResponse> getResponseList() {
    return _clusterRunlevelResponses;
  }

}
