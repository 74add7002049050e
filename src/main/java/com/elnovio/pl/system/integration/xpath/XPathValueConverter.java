/*
 * Turns an incoming value into the form a given property takes.
 */
package com.elnovio.pl.system.integration.xpath;

import gw.lang.reflect.IPropertyInfo;

interface XPathValueConverter
{
  Object convert( IPropertyInfo propertyInfo, Object value );
}
