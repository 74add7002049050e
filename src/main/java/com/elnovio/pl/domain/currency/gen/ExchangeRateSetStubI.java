/*
 * Declares the exchange rate set entity's type reference, one property reference for each of its
 * fields, and the accessors a stub class implements. Each reference is built from TYPE and a field
 * name. Its kind matches how the field is stored: a column, the ExchangeRates array of child
 * rates, or a link to a user. The DB check builder reads TYPE and MARKETRATES_PROP to name the
 * table and column in its SQL.
 */
package com.elnovio.pl.domain.currency.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.currency.entity.ExchangeRate;
import gw.pl.currency.entity.ExchangeRateSet;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

@SuppressWarnings({"WeakerAccess"})
public interface ExchangeRateSetStubI extends Retireable
{
  // Each property reference below takes this type as its owner. Interface fields are initialized
  // in textual order, so TYPE must stay first.
  EntityTypeReference<ExchangeRateSet> TYPE = new EntityIntrinsicTypeReference<>("entity.ExchangeRateSet");

  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

  EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = new ColumnPropertyInfoCache(TYPE, "Name");

  EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Description");

  EntityPropertyInfoReference<IColumnPropertyInfo> EFFECTIVEDATE_PROP = new ColumnPropertyInfoCache(TYPE, "EffectiveDate");

  EntityPropertyInfoReference<IColumnPropertyInfo> EXPIREDATE_PROP = new ColumnPropertyInfoCache(TYPE, "ExpireDate");

  // The DB checks compare this column to 1 and 0. Sets with 0 are custom sets and must have
  // exactly one non-retired rate.
  EntityPropertyInfoReference<IColumnPropertyInfo> MARKETRATES_PROP = new ColumnPropertyInfoCache(TYPE, "MarketRates");

  // Array property over the child rates, whose contents addToExchangeRates and
  // removeFromExchangeRates change.
  EntityPropertyInfoReference<IArrayPropertyInfo> EXCHANGERATES_PROP = new ArrayPropertyInfoCache(TYPE, "ExchangeRates");

  EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");

  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");

  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");

  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");

  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");

  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  // Only the getter is declared here; the setter is in ExchangeRateSetInternalStubI.
  Long getLoadCommandID();

  String getName();

  void setName( String arg );

  String getDescription();

  void setDescription( String arg );

  Date getEffectiveDate();

  void setEffectiveDate( Date arg );

  Date getExpireDate();

  void setExpireDate( Date arg );

  Boolean isMarketRates();

  void setMarketRates( Boolean arg );

  ExchangeRate[] getExchangeRates();

  void addToExchangeRates( ExchangeRate entity );

  void removeFromExchangeRates( ExchangeRate entity );
}
