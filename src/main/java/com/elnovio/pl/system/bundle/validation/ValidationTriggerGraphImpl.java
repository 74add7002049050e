/*
 * Builds, on first use, a map from each entity type to the chains of validation-triggering links
 * that reach it from a graph root, a type that is both validatable and validated on commit.
 * Construction walks every root depth-first through the link and array properties of the type and
 * all its subtypes. It records every chain prefix it reaches, then files each distinct chain under
 * its final target type and that type's subtypes. The map is built once under a lock and read
 * without one afterwards. The static init methods register an instance with DatabaseDependencies.
 */
package com.elnovio.pl.system.bundle.validation;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.graph.Chain;
import com.elnovio.pl.system.graph.DBLinkFactory;
import com.elnovio.pl.system.graph.Link;
import com.elnovio.pl.system.graph.LinkFactory;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.slf4j.Logger;

public class ValidationTriggerGraphImpl implements ValidationTriggerGraph
{
  /**
   * Registers a graph whose links come from a DBLinkFactory; nothing is built until the first
   * lookup.
   */
  public static void init()
  {
    DatabaseDependencies.setValidationTriggerGraph( new ValidationTriggerGraphImpl( new DBLinkFactory() ) );
  }

  public static void init( LinkFactory linkFactory )
  {
    DatabaseDependencies.setValidationTriggerGraph( new ValidationTriggerGraphImpl( linkFactory ) );
  }

  public ValidationTriggerGraphImpl( LinkFactory linkFactory )
  {
    _linkFactory = linkFactory;
  }

  @Override
  public List<Chain> getChainsToTopLevelObjects( IEntityType type )
  {
    lazyConstructGraph();

    // A type that no root reaches gets a shared empty list rather than null.
    return _entityTypesToChains.containsKey( type ) ? _entityTypesToChains.get( type ) : Collections.<Chain>emptyList();
  }

  private void lazyConstructGraph()
  {
    // Double-checked locking: because the field is volatile, the unlocked check sees either null
    // or a fully built map, and the second check stops a thread that waited on the lock from
    // building it again.
    if ( _entityTypesToChains == null )
    {
      synchronized ( this )
      {
        if ( _entityTypesToChains == null )
        {
          _entityTypesToChains = constructMap( _linkFactory );

          logGraph( _entityTypesToChains );
        }
      }
    }
  }

  private Map<IEntityType, List<Chain>> constructMap( LinkFactory linkFactory )
  {
    Map<IEntityType, List<Chain>> entityMap = new HashMap<IEntityType, List<Chain>>();

    List<Chain> chains = new ArrayList<Chain>();

    // Phase one collects every chain starting at each graph root into one list, prefixes included,
    // so a walk that records a chain through two links has also recorded its one-link prefix.
    for ( IEntityType iEntityType : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes() )
    {
      IEntityTypeInternal type = (IEntityTypeInternal)iEntityType;
      if ( isGraphRoot( type ) )
      {
        buildChainsFromType( linkFactory, type, chains );
      }
    }

    // Phase two files each chain once; a chain equal to one already filed is skipped.
    Set<Chain> visitedChanges = new HashSet<Chain>();

    for ( Chain chain : chains )
    {
      if ( !visitedChanges.contains( chain ) )
      {
        // A chain is keyed by the target type of its last link, the type it reaches.
        IEntityType endType = chain.getLast().getTargetType();
        addChainForType( entityMap, chain, endType );

        visitedChanges.add( chain );
      }
    }

    return entityMap;
  }

  private void logGraph( Map<IEntityType, List<Chain>> graph )
  {
    Logger log = LoggerFactory.getLogger( getClass() );
    if ( log.isDebugEnabled() )
    {
      // Sorting by relative name only makes the debug output stable; the stored map stays a
      // HashMap.
      SortedMap<String, List<Chain>> sortedMap = new TreeMap<String, List<Chain>>();
      for ( Map.Entry<IEntityType, List<Chain>> entry : graph.entrySet() )
      {
        sortedMap.put( entry.getKey().getRelativeName(), entry.getValue() );
      }
      log.debug( CollectionUtil.toNewlineDelimitedString( sortedMap ) );
    }
  }

  /**
   * Unlike lookups, this does not build the graph, so it needs an earlier
   * getChainsToTopLevelObjects call; the field is null until then.
   */
  public void printGraph()
  {
    SortedMap<String, List<Chain>> sortedMap = new TreeMap<String, List<Chain>>();
    for ( Map.Entry<IEntityType, List<Chain>> entry : _entityTypesToChains.entrySet() )
    {
      sortedMap.put( entry.getKey().getRelativeName(), entry.getValue() );
    }
    System.out.print( CollectionUtil.toNewlineDelimitedString( sortedMap ) );
  }

  private void buildChainsFromType( LinkFactory linkFactory, IEntityTypeInternal type, List<Chain> chains )
  {
    buildChainsRecursively( linkFactory, type, chains, null, new HashSet<IEntityType>() );
  }

  private void buildChainsRecursively( LinkFactory linkFactory, IEntityTypeInternal type, List<Chain> chains,
                                       Chain currentChain, Set<IEntityType> visitedTypes )
  {
    // A copy per call keeps sibling branches from seeing each other's types, so only root types on
    // the current path are excluded.
    Set<IEntityType> newVisitedTypes = new HashSet<IEntityType>( visitedTypes );
    newVisitedTypes.add( type.getRootType() );

    // Subtype properties are included, so a link declared only on a subtype still extends chains
    // that pass through the supertype.
    for ( Iterator it = getPropertiesFromTypeAndSubtypes( type ); it.hasNext(); )
    {
      IPropertyInfo propertyInfo = (IPropertyInfo)it.next();

      if ( triggersValidation( propertyInfo ) )
      {
        Link link = linkFactory.createLink( (IEntityPropertyInfo)propertyInfo );
        IEntityTypeInternal targetType = (IEntityTypeInternal)link.getTargetType();

        // The visited test uses the caller's set, which lacks the current type, so one self-link
        // is followed: walking from root A with a link from A to A, the one-link chain is kept,
        // and the nested call then skips the link because A is now visited. The second clause
        // stops a root reached mid-path (the set holds more than the starting type) from
        // continuing to non-root targets; chains from that root are built when it starts its own
        // walk.
        if ( visitedTypes.contains( targetType.getRootType() ) ||
             ( isGraphRoot( type ) && !isGraphRoot( targetType ) && newVisitedTypes.size() > 1 ) )
        {
          continue;
        }

        Chain chain;
        // The first link starts a new chain; deeper links extend a clone rather than currentChain,
        // which is already stored in the list.
        if ( currentChain == null )
        {
          chain = linkFactory.createChain( link );
        }
        else
        {
          chain = currentChain.cloneChain();
          chain.add( link );
        }
        // Every prefix is stored, not just maximal chains, so each intermediate type gets an entry
        // of its own.
        chains.add( chain );

        buildChainsRecursively( linkFactory, targetType, chains, chain, newVisitedTypes );
      }
    }
  }

  private void addChainForType( Map<IEntityType, List<Chain>> entityMap, Chain chain, IEntityType type )
  {
    List<Chain> chainsForType = entityMap.get( type );
    if ( chainsForType == null )
    {
      chainsForType = new ArrayList<Chain>();
      entityMap.put( type, chainsForType );
    }
    chainsForType.add( chain );

    // Recursing over immediate subtypes files the chain under every descendant too: a chain ending
    // at B, where C extends B, is listed for both B and C.
    List<IEntityType> subtypes = type.getImmediateSubtypes();
    for ( IEntityType subtype : subtypes )
    {
      addChainForType( entityMap, chain, subtype );
    }
  }

  private Iterator getPropertiesFromTypeAndSubtypes( IEntityType type )
  {
    // The HashSet merges properties shared by a type and its subtypes and has no fixed iteration
    // order, so the order of chains within a list is not fixed either.
    Set<IPropertyInfo> properties = new HashSet<IPropertyInfo>( type.getTypeInfo().getProperties() );
    List<IEntityType> allSubtypes = type.getAllSubtypes();
    for ( IEntityType allSubtype : allSubtypes )
    {
      properties.addAll( allSubtype.getTypeInfo().getProperties() );
    }

    return properties.iterator();
  }
  
  private boolean triggersValidation( IPropertyInfo property )
  {
    // Only link and array properties can trigger validation; any other kind of property yields
    // false.
    return ( property instanceof ILinkPropInfoInternal && ((ILinkPropInfoInternal) property).triggersValidation() ) ||
           ( property instanceof IArrayPropInfoInternal &&
             ((IArrayPropInfoInternal)property).triggersValidation() );
  }

  private boolean isGraphRoot( IEntityTypeInternal type )
  {
    return type.isValidatable() && type.isValidateOnCommit();
  }

  /**
   * Null until the first lookup, then assigned once; volatile so unlocked readers see the finished
   * map.
   */
  private volatile Map<IEntityType, List<Chain>> _entityTypesToChains = null;
  private LinkFactory _linkFactory = null;
}
