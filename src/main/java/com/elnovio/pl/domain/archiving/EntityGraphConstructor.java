package com.elnovio.pl.domain.archiving;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.entity.IEntityType;
import gw.pl.archiving.entity.OverlapTable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class builds a graph of the Elnovio entities so archiving routines know how entities relate to each other.
 * A domain graph is built for an archiving root, and the overlap tables within it are identified.
 */
class EntityGraphConstructor
{
  /**
   * Volatile so a writer set or cleared on one thread is seen by log calls on other threads.
   */
  private static volatile PrintWriter _writer;

  static String getEntityName( EntityInfo entityInfo )
  {
    return getEntityName( entityInfo.getEntityType() );
  }

  static String getEntityName( IEntityType entityType )
  {
    return entityType.getName();
  }

  /**
   * Constructs a domain graph starting at <code>root</code>, which is
   * possibly the same as the invariant <code>rootInfo</code>.
   *
   * @param rootInfo the invariant info to construct the overlap
   * identification graph for
   * @param root the domain to constrain the invariant graph to & the start
   * of the domain graph
   */
  public static EntityGraph constructDomainGraph( IEntityType rootInfo, IEntityType root )
  {
    try
    {
      log( "***** Domain graph: Constructing *****" );

      assert rootInfo != null;
      Set<EntityInfo> toExclude;
      // When the domain root differs from the invariant root, the invariant root is excluded so
      // the walk never climbs back into it.
      if( rootInfo.equals( root ) )
      {
        toExclude = Collections.emptySet();
      }
      else
      {
        toExclude = Collections.singleton( EntityUniverse.getInstance().getEntityInfo( rootInfo ) );
      }

      /**
       * Create a map of all entities that participate in the graph defined for this root.
       */
      GraphIssues graphIssues = new GraphIssues();
      Map<String, EntityInfo> mapByEntityName = new HashMap<>();
      EntityInfo entityInfo = EntityUniverse.getInstance().getEntityInfo( root );
      if( shouldTraverse( toExclude, mapByEntityName, entityInfo ) )
      {
        log( "Adding ", getEntityName( entityInfo ), " as root to the domain graph" );
        // The root walk follows owned-child links; the flag is passed unchanged down the
        // recursion, so the whole graph is built from ownership plus inheritance.
        traverseGraph( toExclude, mapByEntityName, entityInfo, true );
      }

      Set<EntityInfo> overlapTables = identifyOverlapTables( mapByEntityName, rootInfo, root, graphIssues );

      // Overlap tables are always a subset of the domain graph's entities.
      assert new HashSet<EntityInfo>( mapByEntityName.values() ).containsAll( overlapTables );

      return new EntityGraph( rootInfo, new IEntityType[]{root},
                              Collections.unmodifiableMap( mapByEntityName ),
                              Collections.unmodifiableSet( overlapTables ),
                              graphIssues.getGraphIssues() );
    }
    finally
    {
      log( "***** Domain graph: Done constructing *****" );
    }
  }

  private static void traverseGraph( Set<EntityInfo> toExclude, Map<String, EntityInfo> mapByEntityName,
                                     EntityInfo entityInfo, boolean ownerLinks )
  {
    String entityName = getEntityName( entityInfo );
    // The entity is put in the map before its links are walked, so shouldTraverse sees it as
    // visited and cycles end.
    mapByEntityName.put( entityName, entityInfo );

    /**
     * Walk the graph following all linked children.
     */
    for( EntityLinkInfo entityLinkInfo : ownerLinks ? entityInfo.getLinksToOwnedChildren() : entityInfo.getReferencesFromMe() )
    {
      EntityInfo childEntityInfo = ownerLinks ? entityLinkInfo.getChild() : entityLinkInfo.getLinkTo();
      String childEntityName = getEntityName( childEntityInfo.getEntityType() );
      if( shouldTraverse( toExclude, mapByEntityName, childEntityInfo ) )
      {
        log( "Adding ", childEntityName, " to graph through link ",
             entityLinkInfo.getPropertyInfo().getDisplayName(), " to ",
             entityLinkInfo.getLinkTo().getEntityType().getDisplayName(), " on ",
             entityLinkInfo.getLinkFrom().getEntityType().getDisplayName() );
        traverseGraph( toExclude, mapByEntityName, childEntityInfo, ownerLinks );
      }
    }

    /**
     * If the entity has a supertype then we need to traverse it as well.
     */
    IEntityType superType = (IEntityType)entityInfo.getEntityType().getSupertype();
    if( superType != null )
    {
      String superEntityName = getEntityName( superType );
      EntityInfo superEntityInfo = EntityUniverse.getInstance().getEntityInfo( superType );
      if( shouldTraverse( toExclude, mapByEntityName, superEntityInfo ) )
      {
        log( "Adding ", superEntityName, " to graph because it is a supertype of ", entityInfo.getEntityType().getDisplayName() );
        traverseGraph( toExclude, mapByEntityName, superEntityInfo, ownerLinks );
      }
    }

    /**
     * Walk the inheritance hierarchy down from the node we are at to pick up children.
     */
    for( IEntityType subtype : entityInfo.getEntityType().getAllSubtypes() )
    {
      String subtypeEntityName = getEntityName( subtype );
      EntityInfo subtypeEntityInfo = EntityUniverse.getInstance().getEntityInfo( subtype );
      if( shouldTraverse( toExclude, mapByEntityName, subtypeEntityInfo ) )
      {
        log( "Adding ", subtypeEntityName, " to graph because it is a subtype of ", entityInfo.getEntityType().getDisplayName() );
        traverseGraph( toExclude, mapByEntityName, subtypeEntityInfo, ownerLinks );
      }
    }
  }

  private static boolean shouldTraverse( Set<EntityInfo> toExclude, Map<String, EntityInfo> mapByEntityName,
                                         EntityInfo entityInfo )
  {
    // Membership is by entity name, so two EntityInfo objects with the same name count as one
    // node.
    if( mapByEntityName.containsKey( getEntityName( entityInfo ) ) )
    {
      return false;
    }
    else if( toExclude.contains( entityInfo ) )
    {
      log( "Skipping ", getEntityName( entityInfo ), " because it is excluded." );
      return false;
    }
    else
    {
      return true;
    }
  }

  /**
   * Issue lists keyed by the entity type that gets the issue, each holding the links that caused
   * it.
   */
  private static class GraphIssues
  {
    Map<IEntityType, List<EntityLinkInfo>> overlapByOutGraphToInGraph = new HashMap<>();
    Map<IEntityType, List<EntityLinkInfo>> overlapByOverlapToInGraph = new HashMap<>();
    Map<IEntityType, List<EntityLinkInfo>> overlapByInGraphToOverlap = new HashMap<>();

    public List<String> getGraphIssues()
    {
      List<String> graphIssues = new ArrayList<>();
      // Only the first non-empty category is reported, in the order out-graph to in-graph, overlap
      // to in-graph, in-graph to overlap; later categories are recorded only while earlier ones
      // are empty.
      if( !overlapByOutGraphToInGraph.isEmpty() )
      {
        collectGraphIssues( graphIssues,
                            overlapByOutGraphToInGraph,
                            PLDisplayKeys.Java_Archive_GraphConstruction_OverlapTableIssueOutGraphToInGraph );
      }
      else if( !overlapByOverlapToInGraph.isEmpty() )
      {
        collectGraphIssues( graphIssues,
                            overlapByOverlapToInGraph,
                            PLDisplayKeys.Java_Archive_GraphConstruction_OverlapTableIssueOverlapToInGraph );
      }
      else if( !overlapByInGraphToOverlap.isEmpty() )
      {
        collectGraphIssues( graphIssues,
                            overlapByInGraphToOverlap,
                            PLDisplayKeys.Java_Archive_GraphConstruction_OverlapTableIssueInGraphToOverlap );
      }
      return graphIssues;
    }

    private void collectGraphIssues( List<String> graphIssues, Map<IEntityType, List<EntityLinkInfo>> issueSource, DisplayKey displayKey )
    {
      for( Map.Entry<IEntityType, List<EntityLinkInfo>> entry : issueSource.entrySet() )
      {
        StringBuilder sb = new StringBuilder();
        // Despite its name, this flag turns true after the first link, so a comma goes before
        // every link but the first.
        boolean firstOne = false;
        List<EntityLinkInfo> linkInfos = entry.getValue();
        for( EntityLinkInfo linkInfo : linkInfos )
        {
          if( !firstOne )
          {
            firstOne = true;
          }
          else
          {
            sb.append( ", " );
          }
          // Table name
          sb.append( linkInfo.getLinkFrom().getEntityType().getName() )
            // Column name
            .append( "." ).append( linkInfo.getPropertyInfo().getName() );
        }
        // The plural suffix is "s" only for more than one link; e.g. two links give "A.x, B.y"
        // with "s".
        graphIssues.add( displayKey.localize( entry.getKey().getName(), linkInfos.size() > 1 ? "s" : "", sb.toString() ) );
      }
    }
  }

  private static Set<EntityInfo> identifyOverlapTables( Map<String, EntityInfo> mapByEntityName,
                                                        IEntityType rootInfo, IEntityType root,
                                                        GraphIssues graphIssues )
  {
    log( "***** Overlap tables: Identifying *****" );

    assert rootInfo != null;

    Set<IEntityType> roots = new HashSet<>();
    roots.add( root );

    //
    // Identify the potential overlap tables, then filter to steady state.
    //

    Set<EntityInfo> potentialOverlapTables =
      findOverlapTableRoots( mapByEntityName, rootInfo, roots, graphIssues );

    // The roots are copied before the reverse walk grows the potential set, so filtering can
    // always add them back.
    Set<EntityInfo> rootOverlapTables = new HashSet<>( potentialOverlapTables );

    // Keep finding potential overlap tables.  This is done by traversing references (foreign keys) *in reverse* from the already
    // identified overlap tables.
    traverseFKsInReverse( mapByEntityName, rootInfo, roots, potentialOverlapTables, true, "an overlap table", graphIssues );

    //
    // Reduce the potential overlap table set until steady state is reached.
    //

    Set<EntityInfo> newPotentialOverlapTables =
      filterToSteadyState( mapByEntityName, potentialOverlapTables, rootOverlapTables, true,
                           "an overlap table", false, false, graphIssues );

    log( "***** Overlap tables: Identified ", Integer.toString( newPotentialOverlapTables.size() ), " *****" );

    return newPotentialOverlapTables;
  }

  private static Set<EntityInfo> filterToSteadyState( Map<String, EntityInfo> mapByEntityName, Set<EntityInfo> potentialSet,
                                                      Set<EntityInfo> startingPoints, boolean onlyInGraph, String description,
                                                      boolean ignoreGraph, boolean ignoreReferencesTo,
                                                      GraphIssues graphIssues )
  {
    boolean potentialOverlapDropped = false;
    List<EntityInfo> toBeCheckedPotentialSet = null;
    //
    // Filter the set of tables that are going to be tagged with
    // an overlap.  This happens until the filtering is a no op.
    //
    Set<EntityInfo> newPotentialSet =
      filterSet( mapByEntityName, potentialSet, startingPoints, onlyInGraph, description, ignoreGraph, ignoreReferencesTo );
    // Compares sizes only: filterSet never adds items outside potentialSet except startingPoints,
    // which it always keeps, so an unchanged size means no item was dropped.
    while( newPotentialSet.size() != potentialSet.size() )
    {
      if( !potentialOverlapDropped )
      {
        //
        // We dropped potential overlaps.  We keep the list of total
        // checked so that when we want to generate graph issues, we can do some cleanup.
        //
        toBeCheckedPotentialSet = new ArrayList<>( potentialSet );
        potentialOverlapDropped = true;
      }
      potentialSet = newPotentialSet;
      newPotentialSet =
        filterSet( mapByEntityName, potentialSet, startingPoints, onlyInGraph, description, ignoreGraph, ignoreReferencesTo );
    }
    if( potentialOverlapDropped )
    {
      boolean hasIssues = !graphIssues.overlapByOutGraphToInGraph.isEmpty() ||
                          !graphIssues.overlapByOverlapToInGraph.isEmpty() ||
                          !graphIssues.overlapByInGraphToOverlap.isEmpty();
      if( hasIssues )
      {
        // We already have issues, so weed out the entries of the entities that were dropped.
        toBeCheckedPotentialSet.removeAll( newPotentialSet );
        for( EntityInfo entityInfo : toBeCheckedPotentialSet )
        {
          if( graphIssues.overlapByInGraphToOverlap.containsKey( entityInfo.getEntityType() ) )
          {
            graphIssues.overlapByInGraphToOverlap.remove( entityInfo.getEntityType() );
          }
        }
      }
    }
    return newPotentialSet;
  }

  private static Set<EntityInfo> findOverlapTableRoots( Map<String, EntityInfo> mapByEntityName, IEntityType rootInfo,
                                                        Set<IEntityType> roots, GraphIssues graphIssues )
  {
    Set<EntityInfo> rootOverlapTables = new HashSet<>();

    for( EntityInfo entityInfo : mapByEntityName.values() )
    {
      IEntityType entityType = entityInfo.getEntityType();

      // Any roots should be skipped.

      if( !roots.contains( entityType ) )
      {
        String entityName = getEntityName( entityInfo );

        for( EntityLinkInfo entityLinkInfo : entityInfo.getReferencesToMe() )
        {
          IEntityType referencingEntity = entityLinkInfo.getLinkFrom().getEntityType();
          String referencingEntityName = getEntityName( referencingEntity );

          // A reference from an entity outside the domain graph makes the referenced entity an
          // overlap table root.
          if( !mapByEntityName.containsKey( referencingEntityName ) )
          {
            // This link is outside of the domain graph but points to an entity inside it.
            // That makes the entity an overlap table.
            if( rootOverlapTables.add( entityInfo ) )
            {
              log( "Marking ", entityName, " as an overlap table because it is referenced by ", referencingEntityName,
                   " outside the graph through the link ", entityLinkInfo.getPropertyInfo().getDisplayName() );
            }
            // An issue is recorded only when the entity type is not an OverlapTable subtype.
            if( !OverlapTable.TYPE.get().isAssignableFrom( entityType ) )
            {
              List<EntityLinkInfo> linkInfos;
              if( graphIssues.overlapByOutGraphToInGraph.containsKey( entityType ) )
              {
                linkInfos = graphIssues.overlapByOutGraphToInGraph.get( entityType );
              }
              else
              {
                linkInfos = new ArrayList<>();
                graphIssues.overlapByOutGraphToInGraph.put( entityType, linkInfos );
              }
              linkInfos.add( entityLinkInfo );
            }
          }
        }
      }
    }

    // Visit all the entities in the graph pointed to by the identified overlap tables and mark
    // them as overlap tables as well.
    visitPointedToEntities( mapByEntityName, rootInfo, roots, rootOverlapTables, true, "an overlap table", graphIssues );

    return rootOverlapTables;
  }

  private static void visitPointedToEntities( Map<String, EntityInfo> mapByEntityName, IEntityType rootInfo,
                                              Set<IEntityType> roots, Set<EntityInfo> startingPoints, boolean onlyInGraph,
                                              String description, GraphIssues graphIssues )
  {
    // Breadth-first worklist; startingPoints grows in place, and its add result guards against
    // queuing an entity twice.
    List<EntityInfo> toVisit = new ArrayList<>( startingPoints );
    while( !toVisit.isEmpty() )
    {
      EntityInfo overlapTable = toVisit.remove( 0 );

      for( EntityLinkInfo entityLinkInfo : overlapTable.getReferencesFromMe() )
      {
        EntityInfo referencedEntity = entityLinkInfo.getLinkTo();
        IEntityType referencedEntityType = referencedEntity.getEntityType();

        // Any roots should be skipped.
        if( !rootInfo.equals( referencedEntityType ) && !roots.contains( referencedEntityType ) )
        {
          String referencedEntityName = getEntityName( referencedEntityType );
          // Follows only targets whose graph membership matches onlyInGraph, e.g. with true only
          // in-graph targets are marked.
          if( mapByEntityName.containsKey( referencedEntityName ) == onlyInGraph )
          {
            // One of the entities already identified references this entity, so it
            // is marked the same way.
            if( startingPoints.add( referencedEntity ) )
            {
              toVisit.add( referencedEntity );
              log( "Marking ", referencedEntityName, " as ", description, " because it is referenced by ",
                   getEntityName( overlapTable ), ", already identified as ", description, ", through the link ",
                   entityLinkInfo.getPropertyInfo().getDisplayName() );
            }
            // Overlap-to-in-graph issues are recorded only while no out-graph-to-in-graph issue
            // exists.
            if( graphIssues.overlapByOutGraphToInGraph.isEmpty() &&
                !OverlapTable.TYPE.get().isAssignableFrom( referencedEntityType ) )
            {
              List<EntityLinkInfo> linkInfos;
              if( graphIssues.overlapByOverlapToInGraph.containsKey( referencedEntityType ) )
              {
                linkInfos = graphIssues.overlapByOverlapToInGraph.get( referencedEntityType );
              }
              else
              {
                linkInfos = new ArrayList<>();
                graphIssues.overlapByOverlapToInGraph.put( referencedEntityType, linkInfos );
              }
              linkInfos.add( entityLinkInfo );
            }
          }
        }
      }
    }
  }

  /**
   * Take the in/out graph parameter.  true for in-graph entities and false for
   * out-graph entities.
   */
  private static void traverseFKsInReverse( Map<String, EntityInfo> mapByEntityName, IEntityType rootInfo, Set<IEntityType> roots,
                                            Set<EntityInfo> startingPoints, boolean onlyInGraph, String description,
                                            GraphIssues graphIssues )
  {
    // Same worklist scheme as visitPointedToEntities, but it walks incoming references, marking
    // entities that reference an overlap table.
    List<EntityInfo> toVisitTables = new LinkedList<>( startingPoints );
    while( !toVisitTables.isEmpty() )
    {
      // Also pick up any entities that are FKs to this overlap table.
      EntityInfo entityInfo = toVisitTables.remove( 0 );
      String entityName = getEntityName( entityInfo );

      for( EntityLinkInfo entityLinkInfo : entityInfo.getReferencesToMe() )
      {
        EntityInfo referencingEntityInfo = entityLinkInfo.getLinkFrom();
        IEntityType referencingEntityType = referencingEntityInfo.getEntityType();

        // Any roots should be skipped.
        if( !rootInfo.equals( referencingEntityType ) && !roots.contains( referencingEntityType ) )
        {
          String referencingEntityName = getEntityName( referencingEntityInfo );
          if( mapByEntityName.containsKey( referencingEntityName ) == onlyInGraph )
          {
            if( startingPoints.add( referencingEntityInfo ) )
            {
              log( "Marking ", referencingEntityName, " as potentially ", description, " because it is referencing ",
                   entityName, " which is ", description, " through the link ", entityLinkInfo.getPropertyInfo().getDisplayName() );
              toVisitTables.add( referencingEntityInfo );
            }
            // Recorded only while both earlier issue categories are empty.
            if( graphIssues.overlapByOutGraphToInGraph.isEmpty() &&
                graphIssues.overlapByOverlapToInGraph.isEmpty() &&
                !OverlapTable.TYPE.get().isAssignableFrom( referencingEntityInfo.getEntityType() ) )
            {
              List<EntityLinkInfo> linkInfos;
              if( graphIssues.overlapByInGraphToOverlap.containsKey( referencingEntityType ) )
              {
                linkInfos = graphIssues.overlapByInGraphToOverlap.get( referencingEntityType );
              }
              else
              {
                linkInfos = new ArrayList<>();
                graphIssues.overlapByInGraphToOverlap.put( referencingEntityType, linkInfos );
              }
              linkInfos.add( entityLinkInfo );
            }
          }
        }
      }
    }
  }

  /**
   * Filter the set of potentialSet down based on the links from each potential element in the set
   * to the other elements in the set.  Any element in potentialSet with a link to an element
   * outside the set is dropped.
   */
  private static Set<EntityInfo> filterSet( Map<String, EntityInfo> mapByEntityName, Set<EntityInfo> potentialSet,
                                            Set<EntityInfo> startingPoints, boolean onlyInGraph, String description,
                                            boolean ignoreGraph, boolean ignoreReferencesTo )
  {
    Set<EntityInfo> newPotentialSet = new HashSet<>();
    // Run over every element in the set.  Make sure it only links to elements
    // in the set.  Note that we must go in both links from and links to.
    for( EntityInfo potentialSetItem : potentialSet )
    {
      boolean areAllInSet = true;
      // Are all the links to entities in the potential set?
      for( EntityLinkInfo entityLinkInfo : potentialSetItem.getReferencesFromMe() )
      {
        EntityInfo referencedEntityInfo = entityLinkInfo.getLinkTo();
        areAllInSet = applyFilter( mapByEntityName, potentialSet, potentialSetItem, entityLinkInfo, referencedEntityInfo, onlyInGraph, description, ignoreGraph, true );
        if( !areAllInSet )
        {
          break;
        }
      }
      if( areAllInSet && !ignoreReferencesTo )
      {
        // Are all the linked to entities in the potential set?
        for( EntityLinkInfo entityLinkInfo : potentialSetItem.getReferencesToMe() )
        {
          EntityInfo referencingEntityInfo = entityLinkInfo.getLinkFrom();
          areAllInSet = applyFilter( mapByEntityName, potentialSet, potentialSetItem, entityLinkInfo, referencingEntityInfo, onlyInGraph, description, ignoreGraph, false );
          if( !areAllInSet )
          {
            break;
          }
        }
      }

      if( areAllInSet )
      {
        // We survived.  We only link to other entities in the set.
        newPotentialSet.add( potentialSetItem );
      }
    }

    // Starting points are always kept, even if a check would drop them, so the filter loop cannot
    // shrink below them.
    newPotentialSet.addAll( startingPoints );
    return newPotentialSet;
  }

  private static boolean applyFilter( Map<String, EntityInfo> mapByEntityName, Set<EntityInfo> potentialRoots, EntityInfo potentialRoot,
                                      EntityLinkInfo entityLinkInfo, EntityInfo otherEntityInfo, boolean onlyInGraph, String description,
                                      boolean ignoreGraph, boolean linkToOther )
  {
    // A link to an entity outside the compared region is ignored unless ignoreGraph is set; only
    // links into the region to entities absent from the set cause a drop.
    if( ignoreGraph || mapByEntityName.containsKey( getEntityName( otherEntityInfo ) ) == onlyInGraph )
    {
      if( !potentialRoots.contains( otherEntityInfo ) )
      {
        log( "Dropping ", getEntityName( potentialRoot ), " as potentially ", description, " because it ",
             linkToOther ? "references" : "is referenced by",
             " an entity ", getEntityName( otherEntityInfo ), " that is not ", description,
             " through the link ", entityLinkInfo.getPropertyInfo().getDisplayName() );
        return false;
      }
    }
    return true;
  }

  public static void setLogging( PrintWriter writer )
  {
    _writer = writer;
  }

  public static void unsetLogging()
  {
    _writer = null;
  }

  static void log( String... args )
  {
    // Messages are built only when a writer is set or debug logging is on; with a writer they go
    // to both.
    if( _writer != null || PLLoggerCategory.ARCHIVING_GRAPH.isDebugEnabled() )
    {
      StringBuilder messageBuilder = new StringBuilder();

      for( String arg : args )
      {
        messageBuilder.append( arg );
      }

      String message = messageBuilder.toString();

      if( _writer != null )
      {
        _writer.println( message );
      }
      PLLoggerCategory.ARCHIVING_GRAPH.debug( message );
    }
  }
}
