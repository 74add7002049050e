/*
 * Describes the HolidayTag entity to the metadata layer. TYPE names the entity, and each _PROP
 * constant pairs TYPE with one property name. The cache class wrapping each property matches its
 * kind: plain column, typekey or link. The accessors declared here expose LoadCommandID for
 * reading only, while the tag code and its Holiday link can be read and written.
 */
package com.elnovio.pl.domain.calendar.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.calendar.entity.Holiday;
import gw.pl.calendar.entity.HolidayTag;
import gw.pl.calendar.typekey.HolidayTagCode;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface HolidayTagStubI
    extends Versionable {
  /**
   * Every property reference below is built from this value, so it must stay declared before them;
   * interface constants are initialized in textual order.
   */
  EntityTypeReference<HolidayTag> TYPE = new EntityIntrinsicTypeReference<HolidayTag>("entity.HolidayTag");

  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> HOLIDAYTAGCODE_PROP = new TypekeyPropertyInfoCache(TYPE, "HolidayTagCode");
  EntityPropertyInfoReference<ILinkPropertyInfo> HOLIDAY_PROP = new LinkPropertyInfoCache(TYPE, "Holiday");
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  public Long getLoadCommandID();

  public HolidayTagCode getHolidayTagCode();

  public void setHolidayTagCode(HolidayTagCode value);

  public Holiday getHoliday();

  public void setHoliday(Holiday value);
}
