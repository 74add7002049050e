/*
 * Default persistence conversions that pass every value through unchanged in all four directions,
 * so subclasses override only the conversions their type alters; the JDBC type and the size are
 * left for subclasses to supply.
 */
package gw.datatype.impl;

import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

public abstract class DataTypePersistenceHandlerBase implements IDataTypePersistenceHandler {

  @Override
  public Object beanToApplication(Bean ctx, IEntityPropertyInfo propertyInfo, Object beanValue) {
    return beanValue;
  }

  @Override
  public Object applicationToBean(Bean ctx, IEntityPropertyInfo propertyInfo, Object applicationValue) {
    return applicationValue;
  }

  @Override
  public Object jdbcToBean(IEntityPropertyInfo propertyInfo, Object jdbcValue) {
    return jdbcValue;
  }

  @Override
  public Object beanToJdbc(IEntityPropertyInfo propertyInfo, Object beanValue) {
    return beanValue;
  }

}
