/*
 * Converts a property's value between three forms: application and bean through a bean context,
 * and bean and JDBC without one. It also reports the column's JdbcType and a value's size.
 */
package gw.datatype.handler;

import gw.datatype.JdbcType;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

public interface IDataTypePersistenceHandler {

  JdbcType getJdbcType();

  Object beanToApplication(Bean ctx, IEntityPropertyInfo propertyInfo, Object beanValue);

  Object applicationToBean(Bean ctx, IEntityPropertyInfo propertyInfo, Object applicationValue);

  Object jdbcToBean(IEntityPropertyInfo propertyInfo, Object jdbcValue);

  Object beanToJdbc(IEntityPropertyInfo propertyInfo, Object beanValue);

  int getSize(Object beanData);

}
