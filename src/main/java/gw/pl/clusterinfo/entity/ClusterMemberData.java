/*
 * Entity interface for cluster member data. It adds date views of the last update, a computed
 * server-stop date for a given shutdown timeout in seconds, and access to the data as a map.
 */
package gw.pl.clusterinfo.entity;

import com.elnovio.pl.domain.clusterinfo.gen.ClusterMemberDataStubI;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public interface ClusterMemberData
extends ClusterMemberDataStubI
{
  public Date getLastUpdateAsDate();
  public Date calcServerStopped( long shutdownTimeoutSeconds );
  public void setDataAsMap( Map<String, Serializable> dataMap );
  public Map<String, Serializable> getDataAsMap();
}
