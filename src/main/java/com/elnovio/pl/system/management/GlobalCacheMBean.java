/*
 * Exposes the cache-wide settings and statistics of the global cache over JMX under one fixed
 * object name. Statistics come from the GlobalCacheImpl passed to the constructor, taking the last
 * snapshot in the array it returns, while stale time, reaping time and the detailed-stats flag
 * live in PLConfigParameters and are changed through system configuration. Cache space is read and
 * written on the global cache obtained from PLDependencies, cast to GlobalCacheImpl, and is held
 * in bytes there but shown in kilobytes here.
 */
package com.elnovio.pl.system.management;

import com.elnovio.pl.system.cache2.CacheStatisticsSnapshot;
import com.elnovio.pl.system.cache2.GlobalCacheImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;

import gw.api.system.PLConfigParameters;
import gw.api.system.ParameterKey;
import gw.pl.util.StaticInt;
import gw.plugin.management.Attribute;
import gw.plugin.management.AttributeInfo;
import gw.plugin.management.AttributeNotFoundException;
import gw.plugin.management.GWMBeanInfo;
import gw.plugin.management.InvalidAttributeValueException;

import java.util.ArrayList;
import java.util.List;

/**
 * This simple bean exposes the global cache settings and statistics as MBean attributes.
 *
 */
public class GlobalCacheMBean extends AbstractMBean
{
  public static final String CACHE_MBEAN_NAME = "com.elnovio.pl.system.cache:";
  /**
   * The object name returned by getBeanName().
   */
  public static final String CENTIPEDE_GLOBAL_CACHE_NAME = "com.elnovio.pl.system.cache:type=global";
  public static final String CACHE_SPACE = "MaxCacheSpace";
  public static final String CACHE_STALE_TIME_MINUTES = "StaleTimeMinutes";
  public static final String CACHE_REAPING_TIME_MINUTES = "ReapingTimeMinutes";
  public static final String CACHE_HIT_PERCENTAGE = "HitPercentage";
  public static final String CACHE_REQUESTS = "TotalRequests";
  public static final String CACHE_CURRENT_USAGE = "CurrentUsage";
  public static final String CACHE_COLLECT_DETAILED_STATS = "CollectDetailedStats";

  /**
   * _centipede supplies the statistics snapshots; the cache space branches go through
   * PLDependencies.getGlobalCache() instead.
   */
  private final GlobalCacheImpl _centipede;

  public GlobalCacheMBean( GlobalCacheImpl centipede )
  {
    _centipede = centipede;
    init();
  }

  @Override
  public String getBeanName()
  {
    return CENTIPEDE_GLOBAL_CACHE_NAME;
  }

  @Override
  protected GWMBeanInfo constructMBeanInfo()
  {
    List<AttributeInfo> attributeList = new ArrayList<AttributeInfo>( 6 );

    // MaxCacheSpace is in kilobytes at the JMX boundary; getAttribute() divides the byte value by
    // 1024 and setAttribute() multiplies by 1024.
    attributeList.add( new AttributeInfo( CACHE_SPACE, "Size of the cache in KB", Long.class, true, true ) );

    attributeList.add( new AttributeInfo( CACHE_STALE_TIME_MINUTES, "Time in minutes since last write before cached items are considered stale and eligible for reaping", Integer.class, true, true ) );

    // ReapingTimeMinutes is read-only here and setAttribute() rejects it, unlike StaleTimeMinutes.
    attributeList.add( new AttributeInfo( CACHE_REAPING_TIME_MINUTES, "Time in minutes since last read before cached items are considered eligible for reaping", Integer.class, true, false ) );

    attributeList.add( new AttributeInfo( CACHE_HIT_PERCENTAGE, "Hit percentage", Double.class, true, false ) );

    attributeList.add( new AttributeInfo( CACHE_REQUESTS, "Total number of requests", Long.class, true, false ) );

    attributeList.add( new AttributeInfo( CACHE_CURRENT_USAGE, "Current number of objects in the cache", Integer.class, true, false ) );

    attributeList.add( new AttributeInfo( CACHE_COLLECT_DETAILED_STATS, "Collect detailed statistics", Boolean.class, true, true ) );

    return new GWMBeanInfo( GlobalCacheMBean.class.getName(), "Elnovio Cache Monitor", attributeList );
  }

  @Override
  public Object getAttribute( String s ) throws AttributeNotFoundException
  {
    if( s.equals( CACHE_REAPING_TIME_MINUTES ) )
    {
      return PLConfigParameters.GlobalCacheReapingTimeMinutes.getValue();
    }
    else if( s.equals( CACHE_SPACE ) )
    {
      // Dividing by 1024 converts the stored bytes to the kilobytes the attribute declares.
      return ( (GlobalCacheImpl) PLDependencies.getGlobalCache() ).getMaxCacheSpace() / 1024;
    }
    else if( s.equals( CACHE_STALE_TIME_MINUTES ) )
    {
      return PLConfigParameters.GlobalCacheStaleTimeMinutes.getValue();
    }
    else if( s.equals( CACHE_HIT_PERCENTAGE ) )
    {
      CacheStatisticsSnapshot[] statsSnapshots = _centipede.getCacheStatistics();
      // Only the last snapshot in the array is used; the result is hits over hits plus misses,
      // e.g. 45 hits and 5 misses give 0.9, and 0.0 when both are zero so there is no division by
      // zero.
      CacheStatisticsSnapshot stats = statsSnapshots[statsSnapshots.length - 1];
      return ( stats.getNumHits() == 0 && stats.getNumMisses() == 0 )
             ? 0.0
             : ( (double) stats.getNumHits() / (double) ( stats.getNumHits() + stats.getNumMisses() ) );
    }
    else if( s.equals( CACHE_CURRENT_USAGE ) )
    {
      CacheStatisticsSnapshot[] statsSnapshots = _centipede.getCacheStatistics();
      CacheStatisticsSnapshot stats = statsSnapshots[statsSnapshots.length - 1];
      return StaticInt.get( stats.getNumInCache() );
    }
    else if( s.equals( CACHE_REQUESTS ) )
    {
      CacheStatisticsSnapshot[] statsSnapshots = _centipede.getCacheStatistics();
      CacheStatisticsSnapshot stats = statsSnapshots[statsSnapshots.length - 1];
      // The cast applies to getNumHits() before the addition, so the sum is computed in long
      // arithmetic, e.g. 45 + 5 gives 50L.
      return (long) stats.getNumHits() + stats.getNumMisses();
    }
    else if( s.equals( CACHE_COLLECT_DETAILED_STATS ) )
    {
      return PLConfigParameters.GlobalCacheDetailedStats.getValue();
    }
    else
    {
      throw new AttributeNotFoundException( s );
    }
  }

  @Override
  public void setAttribute( Attribute attribute ) throws AttributeNotFoundException, InvalidAttributeValueException
  {
    try
    {
      if( attribute.getName().equals( CACHE_SPACE ) )
      {
        // Cache space is set in KB and converted to bytes
        Object value = attribute.getValue();
        // A Long is used as is; any other non-null value is parsed from its string, so "512"
        // becomes 512 and is then multiplied to 524,288 bytes, while text such as "abc" makes
        // Long.valueOf throw NumberFormatException, an IllegalArgumentException reported as an
        // invalid value below.
        Long longValue = null;
        if( value instanceof Long )
        {
          longValue = (Long) value;
        }
        else if ( value != null )
        {
          longValue = Long.valueOf( value.toString() );
        }
        ( (GlobalCacheImpl) PLDependencies.getGlobalCache() ).setMaxCacheSpace( longValue * 1024 );
      }
      else if( attribute.getName().equals( CACHE_STALE_TIME_MINUTES ) )
      {
        ParameterKey param = PLConfigParameters.GlobalCacheStaleTimeMinutes;
        // The raw JMX value is passed through unconverted, leaving any type or range checks to
        // setParameterValue, whose IllegalArgumentException is reported below.
        ServerDependencies.getSystemConfiguration().setParameterValue( param, attribute.getValue() );
      }
      else if( attribute.getName().equals( CACHE_COLLECT_DETAILED_STATS ) )
      {
        ParameterKey param = PLConfigParameters.GlobalCacheDetailedStats;
        // The flag is stored as a configuration parameter, so getAttribute() reads the new value
        // back from PLConfigParameters.
        ServerDependencies.getSystemConfiguration().setParameterValue( param, attribute.getValue() );
      }
      else
      {
        // ReapingTimeMinutes and the statistics attributes are read-only and end up here, as does
        // any unknown name.
        throw new AttributeNotFoundException( attribute.getName() );
      }
    }
    catch( IllegalArgumentException e )
    {
      throw new InvalidAttributeValueException( attribute.getValue() + " isn't a legal value for attribute " + attribute.getName() );
    }
  }
}
