/*
 * Bean info for the match result type constants, whose property descriptors are the standard
 * enum-constant set added by a shared helper.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.pl.system.gosu.util.AbstractEnumConstantBeanInfoUtil;

import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ArrayList;
import java.util.Collection;

public class FindPotentialMatchesResultTypeBeanInfo extends SimpleBeanInfo
{
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    return PROPERTIES;
  }

  private static final PropertyDescriptor[] PROPERTIES = createPropertyDescriptors();

  /**
   * Runs once at class load; the collection is copied into an array of exactly its size, and every
   * call shares that array.
   */
  private static PropertyDescriptor[] createPropertyDescriptors()
  {
    Collection properties = new ArrayList();
    AbstractEnumConstantBeanInfoUtil.addStandardProperties(properties);
    return (PropertyDescriptor[]) properties.toArray(new PropertyDescriptor[properties.size()]);
  }
}
