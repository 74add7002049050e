package com.elnovio.pl.system.integration.xpath;

import com.elnovio.pl.system.integration.InboundFieldValueConverter;

import gw.lang.reflect.IPropertyInfo;

class XPathStringValueConverter implements XPathValueConverter
{
  private static XPathStringValueConverter _instance = new XPathStringValueConverter();

  public static XPathStringValueConverter instance()
  {
    return _instance;
  }

  @Override
  public Object convert( IPropertyInfo propertyInfo, Object value )
  {
    // this method converts the string value from the input doc into the appropriate
    // object.
    value =  InboundFieldValueConverter.convertStringValueToObjectValue(propertyInfo, (String)value);
    return value;
  }
}
