/*
 * Entity property for a monetary amount that answers from its MonetaryAmountNode: the names of its
 * amount and currency properties, scale, precision and null rules.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.MonetaryAmountNode;

import gw.datatype.IDataType;

public class MonetaryAmountPropertyInfo extends EntityPropertyInfo implements IMonetaryAmountPropertyInfoInternal
{
  private MonetaryAmountNode _monetaryAmountNode;

  public MonetaryAmountPropertyInfo( MonetaryAmountNode refNode, EntityTypeInfoBase typeInfo )
  {
    super( refNode, typeInfo );
    _monetaryAmountNode = refNode;
  }

  public String getAmountPropertyName()
  {
    return _monetaryAmountNode.getAmountName();
  }

  public String getCurrencyPropertyName()
  {
    return _monetaryAmountNode.getCurrencyName();
  }

  protected IDataType calculateDataType()
  {
    // No data type is computed here, and isQueryable reports false.
    return null;
  }

  public boolean isQueryable()
  {
    return false;
  }

  public boolean allowNullValue()
  {
    return _monetaryAmountNode.isNullok();
  }

  public boolean allowNullSOAPValue()
  {
    return _monetaryAmountNode.isSoapNullok();
  }

  public boolean isScaleToCurrency()
  {
    // The attribute string is parsed by the Boolean constructor, so only "true" in any letter case
    // gives true; a missing (null) value gives false.
    return new Boolean( _monetaryAmountNode.getAttributeValue( MonetaryAmountNode.SCALE_TO_CURRENCY ) );
  }

  public int getScale()
  {
    return _monetaryAmountNode.getScale();
  }

  public int getPrecision()
  {
    return _monetaryAmountNode.getPrecision();
  }

}
