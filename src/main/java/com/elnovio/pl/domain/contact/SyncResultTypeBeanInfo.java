package com.elnovio.pl.domain.contact;

import com.elnovio.pl.system.gosu.util.AbstractEnumConstantBeanInfoUtil;

import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Supplies only the standard enum-constant properties. Unlike LinkResultTypeBeanInfo, it adds no
 * extra properties or methods.
 */
public class SyncResultTypeBeanInfo extends SimpleBeanInfo
{
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    return PROPERTIES;
  }

  private static final PropertyDescriptor[] PROPERTIES = createPropertyDescriptors();

  /**
   * Fills a raw collection through AbstractEnumConstantBeanInfoUtil, then copies it into an
   * exactly sized PropertyDescriptor array. This runs once, at class initialization.
   */
  private static PropertyDescriptor[] createPropertyDescriptors()
  {
    Collection properties = new ArrayList();
    AbstractEnumConstantBeanInfoUtil.addStandardProperties( properties );
    return (PropertyDescriptor[])properties.toArray( new PropertyDescriptor[properties.size()] );
  }
}
