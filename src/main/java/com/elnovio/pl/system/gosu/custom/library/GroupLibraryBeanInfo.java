/*
 * Publishes GroupLibrary to Gosu as a JavaBeans descriptor set with no properties and four
 * methods. Each method descriptor pairs a Java method name with the parameter names shown to
 * script authors and the parameter classes, so renaming a method or changing its parameters
 * requires the matching entry here to change as well.
 */
package com.elnovio.pl.system.gosu.custom.library;

import gw.lang.reflect.BeanInfoUtil;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;

import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class GroupLibraryBeanInfo extends SimpleBeanInfo {

  private static final PropertyDescriptor PROPERTIES[] = {
  };

  /**
   * Each descriptor's name array and class array run in the same order as the Java parameters, for
   * example "_Group" with Group.class and "_User" with User.class for isUserAMemberOfGroup;
   * getRootGroupId takes no arguments, so both of its arrays are empty.
   */
  private static final MethodDescriptor METHODS[] = {
      BeanInfoUtil.buildMethodDescriptor(GroupLibrary.class, "getChildGroups", new String[] {"GroupParent"}, new Class[]{Group.class} ),
      BeanInfoUtil.buildMethodDescriptor(GroupLibrary.class, "getMembershipGroups", new String[] {"_User"}, new Class[]{User.class} ),
      BeanInfoUtil.buildMethodDescriptor(GroupLibrary.class, "isUserAMemberOfGroup", new String[] {"_Group", "_User"}, new Class[] {Group.class, User.class} ),
      BeanInfoUtil.buildMethodDescriptor(GroupLibrary.class, "getRootGroupId", new String[] {}, new Class[] {} )
  };

  public PropertyDescriptor[] getPropertyDescriptors() {
      return PROPERTIES;
  }

  public MethodDescriptor[] getMethodDescriptors() {
    return METHODS;
  }
}
