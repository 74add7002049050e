/*
 * Exposes one entity type's cache settings and statistics as a JMX bean named after the type's
 * relative name. Cache size, stale time and hit counts come from the GlobalCache given to the
 * constructor, while eviction time and key generator range size are system configuration
 * parameters found by appending the attribute name to the entity's relative name.
 * constructMBeanInfo() declares eight attributes, and getAttribute() and setAttribute() dispatch
 * on the same name strings, so the declared names and the branches must stay in step.
 */
package com.elnovio.pl.system.management;

import com.elnovio.pl.system.cache.GlobalCache;
import com.elnovio.pl.system.dependency.ServerDependencies;

import gw.api.system.PLConfigParameters;
import gw.api.system.ParameterKey;
import gw.api.tools.CacheStatistics;
import gw.entity.IEntityType;
import gw.pl.util.StaticInt;
import gw.plugin.management.Attribute;
import gw.plugin.management.AttributeInfo;
import gw.plugin.management.AttributeNotFoundException;
import gw.plugin.management.GWMBeanInfo;
import gw.plugin.management.InvalidAttributeValueException;

import java.util.ArrayList;
import java.util.List;

public class EntityMBean extends AbstractMBean
{
  /**
   * These constants are the attribute names JMX clients see, shared by constructMBeanInfo(),
   * getAttribute() and setAttribute().
   */
  public static final String CACHE_SIZE = "MaxSize";
  public static final String CACHE_STALE_TIME = "StaleTime";
  public static final String CACHE_TYPE = "Type";
  public static final String CACHE_HIT_PERCENTAGE = "HitPercentage";
  public static final String CACHE_REQUESTS = "TotalRequests";
  public static final String CACHE_CURRENT_USAGE = "CurrentUsage";
  public static final String EVICT_TIME_MINUTES = "EvictTimeMinutes";

  private IEntityType _entityType;
  private String _beanName;
  private GlobalCache _globalCache;

  public EntityMBean( IEntityType entityType, GlobalCache globalCache )
  {
    _entityType = entityType;
    // _beanName is the relative name, used both in the object name and as the value of the Type
    // attribute.
    _beanName = _entityType.getRelativeName();
    _globalCache = globalCache;
    init();
  }

  @Override
  public String getBeanName()
  {
    // For a type whose relative name is Address this yields
    // com.elnovio.pl.system.entity:type=Address.
    return "com.elnovio.pl.system.entity:type=" + _beanName;
  }

  @Override
  protected GWMBeanInfo constructMBeanInfo()
  {
    List attributeList = new ArrayList( 8 );
    // The fifth argument marks an attribute writable; only MaxSize, StaleTime and EvictTimeMinutes
    // set it, and those are the three names setAttribute() accepts.
    attributeList.add( new AttributeInfo( CACHE_SIZE, "Size of the cache", Integer.class, true, true ) );
    attributeList.add( new AttributeInfo( CACHE_STALE_TIME, "Time in seconds before cached items are considered stale", Integer.class, true, true ) );
    attributeList.add( new AttributeInfo( CACHE_TYPE, "Entity that's being cached", String.class, true, false ) );
    attributeList.add( new AttributeInfo( CACHE_HIT_PERCENTAGE, "Hit percentage", Double.class, true, false ) );
    attributeList.add( new AttributeInfo( CACHE_REQUESTS, "Total number of requests", Long.class, true, false ) );
    attributeList.add( new AttributeInfo( CACHE_CURRENT_USAGE, "Current number of objects in the cache", Integer.class, true, false ) );
    attributeList.add( new AttributeInfo( EVICT_TIME_MINUTES, "The time for eviction", Integer.class, true, true ) );
    // This attribute reuses the global parameter's name, but getAttribute() reads the per-entity
    // parameter formed from the relative name plus that name.
    attributeList.add( new AttributeInfo( PLConfigParameters.KeyGeneratorRangeSize.getName(), "Key generator range size", Integer.class, true, false ) );

    return new GWMBeanInfo( EntityMBean.class.getName(), "Elnovio Cache Monitor", attributeList );
  }

  @Override
  public Object getAttribute( String s ) throws AttributeNotFoundException
  {
    if( s.equals( EVICT_TIME_MINUTES ) )
    {
      // The parameter name is the relative name with the attribute name appended, e.g. Address
      // plus EvictTimeMinutes gives AddressEvictTimeMinutes.
      return ServerDependencies.getSystemConfiguration().getParameterByName( _entityType.getRelativeName() + s ).getValue();
    }
    else if( s.equals( PLConfigParameters.KeyGeneratorRangeSize.getName() ) )
    {
      return ServerDependencies.getSystemConfiguration().getParameterByName( _entityType.getRelativeName() + PLConfigParameters.KeyGeneratorRangeSize.getName() ).getValue();
    }
    else if( s.equals( CACHE_SIZE ) )
    {
      return StaticInt.get( _globalCache.getCacheSize( _entityType ) );
    }
    else if( s.equals( CACHE_STALE_TIME ) )
    {
      return StaticInt.get( _globalCache.getCacheStaleTimeSeconds( _entityType ) );
    }
    else if( s.equals( CACHE_TYPE ) )
    {
      return _beanName;
    }
    else if( s.equals( CACHE_HIT_PERCENTAGE ) )
    {
      // The result is a fraction, not a percentage: 30 hits and 10 misses give 30 / 40 = 0.75.
      CacheStatistics stats = _globalCache.getCacheStatistics( _entityType );

      //
      // return 0.0 if there are no hits or misses, to avoid dividing by zero
      //
      return ( stats.getNumHits() == 0 && stats.getNumMisses() == 0 )
             ? new Double( 0.0 )
             : new Double( (double) stats.getNumHits() / (double) ( stats.getNumHits() + stats.getNumMisses() ) );
    }
    else if( s.equals( CACHE_CURRENT_USAGE ) )
    {
      CacheStatistics stats = _globalCache.getCacheStatistics( _entityType );
      return StaticInt.get( (int) stats.getNumInCache() );
    }
    else if( s.equals( CACHE_REQUESTS ) )
    {
      CacheStatistics stats = _globalCache.getCacheStatistics( _entityType );
      // Total requests is hits plus misses, e.g. 30 + 10 = 40, returned as a Long to match the
      // declared type.
      return new Long( stats.getNumHits() + stats.getNumMisses() );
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
      // Only three names are writable; every other name, including the read-only ones declared in
      // constructMBeanInfo(), ends in AttributeNotFoundException.
      if( attribute.getName().equals( EVICT_TIME_MINUTES ) )
      {
        // The lookup is built from getRelativeName(), as in getAttribute, so both refer to the same
        // parameter.
        ParameterKey param = ServerDependencies.getSystemConfiguration().getParameterByName( _entityType.getRelativeName() + attribute.getName() );
        if( param == null )
        {
          throw new InvalidAttributeValueException( "Could not find " + attribute.getName() + " for " + _entityType.getName() );
        }
        // Expects an Integer value; for any other type the cast throws ClassCastException, and
        // that exception is not turned into InvalidAttributeValueException.
        ServerDependencies.getSystemConfiguration().setParameterValue( param, ( (Integer) attribute.getValue() ).intValue() );
      }
      else if( attribute.getName().equals( CACHE_SIZE ) )
      {
        // Size and stale time go straight to the GlobalCache for this entity type rather than
        // through system configuration.
        _globalCache.setCacheSize( _entityType, (Integer) attribute.getValue() );
      }
      else if( attribute.getName().equals( CACHE_STALE_TIME ) )
      {
        _globalCache.setCacheStaleTime( _entityType, (Integer) attribute.getValue() );
      }
      else
      {
        throw new AttributeNotFoundException( attribute.getName() );
      }
    }
    catch( IllegalArgumentException e )
    {
      // An IllegalArgumentException raised by the configuration or the cache setter is reported as
      // an invalid value, naming both the value and the attribute.
      throw new InvalidAttributeValueException( attribute.getValue() + " isn't a legal value for attribute " + attribute.getName() );
    }
  }
}
