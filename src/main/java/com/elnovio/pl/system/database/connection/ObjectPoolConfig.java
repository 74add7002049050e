/*
 * Copies connection-pool settings from a map keyed by the *_PARAM names into a
 * GenericObjectPool.Config. configureFromProperties builds a private instance, fills its fields
 * from the map, and then writes them onto the given config, so reading always happens before
 * copying. The whenExhaustedAction entry is translated from the WhenExhaustedAction enum into the
 * pool's byte constants.
 */
package com.elnovio.pl.system.database.connection;

import com.elnovio.pl.system.server.config.database.WhenExhaustedAction;

import java.util.Map;

import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * Helper class that copies object pool configuration parameters for BasicDataSource to GenericObjectPool's Config.
 */
class ObjectPoolConfig
{
  public static final String MAX_ACTIVE_PARAM = "maxActive";
  public static final String WHEN_EXHAUSTED_PARAM = "whenExhaustedAction";
  public static final String MAX_WAIT_PARAM = "maxWait";
  public static final String MAX_IDLE_PARAM = "maxIdle";
  public static final String TEST_ON_BORROW_PARAM = "testOnBorrow";
  public static final String TEST_ON_RETURN_PARAM = "testOnReturn";
  public static final String TIME_BETWEEN_EVICTION_RUNS_MILLIS_PARAM = "timeBetweenEvictionRunsMillis";
  public static final String NUM_TESTS_PER_EVICTION_RUN_PARAM = "numTestsPerEvictionRun";
  public static final String MIN_EVICTABLE_IDLE_TIME_MILLIS_PARAM = "minEvictableIdleTimeMillis";
  public static final String TEST_WHILE_IDLE_PARAM = "testWhileIdle";

  private int _maxActive;
  private int _maxIdle;
  private long _maxWait;
  private long _minEvictableIdleTimeMillis;
  private int _numTestsPerEvictionRun;
  private boolean _testOnBorrow;
  private boolean _testOnReturn;
  private boolean _testWhileIdle;
  private long _timeBetweenEvictionRunsMillis;
  private byte _whenExhaustedAction;

  /**
   * The constructor is private, so instances come only from readConfiguration and are already
   * filled from the map.
   */
  private ObjectPoolConfig()
  {
  }

  public static void configureFromProperties( GenericObjectPool.Config config, Map<String, Object> dbcpParams )
  {
    ObjectPoolConfig reader = ObjectPoolConfig.readConfiguration( dbcpParams );
    reader.copyToConfig( config );
  }

  /**
   * Each value is unboxed from its exact wrapper type. A missing key gives a NullPointerException,
   * and a wrong type, such as an Integer under maxWait where a Long is expected, gives a
   * ClassCastException.
   */
  private void readFromDbcpParams( Map<String, Object> dbcpParams )
  {
    _maxActive = (Integer) dbcpParams.get( MAX_ACTIVE_PARAM );
    _whenExhaustedAction = getWhenExhausted( dbcpParams );
    _maxWait = (Long) dbcpParams.get( MAX_WAIT_PARAM );
    _maxIdle = (Integer) dbcpParams.get( MAX_IDLE_PARAM );
    _testOnBorrow = (Boolean) dbcpParams.get( TEST_ON_BORROW_PARAM );
    _testOnReturn = (Boolean) dbcpParams.get( TEST_ON_RETURN_PARAM );
    _timeBetweenEvictionRunsMillis = (Long) dbcpParams.get( TIME_BETWEEN_EVICTION_RUNS_MILLIS_PARAM );
    _numTestsPerEvictionRun = (Integer) dbcpParams.get( NUM_TESTS_PER_EVICTION_RUN_PARAM );
    _minEvictableIdleTimeMillis = (Long) dbcpParams.get( MIN_EVICTABLE_IDLE_TIME_MILLIS_PARAM );
    _testWhileIdle = (Boolean) dbcpParams.get( TEST_WHILE_IDLE_PARAM );
  }

  /**
   * Sets all ten of these fields on config; any other Config fields keep the values they had.
   */
  private void copyToConfig( GenericObjectPool.Config config )
  {
    config.maxActive = _maxActive;
    config.whenExhaustedAction = _whenExhaustedAction;
    config.maxWait = _maxWait;
    config.maxIdle = _maxIdle;
    config.testOnBorrow = _testOnBorrow;
    config.testOnReturn = _testOnReturn;
    config.timeBetweenEvictionRunsMillis = _timeBetweenEvictionRunsMillis;
    config.numTestsPerEvictionRun = _numTestsPerEvictionRun;
    config.minEvictableIdleTimeMillis = _minEvictableIdleTimeMillis;
    config.testWhileIdle = _testWhileIdle;
  }

  private static ObjectPoolConfig readConfiguration( Map<String, Object> dbcpParams )
  {
    ObjectPoolConfig config = new ObjectPoolConfig();
    config.readFromDbcpParams( dbcpParams );
    return config;
  }

  /**
   * Returns GenericObjectPool's grow, fail or block constant for the matching enum value. A null
   * entry fails with a NullPointerException at the switch.
   */
  private static byte getWhenExhausted( Map<String, Object> dbcpParams )
  {
    WhenExhaustedAction action = (WhenExhaustedAction) dbcpParams.get( WHEN_EXHAUSTED_PARAM );
    switch( action )
    {
      case grow:
        return GenericObjectPool.WHEN_EXHAUSTED_GROW;
      case fail:
        return GenericObjectPool.WHEN_EXHAUSTED_FAIL;
      case block:
        return GenericObjectPool.WHEN_EXHAUSTED_BLOCK;
      // Reached only if WhenExhaustedAction has a constant other than these three.
      default:
        throw new IllegalStateException( "Unknown value for parameter \"whenExhaustedAction\": " + action );
    }
  }
}
