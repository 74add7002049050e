/*
 * BeanInfo that gives scripts read-only access to SyncResult as three properties, ResultType,
 * ErrorMessage and SyncedContact, each tied to its getter by name with no setter.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.pl.system.gosu.PlBeanInfoUtil;

import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class SyncResultBeanInfo extends SimpleBeanInfo
{
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    return PROPERTIES;
  }

  /**
   * The property names drop the get prefix of the getter they read, so each string must match a
   * SyncResult getter.
   */
  private static final PropertyDescriptor[] PROPERTIES = new PropertyDescriptor[] {
          PlBeanInfoUtil.buildScriptableRulesPropertyDescriptor( "ResultType", SyncResult.class, "getResultType", null ),
          PlBeanInfoUtil.buildScriptableRulesPropertyDescriptor( "ErrorMessage", SyncResult.class, "getErrorMessage", null ),
          PlBeanInfoUtil.buildScriptableRulesPropertyDescriptor( "SyncedContact", SyncResult.class, "getSyncedContact", null ),
  };
}
