/*
 * BeanInfo that exposes LinkResultType to scripts. It offers the standard enum-constant properties
 * plus Successful, backed by isSuccessful, and the three no-argument match predicates as callable
 * methods.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.pl.system.gosu.PlBeanInfoUtil;
import com.elnovio.pl.system.gosu.util.AbstractEnumConstantBeanInfoUtil;

import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ArrayList;
import java.util.Collection;

public class LinkResultTypeBeanInfo extends SimpleBeanInfo
{
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    return PROPERTIES;
  }

  public MethodDescriptor[] getMethodDescriptors()
  {
    return METHODS;
  }

  /**
   * Built once during class initialization, so getPropertyDescriptors returns the same shared
   * array on every call.
   */
  private static final PropertyDescriptor[] PROPERTIES = createPropertyDescriptors();
  /**
   * Only the three match predicates are listed as methods. isSuccessful is exposed as the
   * Successful property instead.
   */
  private static final MethodDescriptor[] METHODS = new MethodDescriptor[]
          {
                  PlBeanInfoUtil.buildScriptableRulesMethodDescriptorNoArgs( LinkResultType.class , "indicatesMatch" ),
                  PlBeanInfoUtil.buildScriptableRulesMethodDescriptorNoArgs( LinkResultType.class , "indicatesDefinitiveMatch" ),
                  PlBeanInfoUtil.buildScriptableRulesMethodDescriptorNoArgs( LinkResultType.class , "indicatesPotentialMatch" ),
          };

  /**
   * Starts from the standard properties that AbstractEnumConstantBeanInfoUtil adds to the raw
   * collection, then appends Successful after them.
   */
  private static PropertyDescriptor[] createPropertyDescriptors()
  {
    Collection properties = new ArrayList();

    AbstractEnumConstantBeanInfoUtil.addStandardProperties( properties );

    properties.add( PlBeanInfoUtil.buildScriptableRulesPropertyDescriptor( "Successful", LinkResultType.class, "isSuccessful", null ) );

    // Passing a typed array of exactly the collection's size lets toArray fill it, so the cast to
    // PropertyDescriptor[] holds.
    return (PropertyDescriptor[])properties.toArray( new PropertyDescriptor[properties.size()] );
  }
}
