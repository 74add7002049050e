/*
 * Holds a finished set of archive entities keyed by type name, along with the overlap entities,
 * the root types and the issue messages supplied by its creator. It derives a table graph from
 * these lazily. The first toTableGraph call adds one table node per entity. It then adds an edge
 * for each outgoing reference whose target has a node, and finally marks the targets of
 * ownership-cycle links as cycle parents. The collections passed to the constructor are stored as
 * given, not copied.
 */
package com.elnovio.pl.domain.archiving;

import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.entity.IEntityType;
import gw.util.concurrent.LockingLazyVar;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class represents the graph of tables rooted at an entity from which to archive.
 */
final class EntityGraph
{
  private final Map<String, EntityInfo> _mapByEntityName;
  private final Set<EntityInfo> _overlapTables;
  private final IEntityType _rootInfo;
  private final IEntityType[] _roots;
  private final List<String> _graphIssues;

  private final LockingLazyVar<TableGraph> _tableGraph = new LockingLazyVar<TableGraph>()
  {
    @Override
    protected TableGraph init()
    {
      // Every node is added before any edge, because both ends of an edge are looked up by type.
      TableGraph tableGraph = new TableGraph( _roots, _overlapTables );
      for( EntityInfo entityInfo : _mapByEntityName.values() )
      {
        tableGraph.addNodeIfNotExists( TableMetadata.getTableMetadata( entityInfo.getEntityType() ) );
      }

      for( EntityInfo entityInfo : _mapByEntityName.values() )
      {
        TableInfo tableInfo = tableGraph.getTableByType( entityInfo.getEntityType() );
        for( EntityLinkInfo entityLinkInfo : entityInfo.getReferencesFromMe() )
        {
          TableInfo toTable = tableGraph.getTableByType( entityLinkInfo.getLinkTo().getEntityType() );
          // A reference to an entity with no node in this graph gets no edge.
          if( toTable != null )
          {
            tableGraph.addGraphEdge( tableInfo.getMetadata(), toTable.getMetadata(), entityLinkInfo.getPropertyInfo() );
          }
        }
      }

      // This runs only after all edges exist, so every ownership-cycle link is present when the
      // links are scanned.
      for( TableInfo tableInfo : tableGraph.getAllTables() )
      {
        for( TableLinkInfo tableLinkInfo : tableInfo.getLinksFromMe() )
        {
          if( tableLinkInfo.isOwnershipCycleLink() )
          {
            tableLinkInfo.getTo().defineAsCycleParent();
          }
        }
      }
      return tableGraph;
    }
  };

  /**
   * @param rootInfo root entity to archive from
   * @param roots    array of roots
   */
  EntityGraph( IEntityType rootInfo, IEntityType[] roots, Map<String, EntityInfo> mapByEntityName,
               Set<EntityInfo> overlapTables, List<String> graphIssues )
  {
    // This is checked only when assertions are enabled.
    assert roots.length > 0;
    _mapByEntityName = mapByEntityName;
    _overlapTables = overlapTables;
    _rootInfo = rootInfo;
    _roots = roots;
    _graphIssues = graphIssues;
  }

  public IEntityType getRootInfo()
  {
    return _rootInfo;
  }

  public IEntityType[] getRoots()
  {
    return _roots;
  }

  public IEntityType getSingleRoot()
  {
    // Any count other than one throws, so two roots fail here.
    if( _roots.length != 1 )
    {
      throw new IllegalStateException( "This method can only be called when there is a single root." );
    }
    return _roots[0];
  }

  public Set<EntityInfo> getOverlapTables()
  {
    return _overlapTables;
  }

  public Collection<EntityInfo> getAllEntities()
  {
    return _mapByEntityName.values();
  }

  public int getSize()
  {
    return _mapByEntityName.size();
  }

  public boolean isEmpty()
  {
    return _mapByEntityName.isEmpty();
  }

  public boolean hasEntity( String entityName )
  {
    return _mapByEntityName.containsKey( entityName );
  }

  public boolean hasEntity( IEntityType entityType )
  {
    // The type name is the same key that the map uses.
    return hasEntity( EntityGraphConstructor.getEntityName( entityType ) );
  }

  public boolean hasEntity( EntityInfo entityInfo )
  {
    return hasEntity( EntityGraphConstructor.getEntityName( entityInfo ) );
  }

  public TableGraph toTableGraph()
  {
    // The graph is built once and then cached, so later calls return the same instance.
    return _tableGraph.get();
  }

  Map<String, EntityInfo> getMapByEntityName()
  {
    return _mapByEntityName;
  }

  List<String> getGraphIssues()
  {
    return _graphIssues;
  }
}
