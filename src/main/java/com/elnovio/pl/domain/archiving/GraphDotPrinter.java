package com.elnovio.pl.domain.archiving;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Use this class to obtain a dot representation of the Table Graph.
 */
public class GraphDotPrinter {

  /**
   * Foreign key column shown as a port on a dot node. Equality uses entity and column, but the
   * ordering uses the column only, for stable port order.
   */
  private static class ForeignKeyData implements Comparable<ForeignKeyData> {
    // This is the entity name, not table name
    protected final String childEntityName;

    // This is the column name
    protected final String referringColumn;

    private ForeignKeyData(String childEntityName, String referringColumn) {
      this.childEntityName = childEntityName;
      this.referringColumn = referringColumn;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj instanceof ForeignKeyData) {
        ForeignKeyData fkd = (ForeignKeyData) obj;
        if (this.childEntityName.equals(fkd.childEntityName) && this.referringColumn.equals(fkd.referringColumn)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public int hashCode() {
      int hash = 1;
      hash = hash * 31 + this.childEntityName.hashCode();
      hash = hash * 31 + this.referringColumn.hashCode();
      return hash;
    }

    /**
     * Orders by referring column name.
     */
    @Override
    public int compareTo(ForeignKeyData other) {
      return this.referringColumn.compareTo(other.referringColumn);
    }
  }

  private static class OwnedForeignKeyData extends ForeignKeyData {

    private OwnedForeignKeyData(String childEntityName, String referringColumn) {
      super(childEntityName, referringColumn);
    }
  }

  private static class UnownedForeignKeyData extends ForeignKeyData {

    private UnownedForeignKeyData(String childEntityName, String referringColumn) {
      super(childEntityName, referringColumn);
    }
  }

  private static class EntityData {
    private final String entityName;
    private final String tableName;
    private final boolean isRoot;
    private final boolean isCustomerExtension;

    // Foreign key columns shown as ports on this entity's node
    private final List<ForeignKeyData> listOfOwnedForeignKeys;
    private final List<ForeignKeyData> listOfUnownedForeignKeys;

    /**
     * Built afresh for every visit; addEntity keeps only the first instance per name, so foreign
     * keys must be added through the stored map entry.
     */
    private EntityData(TableInfo ti, TableGraph graph) {
      this.entityName = ti.getEntityName();
      this.tableName = ti.getMetadata().getTableName();
      this.isRoot = graph.getRoots().contains(graph.getTableByEntityName(this.entityName));
      this.isCustomerExtension = ((IEntityTypeInternal) ti.getEntityType()).isCustomerExtension();
      this.listOfOwnedForeignKeys = new LinkedList<ForeignKeyData>();
      this.listOfUnownedForeignKeys = new LinkedList<ForeignKeyData>();
    }

    private void addForeignKey(ForeignKeyData fkd) {
      if (fkd instanceof OwnedForeignKeyData) {
        if (!this.listOfOwnedForeignKeys.contains(fkd)) {
          this.listOfOwnedForeignKeys.add(fkd);
        }
      } else if (fkd instanceof UnownedForeignKeyData) {
        if (!this.listOfUnownedForeignKeys.contains(fkd)) {
          this.listOfUnownedForeignKeys.add(fkd);
        }
      } else {
        throw new RuntimeException("Encountered unknown subtype of ForeignKeyData");
      }
    }
  }

  /**
   * links: the dot link lines already added, used to skip duplicate links
   * entities: map of entity name to its EntityData
   */
  private final List<String> links = new LinkedList<String>();
  private final Map<String, EntityData> entities = new LinkedHashMap<String, EntityData>();

  private final TableGraph _graph;

  public GraphDotPrinter(TableGraph graph) {
    _graph = graph;
  }

  /**
   * @return the instructions, legend, and the graph in dot format.
   */
  public String getAllInfo() {
    StringBuilder sb = new StringBuilder();

    sb.append(this.getConvertCommand());
    sb.append("\n");
    sb.append(this.getLegend());
    sb.append("\n");
    sb.append(this.getGraph());
    return sb.toString();
  }

  /**
   * @return legend for the UI
   */
  public String getLegend() {
    return PLDisplayKeys.Web_InternalTools_InfoPages_ArchivingInfo_GraphLegend.localize();
  }

  /**
   * @return the dot command to run that will convert the graph into a viewable format
   */
  public String getConvertCommand() {
    return PLDisplayKeys.Web_InternalTools_InfoPages_ArchivingInfo_DotFormatInstructions.localize();
  }

  /**
   * @return the graph in dot format
   */
  public String getGraph() {

    StringBuilder sb = new StringBuilder();

    // Walks out from the roots when there are any; otherwise it starts from every table in insert
    // order.
    if (_graph.getRoots().size() != 0) {
      //use the root as a starting point
      for (TableInfo root : _graph.getRoots()) {
        buildData(root);
      }
    } else {
      for (TableInfo table : _graph.getTablesInInsertOrder()) {
        buildData(table);
      }
    }

    // rankdir=RL lays edges out right to left; record shape lets each node expose named ports for
    // ID and the foreign key columns.
    sb.append("digraph MyGraph { rankdir=RL ranksep=3.0 node [shape=record height=.1];\n");
    getData(sb);
    sb.append("}");

    return sb.toString();
  }

  /**
   * @param parentTableInfo the table to build the data for
   */
  private void buildData(TableInfo parentTableInfo) {
    // Recursive depth-first walk. The recursion ends only because a link string already emitted is
    // skipped, which also breaks cycles.
    EntityData parentEntityData = new EntityData(parentTableInfo, _graph);

    // Loop over each link
    for (TableLinkInfo tli : parentTableInfo.getLinksToChildren()) {
      TableInfo childTableInfo = tli.getChildTable();
      EntityData childEntityData = new EntityData(childTableInfo, _graph);
      String referringColumn = InternalMethods.asIEntityPropInfoInternal(tli.getPropertyInfo()).getColumnName();
      boolean isToTableParent = tli.isToTableParent();
      // The foreign key property is owned by an edge table type.
      boolean hasEdgeForeignKey = ((IEntityTypeInternal) tli.getPropertyInfo().getOwnersType()).isEdgeTableType();
      boolean hasAssociatedArray = !InternalMethods.asILinkPropInfoInternal(tli.getPropertyInfo()).getAssociatedArrays().isEmpty();
      boolean isCustomerExtension = ((IEntityPropInfoInternal) tli.getPropertyInfo()).isCustomerExtension();

      Map<String, String> attrMap = new LinkedHashMap<String, String>();

      String link;
      if (hasEdgeForeignKey) {
        // Edge table link: show a self link on the ID column of the target entity's root table.
        if (hasAssociatedArray) {
          addEntity(parentEntityData);
          // Edge links draw a bold self loop on the target's root type, for example "Foo:ID ->
          // Foo:ID" for a root named Foo.
          String tableWithEdgeForeignKey = ((IEntityTypeInternal) tli.getPropertyInfo().getFeatureType()).getRootType().getRelativeName();
          link = tableWithEdgeForeignKey + ":ID -> " + tableWithEdgeForeignKey + ":ID";
          attrMap.put("style", "bold");
        } else {
          // Edge links without an associated array are not drawn
          continue;
        }
      } else {
        addEntity(parentEntityData);
        addEntity(childEntityData);

        if (isToTableParent) {
          // The foreign key column is on the child
          ForeignKeyData fkd = new UnownedForeignKeyData(childEntityData.entityName, referringColumn);

          // Mark links whose associated array is not one-to-one
          if (hasAssociatedArray && !((IArrayPropInfoInternal) InternalMethods.asILinkPropInfoInternal(tli.getPropertyInfo()).getAssociatedArrays().iterator().next()).isOneToOneArray()) {
            attrMap.put("dir", "both");
            attrMap.put("arrowtail", "crow");
            attrMap.put("arrowhead", "normal");
          }

          // The direction of the link is to the parent, which uses the "ID" column as a starting point
          link = childEntityData.entityName + ":" + "\"" + referringColumn + "\"" + " -> " + parentEntityData.entityName + ":ID";
          // The entity must be added to the map before this lookup, which addEntity just above
          // ensures.
          entities.get(childEntityData.entityName).addForeignKey(fkd);
        } else {
          // The foreign key column is on the parent
          ForeignKeyData fkd = new OwnedForeignKeyData(childEntityData.entityName, referringColumn);

          // The arrow goes from the child table to the parent column in the parent that the FK is in
          link = childEntityData.entityName + ":ID" + " -> " + parentEntityData.entityName + ":" + referringColumn;

          attrMap.put("style", "dashed");
          entities.get(parentEntityData.entityName).addForeignKey(fkd);
        }


      }

      if (isCustomerExtension) {
        attrMap.put("color", "blue");
      }

      // Attributes go into the link string, so the same edge with different styling counts as a
      // distinct link.
      link = attachAttrs(link, attrMap);

      if (links.contains(link)) {
        // prevents infinite loop
        continue;
      } else {
        links.add(link);
      }

      buildData(childTableInfo);
    }
  }

  private void addEntity(EntityData ed) {
    if (!this.entities.containsKey(ed.entityName)) {
      this.entities.put(ed.entityName, ed);
    }
  }

  private void getData(StringBuilder sb) {
    for (EntityData ed : this.entities.values()) {

      Map<String, String> attrMap = new LinkedHashMap<String, String>();
      attrMap.put("style", ed.isRoot ? "diagonals" : "filled");
      attrMap.put("color", ed.isCustomerExtension ? "blue" : "\".7 .3 1.0\"");
      attrMap.put("label", getNodeLabel(ed));

      String s = attachAttrs(ed.entityName, attrMap);
      sb.append(s);
      sb.append("\n");
    }

    for (String link : this.links) {
      sb.append(link);
      sb.append("\n");
    }
  }

  /**
   * Renders name[k1=v1,k2=v2] in insertion order; an empty map returns the name unchanged.
   */
  private String attachAttrs(String link, Map<String, String> attrMap) {
    if (attrMap.isEmpty()) {
      return link;
    }

    StringBuilder sb = new StringBuilder();
    sb.append(link);

    boolean bFirst = true;
    for (String key : attrMap.keySet()) {
      if (bFirst) {
        bFirst = false;
        sb.append("[");
      } else {
        sb.append(",");
      }
      sb.append(key);
      sb.append("=");
      sb.append(attrMap.get(key));
    }
    sb.append("]");

    return sb.toString();
  }

  private String outputPort(String portName) {
    return "<" + portName + ">" + portName;
  }

  /**
   * Record label fields are separated by "|". Owned foreign key ports come before unowned ones,
   * each sorted by column.
   */
  private String getNodeLabel(EntityData ed) {
    StringBuilder sb = new StringBuilder();
    sb.append("\"");

    // Entity name, table name and ID port, then the foreign key ports
    sb.append(outputPort(ed.entityName + " (Entity)"));
    sb.append("|");
    sb.append(outputPort(ed.tableName + " (Table)"));
    sb.append("|");
    sb.append(outputPort("ID"));
    // This is subsorted here so that they stay in the same order across runs
    Collections.sort(ed.listOfOwnedForeignKeys);
    for (ForeignKeyData fkd : ed.listOfOwnedForeignKeys) {
      sb.append("|");
      sb.append(outputPort(fkd.referringColumn));
    }
    Collections.sort(ed.listOfUnownedForeignKeys);
    for (ForeignKeyData fkd : ed.listOfUnownedForeignKeys) {
      sb.append("|");
      sb.append(outputPort(fkd.referringColumn));
    }
    sb.append("\"");

    return sb.toString();
  }
}
