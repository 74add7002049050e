/*
 * Persists dates as TIMESTAMP columns, converting Timestamp to Date and back through epoch
 * milliseconds, which drops sub-millisecond nanos. Bean and application values pass through
 * unchanged, and every value reports the fixed size SIZE_OF.
 */
package gw.datatype.impl;

import gw.datatype.JdbcType;
import gw.entity.IEntityPropertyInfo;

import java.sql.Timestamp;
import java.util.Date;

public class DatePersistenceHandler extends DataTypePersistenceHandlerBase {

  public static final int SIZE_OF = 20;

  @Override
  public Object jdbcToBean(IEntityPropertyInfo propertyInfo, Object jdbcValue) {
    return new Date(((Timestamp) jdbcValue).getTime());
  }

  @Override
  public Object beanToJdbc(IEntityPropertyInfo propertyInfo, Object beanValue) {
    return new Timestamp(((Date) beanValue).getTime());
  }

  @Override
  public JdbcType getJdbcType() {
    return JdbcType.TIMESTAMP;
  }

  @Override
  public int getSize(Object beanValue) {
    return SIZE_OF;
  }

}
