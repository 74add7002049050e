/*
 * Declares the exchange rate entity's type reference, one property reference for each field, and
 * the accessors that ExchangeRateStub implements by passing each reference to its field-value
 * getters and setters. A rate links to one ExchangeRateSet and carries a base currency, a price
 * currency, a normalized rate and a rate scale. The DB check builder joins rates to sets through
 * EXCHANGERATESET_PROP and filters on the retired column.
 */
package com.elnovio.pl.domain.currency.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.entity.ExchangeRate;
import gw.pl.currency.entity.ExchangeRateSet;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

@SuppressWarnings({"WeakerAccess"})
public interface ExchangeRateStubI extends Retireable
{
  // Must be declared before the property references, which all take it as their owner type.
  EntityTypeReference<ExchangeRate> TYPE = new EntityIntrinsicTypeReference<>("entity.ExchangeRate");

  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

  // These are typekey properties, so ExchangeRateStub casts their values to Currency.
  EntityPropertyInfoReference<ITypekeyPropertyInfo> BASECURRENCY_PROP = new TypekeyPropertyInfoCache(TYPE, "BaseCurrency");

  EntityPropertyInfoReference<ITypekeyPropertyInfo> PRICECURRENCY_PROP = new TypekeyPropertyInfoCache(TYPE, "PriceCurrency");

  EntityPropertyInfoReference<IColumnPropertyInfo> NORMALIZEDRATE_PROP = new ColumnPropertyInfoCache(TYPE, "NormalizedRate");

  EntityPropertyInfoReference<IColumnPropertyInfo> RATESCALE_PROP = new ColumnPropertyInfoCache(TYPE, "RateScale");

  // Link property that ExchangeRateStub reads as an entity through getFieldValue and as a raw Key
  // through getRawFieldValue. The set-side consistency check counts rates by this column.
  EntityPropertyInfoReference<ILinkPropertyInfo> EXCHANGERATESET_PROP = new LinkPropertyInfoCache(TYPE, "ExchangeRateSet");

  EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");

  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");

  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");

  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");

  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");

  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /** only for use by generated code */
  Long getLoadCommandID();

  Currency getBaseCurrency();

  void setBaseCurrency( Currency arg );

  Currency getPriceCurrency();

  void setPriceCurrency( Currency arg );

  BigDecimal getNormalizedRate();

  void setNormalizedRate( BigDecimal arg );

  Integer getRateScale();

  void setRateScale( Integer arg );

  // Paired with setExchangeRateSet; the Key-based variants are declared in
  // ExchangeRateInternalStubI.
  ExchangeRateSet getExchangeRateSet();

  void setExchangeRateSet( ExchangeRateSet entity );
}
