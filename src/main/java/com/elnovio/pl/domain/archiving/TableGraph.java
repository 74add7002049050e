/*
 * Holds a directed graph of database tables, one TableInfo node per entity, with TableLinkInfo
 * edges added through addNodeIfNotExists and addGraphEdge, and derives from it the orders in which
 * tables are deleted, inserted and walked. Nodes are indexed twice, by entity name and by table
 * name, and both maps hold the same instance for a table. The three orders are lazy values
 * computed from the nodes and links present when they are first read, so the graph should be fully
 * built before that. Delete order fails with a logged cycle report when links form a loop, while
 * duplicate and detectCycle build separate graphs with fresh nodes.
 */
package com.elnovio.pl.domain.archiving;

import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.domain.extract.impl.EntityGraphInstance;
import com.elnovio.pl.domain.extract.impl.GraphInstanceLoader;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.util.concurrent.LockingLazyVar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TableGraph {

  /**
   * Tables for the root entity types given to the constructor; they are also entries of the node
   * maps.
   */
  private final Set<TableInfo> _roots;

  /**
   * Tables for the overlap entities given to the constructor; like roots, they are ordinary nodes
   * of the graph too.
   */
  private final Set<TableInfo> _overlapTables;

  /**
   * Nodes keyed by entity name; getTables, getSize and all three derived orders read this map.
   */
  private final Map<String, TableInfo> _mapByType;

  /**
   * The same nodes keyed by physical table name; addNodeIfNotExists checks this map to reuse an
   * existing node.
   */
  private final Map<String, TableInfo> _mapByName;

  /**
   * Repeatedly takes a remaining table that no remaining table links to, so each table comes after
   * every table that references it. Example: if X has a link to Y, Y is blocked while X remains,
   * giving X then Y. Self-links are stored only on their from side, so they never block a table.
   */
  private final LockingLazyVar<List<TableInfo>> _tablesInDeleteOrder = new LockingLazyVar<List<TableInfo>>() {
    @SuppressWarnings("unchecked")
    @Override
    protected List<TableInfo> init() {
      // Clone the original map so that we can consume it in the algorithm
      Map<String, TableInfo> tablesToAdd = CollectionUtil.cloneMap(_mapByType);
      ArrayList<TableInfo> result = new ArrayList<TableInfo>(tablesToAdd.size());

      // Each pass removes one table or throws, so the loop ends after one pass per table.
      while (!tablesToAdd.isEmpty()) {
        TableInfo next = findNextTableWithNoMoreLinkFromIt(tablesToAdd);

        result.add(next);
        tablesToAdd.remove(next.getEntityName());
      }

      return Collections.unmodifiableList(result);
    }
  };

  /**
   * Reverses the delete order, so in the X-to-Y example Y is inserted before X; reading it forces
   * the delete order to be computed first.
   */
  private final LockingLazyVar<List<TableInfo>> _tablesInInsertOrder = new LockingLazyVar<List<TableInfo>>() {
    @Override
    protected List<TableInfo> init() {
      ArrayList<TableInfo> result = new ArrayList<TableInfo>(_tablesInDeleteOrder.get());
      Collections.reverse(result);
      return Collections.unmodifiableList(result);
    }
  };

  /**
   * Records the walk of visitInternal as one mixed list of TableLinkInfo and TableInfo objects,
   * which visit replays in the same sequence for any visitor.
   */
  private final LockingLazyVar<List> _visitOrder = new LockingLazyVar<List>() {
    @Override
    protected List init() {
      final List visitOrder = new ArrayList();
      visitInternal(new GraphVisitor() {
        public void followLink(TableLinkInfo link) {
          visitOrder.add(link);
        }

        public void visitTableAfterLinks(TableInfo table) {
          visitOrder.add(table);
        }
      });
      return visitOrder;
    }
  };

  /**
   * Roots and overlap entities become nodes at once; either argument may be null for a graph with
   * none, as detectCycle uses. A type given both as root and as overlap maps to one shared node.
   */
  public TableGraph(IEntityType[] roots, Set<EntityInfo> overlapEntities) {
    _mapByType = new HashMap<String, TableInfo>();
    _mapByName = new HashMap<String, TableInfo>();

    if (roots == null) {
      _roots = Collections.emptySet();
    } else {
      Set<TableInfo> rootSet = new HashSet<TableInfo>(roots.length);

      for (IEntityType root : roots) {
        TableMetadata tableMetadata = TableMetadata.getTableMetadata(root);
        TableInfo tableInfo = addNodeIfNotExists(tableMetadata);
        rootSet.add(tableInfo);
      }

      _roots = Collections.unmodifiableSet(rootSet);
    }

    if (overlapEntities == null) {
      _overlapTables = Collections.emptySet();
    } else {
      Set<TableInfo> overlapTablesSet = new HashSet<TableInfo>(overlapEntities.size());

      for (EntityInfo overlapEntity : overlapEntities) {
        TableInfo overlapTable = addNodeIfNotExists(
            TableMetadata.getTableMetadata(overlapEntity.getEntityType()));
        overlapTablesSet.add(overlapTable);
      }

      _overlapTables = Collections.unmodifiableSet(overlapTablesSet);
    }
  }

  public Set<TableInfo> getRoots() {
    return _roots;
  }

  /**
   * Throws unless there is exactly one root, so a graph with no roots fails here as well.
   */
  public TableInfo getSingleRoot() {
    if (_roots.size() == 1) {
      return _roots.iterator().next();
    } else {
      throw new IllegalStateException("getSingleRoot() called for a graph with more than one root");
    }
  }

  public Set<TableInfo> getOverlapTables() {
    return _overlapTables;
  }

  public boolean isOverlapTable(TableInfo tableInfo) {
    return _overlapTables.contains(tableInfo);
  }

  /**
   * Replays the cached walk; an element that is neither a link nor a table is rejected.
   */
  public void visit(GraphVisitor graphVisitor) {
    for (Object obj : _visitOrder.get()) {
      if (obj instanceof TableLinkInfo)
        graphVisitor.followLink((TableLinkInfo) obj);
      else if (obj instanceof TableInfo)
        graphVisitor.visitTableAfterLinks((TableInfo) obj);
      else
        throw new IllegalArgumentException("Unexpected object to visit: " + obj + " (" + obj.getClass().getName() + ")");
    }
  }

  /**
   * Visits each table only after every table it reaches through a parent link that is not an
   * ownership-cycle link, calling followLink for those links just before visiting the table.
   * Example: with A as parent of B, A is visited first, then followLink gets B's link to A and B
   * is visited.
   */
  private void visitInternal(GraphVisitor graphVisitor) {
    // Initialize visited with the entire graph node set
    HashSet<TableInfo> tables = new HashSet<TableInfo>(getAllTables());

    while (!tables.isEmpty()) {
      TableInfo nextTable = findNextUnownedTableInSet(tables);
      // Null means every remaining table still has such a parent link into the set, so those links
      // form a loop that is not marked as an ownership cycle.
      if (nextTable == null) {
        throw new IllegalArgumentException("The next table could not be found in the DAG topological sorting");
      }

      tables.remove(nextTable);

      // See if we can follow the outgoing links (excluding the ones from OwnershipCycles)
      for (TableLinkInfo tableLinkInfo : nextTable.getLinksToParents()) {
        // Take that link
        if (!tableLinkInfo.isOwnershipCycleLink()) {
          graphVisitor.followLink(tableLinkInfo);
        }
      }

      // and visit the table after outgoing links are handled
      graphVisitor.visitTableAfterLinks(nextTable);
    }
  }

  /**
   * Returns the first table in set iteration order whose non ownership-cycle parents have all left
   * the set; the labelled continue moves to the next candidate as soon as one parent is still
   * pending. HashSet order decides which of several ready tables is taken.
   */
  private TableInfo findNextUnownedTableInSet(Set<TableInfo> tables) {
    nextNode:
    for (TableInfo table : tables) {
      for (TableLinkInfo tableLinkInfo : table.getLinksToParents()) {
        if (!tableLinkInfo.isOwnershipCycleLink() && tables.contains(tableLinkInfo.getParentTable()))
          continue nextNode;
      }
      return table;
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  public List<TableInfo> getTablesInDeleteOrder() {
    return _tablesInDeleteOrder.get();
  }

  /**
   * Picks any table whose incoming links all come from tables already taken out of the map; when
   * none qualifies, the remaining tables contain a cycle, which is reported before throwing.
   */
  private TableInfo findNextTableWithNoMoreLinkFromIt(Map<String, TableInfo> tablesToAdd) {
    for (TableInfo info : tablesToAdd.values()) {
      if (!info.hasLinkFromTableWithNameInSet(tablesToAdd.keySet())) {
        return info;
      }
    }

    // Unfortunately there was a cycle in the domain graph.
    // Start reporting of incoming/outgoing broken link information here.
    StringBuilder buffer = new StringBuilder();
    // Names every table still left, including tables that only depend on a cycle, for the
    // exception message.
    for (TableInfo info : tablesToAdd.values()) {
      buffer.append(info.getEntityName()).append(" ");
    }
    // Logging failures, Errors included, are caught so the cycle exception below is still thrown
    // with its own message.
    try {
      logCyclicGraphFromTables(tablesToAdd);
    } catch (Exception ex) {
      PLLoggerCategory.ARCHIVING_GRAPH.error("Failed to log detected cyclic graphs: " + ex.getMessage());
      ex.printStackTrace();
    } catch (Error error) {
      PLLoggerCategory.ARCHIVING_GRAPH.error("Failed to log detected cyclic graphs: " + error.getMessage());
      error.printStackTrace();
    }
    throw new RuntimeException("Cycle found in the table links (refer to cycle path information above): "
        + buffer.toString());
  }

  /**
   * Searches from every remaining table and keeps a deduplicated list of cycles, each a name path
   * starting and ending at the same table, then logs each cycle's links, or just its names when no
   * links are stored under that path's key.
   */
  private void logCyclicGraphFromTables(Map<String, TableInfo> tables) {
    List<List<String>> allCycles = new ArrayList<List<String>>();
    Map<String, List<TableLinkInfo>> allCycleLinks = new HashMap<String, List<TableLinkInfo>>();

    for (String name : tables.keySet()) {
      List<String> lastCycle = new ArrayList<String>();
      List<TableLinkInfo> lastCycleLink = new ArrayList<TableLinkInfo>();
      Set<String> allTos = new HashSet<String>();
      lastCycle.add(name);
      allTos.add(name);
      // allTos is fresh for each start, so a search may pass through tables already seen from
      // earlier starts.
      logCyclicGraphFromTable(tables, name, name, allTos, lastCycle, lastCycleLink, allCycles, allCycleLinks);
    }

    for (List<String> cycle : allCycles) {
      PLLoggerCategory.ARCHIVING_GRAPH.error("Found a cyclic path in domain graph:");
      List<TableLinkInfo> tableLinks = allCycleLinks.get(Arrays.toString(cycle.toArray()));
      if (null != tableLinks) {
        for (TableLinkInfo tableLinkInfo : tableLinks) {
          logTableLinkInfo(tableLinkInfo);
        }
      } else {
        PLLoggerCategory.ARCHIVING_GRAPH.error("   " + Arrays.toString(cycle.toArray()));
      }
    }
  }

  /**
   * Depth-first search backwards along incoming links from name, looking for a link whose source
   * is start. Example: with links A to B and B to A, start A finds no direct link back, recurses
   * into B and from B finds A, recording [A, B, A]; the later start B yields [B, A, B], which has
   * the same names and is skipped. Returns true once a cycle is recorded, which stops the other
   * branches.
   */
  private boolean logCyclicGraphFromTable(Map<String, TableInfo> tables, String start, String name,
      Set<String> allTos, List<String> lastCycle, List<TableLinkInfo> lastCycleLink, List<List<String>> allCycles,
      Map allCycleLinks) {
    boolean foundCyclePath = false;

    TableInfo tableInfo = tables.get(name);
    for (TableLinkInfo tableLinkInfo : tableInfo.getLinksToMe()) {
      String linkName = tableLinkInfo.getFrom().getEntityName();
      if (tables.get(linkName) == null) {
        //this means from childs and is not included.
        continue;
      }
      if (linkName.equals(start)) {
        lastCycle.add(linkName);
        lastCycleLink.add(tableLinkInfo);
        foundCyclePath = true;

        // An older, longer cycle that contains all the new names is replaced; an older cycle of
        // equal or smaller size whose names the new one all contains makes the new one redundant.
        // Matching uses name sets, not order.
        boolean noNeedToAdd = false;
        Iterator<List<String>> itCycles = allCycles.iterator();
        while (itCycles.hasNext()) {
          List<String> cycle = itCycles.next();
          if (cycle.size() > lastCycle.size()) {
            if (cycle.containsAll(lastCycle)) {
              itCycles.remove();
              allCycleLinks.remove(Arrays.toString(cycle.toArray()));
            }
            continue;
          } else {
            //assume same, no nested cycles for now
            if (lastCycle.containsAll(cycle)) {
              noNeedToAdd = true;
              break;
            }
          }
        }
        if (!noNeedToAdd) {
          allCycles.add(new ArrayList<String>(lastCycle));
          allCycleLinks.put(Arrays.toString(lastCycle.toArray()), new ArrayList<TableLinkInfo>(lastCycleLink));
        }

        // Drops the closing entry so the path is back to its state before this link.
        lastCycle.remove(lastCycle.size() - 1);
        lastCycleLink.remove(lastCycleLink.size() - 1);
      }
    }

    // Only when no link closes the cycle at this table does the search go deeper, through tables
    // this start has not reached yet.
    if (!foundCyclePath) {
      for (TableLinkInfo tableLinkInfo : tableInfo.getLinksToMe()) {
        String linkName = tableLinkInfo.getFrom().getEntityName();
        if (!allTos.contains(linkName) && tables.containsKey(linkName)) {
          allTos.add(linkName);
          lastCycle.add(linkName);
          lastCycleLink.add(tableLinkInfo);
          foundCyclePath = logCyclicGraphFromTable(tables, start, linkName, allTos, lastCycle, lastCycleLink, allCycles,
              allCycleLinks);
          lastCycle.remove(lastCycle.size() - 1);
          lastCycleLink.remove(lastCycleLink.size() - 1);
          if (foundCyclePath) {
            return foundCyclePath;
          }
        }
      }
    }
    return foundCyclePath;
  }

  private void logTableLinkInfo(TableLinkInfo tableLinkInfo) {
    // Logs the owner type and property, then the target type; when the target has a supertype,
    // that supertype is printed with the exact target type in parentheses.
    PLLoggerCategory.ARCHIVING_GRAPH.error("   " + tableLinkInfo.getPropertyInfo().getOwnersType().toString() + "."
        + tableLinkInfo.getPropertyInfo().getName() + " to " + (tableLinkInfo.getPropertyInfo().getFeatureType()
        .getSupertype() != null ?
        tableLinkInfo.getPropertyInfo().getFeatureType().getSupertype().toString() + " ("
            + tableLinkInfo.getPropertyInfo().getFeatureType().toString()
            + ")" :
        tableLinkInfo.getPropertyInfo().getFeatureType().toString()));
  }

  /**
   * Asks CycleDetectionWorker for the nodes in a cycle and copies them into a new graph without
   * roots or overlap tables, together with only the links that join two such nodes. A cycle node
   * is added only as an end of such a link.
   */
  public TableGraph detectCycle() {
    CycleDetectionWorker worker = new CycleDetectionWorker();
    Collection<TableInfo> cycleNodes = worker.detectCycle(_mapByType.values());

    TableGraph cycle = new TableGraph(null, null);

    for (TableInfo tableInCycle : cycleNodes) {
      for (TableLinkInfo link : tableInCycle.getLinksFromMe()) {
        if (cycleNodes.contains(link.getTo())) {
          cycle.addNodeIfNotExists(link.getFrom().getMetadata());
          cycle.addNodeIfNotExists(link.getTo().getMetadata());

          cycle.addGraphEdge(link.getFrom().getMetadata(), link.getTo().getMetadata(), link.getPropertyInfo());
        }
      }
    }

    return cycle;
  }

  public TableInfo getTableByEntityName(String name) {
    return _mapByType.get(name);
  }

  /**
   * Reuses the node stored under this table name or creates one, and writes it under both keys so
   * the two maps stay in step; repeated calls for one table return the same node.
   */
  public TableInfo addNodeIfNotExists(TableMetadata table) {
    TableInfo tableInfo = _mapByName.get(table.getTableName());
    if (tableInfo == null) {
      tableInfo = new TableInfo(table);
    }

    _mapByType.put(tableInfo.getEntityName(), tableInfo);
    _mapByName.put(table.getTableName(), tableInfo);

    return tableInfo;
  }

  /**
   * Both ends must already be nodes of this graph, because they are looked up by entity name. A
   * link with the same target and property from the same table is ignored; a new link is stored on
   * both ends so each side can file it as parent or child.
   */
  public void addGraphEdge(TableMetadata from, TableMetadata to, ILinkPropertyInfo propertyInfo) {
    TableInfo fromTable = getTableByMetadata(from);
    TableInfo toTable = getTableByMetadata(to);

    TableLinkInfo tableLink = new TableLinkInfo(fromTable, toTable, propertyInfo);
    if (!fromTable.hasReferenceTo(toTable, propertyInfo)) {
      fromTable.addReference(tableLink);
      toTable.addReference(tableLink);
    }
  }

  public boolean hasTableWithName(String name) {
    return _mapByType.containsKey(name);
  }

  public TableInfo getTableByMetadata(TableMetadata tableMetadata) {
    return getTableByEntityName(tableMetadata.getEntityName());
  }

  public boolean hasTable(TableInfo tableInfo) {
    return hasTableWithName(tableInfo.getEntityName());
  }

  public boolean hasTable(TableMetadata tableMetadata) {
    return hasTableWithName(tableMetadata.getEntityName());
  }

  public boolean hasTableForType(IEntityType entityType) {
    return hasTable(TableMetadata.getTableMetadata(entityType));
  }

  /**
   * A live view of the entity-name map's values, not a copy.
   */
  public Collection<TableInfo> getAllTables() {
    return getTables();
  }


  public int getSize() {
    return _mapByType.size();
  }

  public boolean isEmpty() {
    return getSize() == 0;
  }

  public Collection<TableInfo> getTables() {
    return _mapByType.values();
  }

  @Override
  public String toString() {
    StringBuilder buffer = new StringBuilder();
    for (TableInfo table : getTables()) {
      buffer.append("<").append(table.getEntityName()).append(">\n");
      for (TableLinkInfo linkToParent : table.getLinksToParents()) {
        buffer.append("==> ").append(linkToParent.getParentTable()).append(" on ")
            .append(linkToParent.getPropertyInfo().getName())
            .append("\n");
      }
    }
    return buffer.toString();
  }

  public List<TableInfo> getTablesInInsertOrder() {
    return _tablesInInsertOrder.get();
  }

  public TableInfo getTableByTableName(String tableName) {
    return _mapByName.get(tableName);
  }

  public TableInfo getTableByType(IEntityType type) {
    return getTableByMetadata(TableMetadata.getTableMetadata(type));
  }

  /**
   * Passes this graph and the root bean to a new GraphInstanceLoader.
   */
  public EntityGraphInstance loadGraphInstance(KeyableBean rootBean) {
    return new GraphInstanceLoader().loadGraphInstance(this, rootBean);
  }

  /**
   * Builds an independent copy with new nodes: roots and overlap tables are recreated from their
   * entity types, then every node and link is added again. Each link is seen from both of its
   * ends, but addGraphEdge ignores the second sighting, so it is stored once.
   */
  public TableGraph duplicate() {
    Set<EntityInfo> overlapEntities = new HashSet<EntityInfo>(_overlapTables.size());
    for (TableInfo overlapTable : _overlapTables) {
      // Overlap tables are held as tables, so their EntityInfo is looked up again from
      // EntityUniverse.
      overlapEntities.add(EntityUniverse.getInstance().getEntityInfo(overlapTable.getEntityType()));
    }

    HashSet<IEntityType> roots = new HashSet<IEntityType>(_roots.size());
    for (TableInfo root : _roots) {
      roots.add(root.getEntityType());
    }

    TableGraph clone = new TableGraph(roots.toArray(new IEntityType[roots.size()]), overlapEntities);

    for (TableInfo tableInfo : getAllTables()) {
      clone.addNodeIfNotExists(tableInfo.getMetadata());
    }

    for (TableInfo tableInfo : getAllTables()) {
      for (TableLinkInfo tableLinkInfo : tableInfo.getLinksFromMe()) {
        clone.addGraphEdge(tableLinkInfo.getFrom().getMetadata(), tableLinkInfo.getTo().getMetadata(),
            tableLinkInfo.getPropertyInfo());
      }

      for (TableLinkInfo tableLinkInfo : tableInfo.getLinksToMe()) {
        clone.addGraphEdge(tableLinkInfo.getFrom().getMetadata(), tableLinkInfo.getTo().getMetadata(),
            tableLinkInfo.getPropertyInfo());
      }
    }

    return clone;
  }
}
