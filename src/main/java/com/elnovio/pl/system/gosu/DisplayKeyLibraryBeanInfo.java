/*
 * Publishes both getDisplayKeyValue overloads of DisplayKeyLibrary to scripts: one takes strKey
 * alone, the other takes strKey plus an args array.
 */
package com.elnovio.pl.system.gosu;

import gw.lang.reflect.BeanInfoUtil;

import java.beans.MethodDescriptor;
import java.beans.SimpleBeanInfo;

public class DisplayKeyLibraryBeanInfo extends SimpleBeanInfo {
  /**
   * Built once when the class loads; getMethodDescriptors returns this same array on every call.
   */
  private static final MethodDescriptor[] METHOD_DESCRIPTORS = new MethodDescriptor[]{
    BeanInfoUtil.buildScriptableMethodDescriptor(DisplayKeyLibrary.class, "getDisplayKeyValue",
                                                 new String[]{"strKey"}, new Class[]{String.class}),
    BeanInfoUtil.buildScriptableMethodDescriptor(DisplayKeyLibrary.class, "getDisplayKeyValue",
                                                 new String[]{"strKey", "args"}, new Class[]{String.class, Object[].class})
  };

  public MethodDescriptor[] getMethodDescriptors() {
    return METHOD_DESCRIPTORS;
  }
}
