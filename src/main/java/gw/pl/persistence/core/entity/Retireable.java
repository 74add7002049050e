/*
 * Editable entity contract, published as entity.Retireable, for entities that report whether they
 * are retired.
 */
package gw.pl.persistence.core.entity;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;

import gw.entity.EntityName;
import gw.entity.IColumnPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

@PublishInGosu
@EntityName(name="entity.Retireable")
public interface Retireable extends Editable {
  /**
   * Shared descriptor for the retired column, built from the two names RetiredValue and Retired;
   * get(IType) on it yields the column property for a given entity type.
   */
  public static final DynamicEntityPropertyInfoReference<IColumnPropertyInfo> RETIRED_DYNPROP = new ColumnDynPropertyInfo("RetiredValue", "Retired");
  
  /**
   * Returns whether this object has been retired.
   * @see com.elnovio.commons.metadata.types.ColumnDynPropertyInfo
   */
  Boolean isRetired();
}
