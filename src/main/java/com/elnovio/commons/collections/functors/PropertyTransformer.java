/*
 * Transformer that maps each object to the value of the property given at construction, read
 * through its accessor; the property is not null-checked.
 */
package com.elnovio.commons.collections.functors;

import gw.internal.ext.org.apache.commons.collections.Transformer;
import gw.lang.reflect.IPropertyInfo;

public class PropertyTransformer implements Transformer {

  private IPropertyInfo _property;

  public PropertyTransformer( IPropertyInfo property ) {
    _property = property;
  }

  @Override
  public Object transform( Object object ) {
    return _property.getAccessor().getValue( object );
  }
}
