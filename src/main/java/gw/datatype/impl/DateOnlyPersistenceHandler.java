/*
 * Date persistence that trims each application value to its day before it is stored in the bean;
 * the inherited step passes the value through unchanged.
 */
package gw.datatype.impl;

import com.elnovio.pl.system.util.DateTimeUtil;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

import java.util.Date;

public class DateOnlyPersistenceHandler extends DatePersistenceHandler {

  @Override
  public Object applicationToBean(Bean ctx, IEntityPropertyInfo propertyInfo, Object applicationValue) {
    return DateTimeUtil.trimToDay((Date) super.applicationToBean(ctx, propertyInfo, applicationValue));
  }

}
