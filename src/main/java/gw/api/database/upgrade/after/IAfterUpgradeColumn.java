package gw.api.database.upgrade.after;

import gw.datatype.IDataType;
import gw.lang.PublishInGosu;

/**
 * Column handle for after-upgrade triggers; exists() lets a trigger check before drop().
 */
@PublishInGosu
public interface IAfterUpgradeColumn {

  /**
   * @return the name of this column object
   */
  public String getName();

  /**
   * @return true if the column exists
   */
  public boolean exists();

  /**
   * @return the data type of this column
   */
  public IDataType getDataType();

  /**
   * Drops the physical column from the database.
   *
   * @return this instance for method chaining
   */
  public IAfterUpgradeColumn drop();

}
