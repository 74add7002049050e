/*
 * Cluster holding at most one Oracle instance, so listing, lookup and directory naming all resolve
 * to that single instance with no per-instance prefix.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.util.Collection;

import org.mortbay.util.SingletonList;

/**
 *  Represents an Oracle cluster which is not an Oracle RAC cluster and holds a single OracleInstance.
 */
public class NonRACOracleClusterImpl extends OracleClusterImpl
{
  private OracleInstance _oracleInstance;

  public void addOracleInstance( OracleInstance oracleInstance )
  {
    // Only one instance may be added; this check runs only when assertions are enabled.
    assert _oracleInstance == null;
    _oracleInstance = oracleInstance;

    super.addOracleInstance( oracleInstance );
  }

  public Collection<OracleInstance> getAllOracleInstances()
  {
    return SingletonList.newSingletonList( _oracleInstance );
  }

  public String getDirectoryPrefix( OracleInstance oracleInstance )
  {
    return "";
  }

  public boolean isRACCluster()
  {
    return false;
  }

  /**
   * The ID is checked only by the assertion; without assertions, the single instance is returned
   * for any ID.
   */
  public OracleInstance getOracleInstance( int instanceID )
  {
    assert _oracleInstance.getInstanceId() == instanceID;
    return _oracleInstance;
  }

}
