/*
 * Loads beans, array ids and effective-dated ids, routing each key by its entity type. Keys whose
 * type is in the configured set are read from the global cache; on a miss (a null result) they
 * fall back to the database entity source. All other keys go to an EntitySourceWrapper. Batch
 * methods split the keys into two disjoint sets, load the configured-type keys one at a time, then
 * merge in the wrapper's batch result. refreshBeans always goes to the wrapper, whatever the
 * types.
 */
package com.elnovio.pl.system.cache2;

import com.google.common.collect.Maps;
import com.elnovio.pl.system.bundle.EntitySourceWrapper;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.EntitySource;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * EntitySource delegating to an EntitySourceWrapper, except that certain entity
 * types are read from the global cache or the database without being written to the cache.
 */
public class NonCachingByTypeEntitySource implements EntitySource
{
  /**
   * Serves every key whose type is not in _nonCachingTypes, and every refreshBeans call.
   */
  private EntitySourceWrapper _defaultEntitySource;
  /**
   * Stored as passed, not copied, so later changes to the caller's set change routing for later
   * calls.
   */
  private Set<IEntityType> _nonCachingTypes;

  public NonCachingByTypeEntitySource( Set<IEntityType> nonCachingTypes )
  {
    _nonCachingTypes = nonCachingTypes;
    _defaultEntitySource = new EntitySourceWrapper();
  }

  /**
   * @see EntitySource#loadBean(Key)
   */
  public KeyableBean loadBean( Key id )
  {
    IEntityType type = id.getType();
    KeyableBean retVal;
    // For example, a Key whose type is in the set is read from the cache and then the database,
    // and a Key of any other type goes to the wrapper.
    if( shouldNotWriteToCache( type ) )
    {
      retVal = loadBeanNoCaching( id );
    }
    else
    {
      retVal = _defaultEntitySource.loadBean( id );
    }
    return retVal;
  }

  /**
   * @see EntitySource#loadBeans(java.util.Collection)
   */
  public List loadBeans( Collection ids )
  {
    // Using sets means duplicate ids in the input are loaded once.
    Set<Key> idsNotToCache = new HashSet<Key>();
    Set<Key> idsToHandleNormally = new HashSet<Key>();

    splitIdCollection( ids, idsNotToCache, idsToHandleNormally );

    // Capacity covers the whole input. Beans from the configured types come first, in HashSet
    // order, followed by the wrapper's beans. A null load result is skipped, so the list can be
    // shorter than ids.
    List<KeyableBean> retVal = new ArrayList<KeyableBean>( ids.size() );

    for( Key id : idsNotToCache )
    {
      KeyableBean bean = loadBeanNoCaching( id );
      if( bean != null )
      {
        retVal.add( bean );
      }
    }

    retVal.addAll( _defaultEntitySource.loadBeans( idsToHandleNormally ) );

    return retVal;
  }

  /**
   * @see EntitySource#refreshBeans(java.util.Collection)
   */
  public Collection refreshBeans( Collection beans )
  {
    // Both caching and non caching types are passed directly to the default entity source.
    return _defaultEntitySource.refreshBeans( beans );
  }

  /**
   * @see EntitySource#loadArrayIds(Key, gw.entity.IArrayPropertyInfo)
   */
  public Set<Key> loadArrayIds( Key id, IArrayPropertyInfo arrayInfo )
  {
    Set<Key> retVal;

    // A null from the cache means a miss; an empty set is returned as it is.
    if( shouldNotWriteToCache( id.getType() ) )
    {
      retVal = PLDependencies.getGlobalCache().getArrayIds( id, arrayInfo );
      if( retVal == null )
      {
        retVal = DatabaseDependencies.getEntitySource().loadArrayIds( id, arrayInfo );
      }
    }
    else
    {
      retVal = _defaultEntitySource.loadArrayIds( id, arrayInfo );
    }

    return retVal;
  }

  /**
   * @see EntitySource#loadArrayIds(java.util.Set, gw.entity.IArrayPropertyInfo)
   */
  public Map<Key, Set<Key>> loadArrayIds( Set<Key> ids, IArrayPropertyInfo arrayInfo )
  {
    Set<Key> idsNotToCache = new HashSet<Key>();
    Set<Key> idsToHandleNormally = new HashSet<Key>();

    splitIdCollection( ids, idsNotToCache, idsToHandleNormally );

    Map<Key, Set<Key>> retVal = Maps.newHashMap();      
      
    for( Key id : idsNotToCache )
    {
      // Calls the single-key public overload, which checks the type again and so takes the
      // cache-then-database branch.
      Set<Key> keys =  loadArrayIds( id, arrayInfo );

      // Keys that load as null are left out of the map rather than mapped to null.
      if ( keys != null )
      {
        retVal.put( id, keys );
      }     
    }

    // Runs after the loop. The split puts each key in exactly one set, so the wrapper's entries do
    // not collide with the keys added above.
    retVal.putAll( _defaultEntitySource.loadArrayIds( idsToHandleNormally, arrayInfo ) );

    return retVal;
  }

  /**
   * @see EntitySource#loadEffDatedArrayIds(EffDatedKey, IArrayPropertyInfo)
   */
  public Set<Key> loadEffDatedArrayIds( EffDatedKey parentKey, IArrayPropertyInfo arrayInfo )
  {
    Set<Key> retVal;

    // Effective-dated keys are routed by the type of their fixed id.
    if( shouldNotWriteToCache( parentKey.getFixedId().getType() ) )
    {
      retVal = loadEffDatedArrayIdsNoCaching( parentKey, arrayInfo );
    }
    else
    {
      retVal = _defaultEntitySource.loadEffDatedArrayIds( parentKey, arrayInfo );
    }

    return retVal;
  }

  /**
   * @see EntitySource#loadEffDatedArrayIds(java.util.Set, gw.entity.IArrayPropertyInfo)
   */
  public Map<EffDatedKey, Set<Key>> loadEffDatedArrayIds( Set<EffDatedKey> parentKeys,
                                                          IArrayPropertyInfo arrayInfo )
  {
    Set<EffDatedKey> ids = new HashSet<EffDatedKey>();
    Set<EffDatedKey> idsToHandleNormally = new HashSet<EffDatedKey>();

    // Routing uses the same fixed-id type rule as the single-key overload.
    splitEffDatedIdCollection( parentKeys, ids, idsToHandleNormally );

    Map<EffDatedKey, Set<Key>> retVal = Maps.newHashMap();      
      
    for( EffDatedKey eKey : ids )
    {
      Set<Key> keys =  loadEffDatedArrayIdsNoCaching( eKey, arrayInfo );

      if ( keys != null )
      {
        retVal.put( eKey, keys );
      }     
    }

    retVal.putAll( _defaultEntitySource.loadEffDatedArrayIds( idsToHandleNormally, arrayInfo ) );
    return retVal;
  }

  /**
   * @see EntitySource#loadEffDatedIds(EffDatedKey)
   */
  public Set<Key> loadEffDatedIds( EffDatedKey key )
  {
    Set<Key> retVal;
    if( shouldNotWriteToCache( key.getFixedId().getType() ) )
    {
      retVal = loadEffDatedIdsNoCaching( key );
    }
    else
    {
      retVal = _defaultEntitySource.loadEffDatedIds( key );
    }
    return retVal;
  }

  /**
   * @see EntitySource#loadEffDatedIds(java.util.Collection)
   */
  public Map<EffDatedKey, Set<Key>> loadEffDatedIds( Collection<EffDatedKey> keys )
  {
    Set<EffDatedKey> ids = new HashSet<EffDatedKey>();
    Set<EffDatedKey> idsToHandleNormally = new HashSet<EffDatedKey>();

    splitEffDatedIdCollection( keys, ids, idsToHandleNormally );

    Map<EffDatedKey, Set<Key>> retVal = Maps.newHashMap();

    for( EffDatedKey eKey : ids )
    {
      Set<Key> keysForKey = loadEffDatedIdsNoCaching( eKey );
      if( keysForKey != null )
      {
        retVal.put( eKey, keysForKey );
      }
    }

    // Merged last, as in loadBeans, so results for the configured types are put first.
    retVal.putAll( _defaultEntitySource.loadEffDatedIds( idsToHandleNormally ) );

    return retVal;
  }

  // ----------------------------------------------------
  // PRIVATE METHODS
  // ----------------------------------------------------
  private boolean shouldNotWriteToCache ( IEntityType type )
  {
    return _nonCachingTypes.contains( type );
  }

  /**
   * Places each key in exactly one of the two output sets, which the caller must pass in as fresh
   * sets.
   */
  private void splitIdCollection( Collection<Key> ids,
                                  Set<Key> idsNotToCache,
                                  Set<Key> idsToHandleNormally )
  {
    for( Key id : ids )
    {
      if ( shouldNotWriteToCache( id.getType() ) )
      {
        idsNotToCache.add( id );
      }
      else
      {
        idsToHandleNormally.add( id );
      }
    }
  }

  private void splitEffDatedIdCollection( Collection<EffDatedKey> keys,
                                          Set<EffDatedKey> ids,
                                          Set<EffDatedKey> idsToHandleNormally )
  {
    for( EffDatedKey eKey : keys )
    {
      if( shouldNotWriteToCache( eKey.getFixedId().getType() ) )
      {
        ids.add( eKey );
      }
      else
      {
        idsToHandleNormally.add( eKey );
      }
    }
  }

  private KeyableBean loadBeanNoCaching( Key id )
  {
    // The global cache is tried first; a null means not cached, and only then is the database
    // read.
    KeyableBean retVal = PLDependencies.getGlobalCache().getBean( id );

    if( retVal == null )
    {
      retVal = DatabaseDependencies.getEntitySource().loadBean( id );
    }

    return retVal;
  }

  private Set<Key> loadEffDatedIdsNoCaching( EffDatedKey key )
  {
    Set<Key> retVal = PLDependencies.getGlobalCache().getEffDatedIds( key );
    if( retVal == null )
    {
      retVal = DatabaseDependencies.getEntitySource().loadEffDatedIds( key );
    }
    return retVal;
  }

  private Set<Key> loadEffDatedArrayIdsNoCaching( EffDatedKey parentKey,
                                                  IArrayPropertyInfo arrayInfo )
  {
    Set<Key> retVal = PLDependencies.getGlobalCache().getEffDatedArrayIds( parentKey, arrayInfo );
    if( retVal == null )
    {
      retVal = DatabaseDependencies.getEntitySource().loadEffDatedArrayIds( parentKey, arrayInfo );
    }
    return retVal;
  }

}
