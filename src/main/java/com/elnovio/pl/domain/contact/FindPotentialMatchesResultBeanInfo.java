/*
 * Bean info that exposes the result type, error message and result set of
 * FindPotentialMatchesResult as properties for scriptable rules, through their getters.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.pl.system.gosu.PlBeanInfoUtil;

import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class FindPotentialMatchesResultBeanInfo extends SimpleBeanInfo {
  public PropertyDescriptor[] getPropertyDescriptors() {
    return PROPERTIES;
  }

  /**
   * Built once when the class loads, and the same array is returned on every call.
   */
  private static final PropertyDescriptor[] PROPERTIES = {
      PlBeanInfoUtil.buildScriptableRulesPropertyDescriptor("ResultType", FindPotentialMatchesResult.class, "getResultType", null),
      PlBeanInfoUtil.buildScriptableRulesPropertyDescriptor("ErrorMessage", FindPotentialMatchesResult.class, "getErrorMessage", null),
      PlBeanInfoUtil.buildScriptableRulesPropertyDescriptor("ResultSet", FindPotentialMatchesResult.class, "getResultSet", null)
  };
}
