/*
 * Read-only view of a column: its owning table, name, data type and database nullability, two
 * existence checks, and checks that an existing column's type and nullability match the datamodel.
 */
package gw.api.database.upgrade.before;

import gw.datatype.IDataType;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface IBeforeUpgradeReadOnlyColumn {

  public IBeforeUpgradeReadOnlyTable getTable();
  public String getName();
  public boolean exists();
  public boolean existsInDatamodel();
  public IDataType getDataType();
  public boolean isNullableInDatabase();

  public boolean doesExistingColumnMatchDatamodelDatatype();
  public boolean doesExistingColumnMatchDatamodelNullability();

  public boolean hasSamePersistentType( IBeforeUpgradeReadOnlyColumn tableColumnType );
}
