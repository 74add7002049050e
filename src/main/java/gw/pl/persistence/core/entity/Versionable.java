package gw.pl.persistence.core.entity;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;

import gw.entity.EntityName;
import gw.entity.IColumnPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

@PublishInGosu
@EntityName(name="entity.Versionable")
public interface Versionable extends KeyableBean {
  /**
   * The column name must match the entity's version column exactly.
   */
  public static final DynamicEntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_DYNPROP = new ColumnDynPropertyInfo("BeanVersion");
  
  /**
   * Returns the value of the "BeanVersion" field of this bean.
   */
  public Integer getBeanVersion();
  
  /**
   * Marks this object as touched.
   */
  public void touch();
}
