/*
 * BeanInfo that gives scripts read-only access to LinkResult's four getters as the properties
 * ResultType, ErrorMessage, ValidationResult and MatchingContact. Null is passed where a setter
 * name would go.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.pl.system.gosu.PlBeanInfoUtil;

import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class LinkResultBeanInfo extends SimpleBeanInfo
{
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    return PROPERTIES;
  }

  /**
   * Getter names are plain strings, so renaming a LinkResult getter means updating the matching
   * entry here.
   */
  private static final PropertyDescriptor[] PROPERTIES = new PropertyDescriptor[] {
          PlBeanInfoUtil.buildScriptableRulesPropertyDescriptor( "ResultType", LinkResult.class, "getResultType", null ),
          PlBeanInfoUtil.buildScriptableRulesPropertyDescriptor( "ErrorMessage", LinkResult.class, "getErrorMessage", null ),
          PlBeanInfoUtil.buildScriptableRulesPropertyDescriptor( "ValidationResult", LinkResult.class, "getValidationResult", null ),
          PlBeanInfoUtil.buildScriptableRulesPropertyDescriptor( "MatchingContact", LinkResult.class, "getMatchingContact", null ),
  };
}
