package gw.plugin.upgrade;

import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.lang.reflect.IPropertyInfo;

/**
 * Contains necessary information about an existing edgeForeignKey in order to perform a pre-upgrade
 * foreign key constraint removal: the owning table, the old foreign key column and the edge table.
 */
@PublishInGosu
public class EdgeForeignKeyUpgradeInfo {

  private final String _tableName;
  private final String _fkColumnName;
  private final String _edgeTableName;

  /**
   * Constructor positively asserts the existence of an edgeForeignKey and produces an object containing
   * that data which can be collected with the other {@code EdgeForeignKeyUpgradeInfo}
   * elements to be used to clean up after an upgrade.
   *
   * @param oldFKColumnName    The column name of the foreign key
   * @param ownerType          The entity with the edgeForeignKey property
   * @param edgeLinkPropertyName the edgeForeignKey property name
   */
  public EdgeForeignKeyUpgradeInfo(String oldFKColumnName, IEntityType ownerType, String edgeLinkPropertyName) {
    // Fails with IllegalArgumentException before any field is set when the named property exists
    // but is not an edgeForeignKey, or is absent.
    this(oldFKColumnName, getEdgeLinkProperty(ownerType, edgeLinkPropertyName));
  }

  /**
   * Constructor positively asserts the existence of an edgeForeignKey and produces an object containing
   * that data which can be collected with the other {@code EdgeForeignKeyUpgradeInfo}
   * elements to be used to clean up after an upgrade.
   *
   * @param oldFKColumnName    The column name of the foreign key
   * @param edgeLinkProperty the edgeForeignKey property
   */
  public EdgeForeignKeyUpgradeInfo(String oldFKColumnName, IEdgeLinkPropertyInfo edgeLinkProperty) {
    // The table name comes from the property's owning type, so it names the table that holds the
    // old foreign key column.
    _tableName = TableMetadata.getTableName(edgeLinkProperty.getOwnersType());
    _fkColumnName = oldFKColumnName;
    // The edge table is the join table type of the edge link, reached through the internal view of
    // the property.
    _edgeTableName = TableMetadata.getTableName(InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeLinkProperty).getJoinTableType());
  }

  /**
   * Accessor to the owning type's table name
   *
   * @return String
   */
  public String getTableName() {
    return _tableName;
  }

  /**
   * Accessor to the name of the foreign key column.
   *
   * @return String
   */
  public String getFKColumnName() {
    return _fkColumnName;
  }

  /**
   * Accessor to the name of the edge table
   *
   * @return String
   */
  public String getEdgeTableName() {
    return _edgeTableName;
  }

  /**
   * Rejects both an unknown name and a property of another kind: a lookup that yields null also
   * fails the instanceof test.
   */
  private static IEdgeLinkPropertyInfo getEdgeLinkProperty(IEntityType ownerType, String edgeLinkPropertyName) {
    IPropertyInfo property = ownerType.getTypeInfo().getProperty(edgeLinkPropertyName);
    if (!(property instanceof IEdgeLinkPropertyInfo)) {
      throw new IllegalArgumentException("\"" + edgeLinkPropertyName + "\" is not the name of an edgeForeignKey on entity " + ownerType.getRelativeName());
    }

    return (IEdgeLinkPropertyInfo) property;
  }
}
