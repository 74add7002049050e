package com.elnovio.pl.system.gosu;

import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

/**
 * Builds the bean descriptors through which the platform's Java classes are seen from scripts. Descriptors built
 * for rules carry the "rules" attribute as well.
 */
public class PlBeanInfoUtil {
  /**
   * Attribute names set to Boolean.TRUE on the descriptors this class builds.
   */
  public static final String SCRIPTABLE = "scriptable";
  public static final String RULES = "rules";

  private PlBeanInfoUtil() {
  }

  /**
   * @param name the property name seen from scripts
   * @param beanClass the class declaring the accessors
   * @param readMethod the name of the getter
   * @param writeMethod the name of the setter, or null for a read-only property
   */
  public static PropertyDescriptor buildScriptablePropertyDescriptor(String name, Class beanClass, String readMethod,
                                                                     String writeMethod) {
    try {
      // Fails with IntrospectionException if the named accessors are not found on beanClass; it is
      // rethrown unchecked with the property and class named.
      PropertyDescriptor descriptor = new PropertyDescriptor(name, beanClass, readMethod, writeMethod);
      descriptor.setValue(SCRIPTABLE, Boolean.TRUE);
      return descriptor;
    } catch (IntrospectionException e) {
      throw new IllegalArgumentException("Cannot describe property " + name + " of " + beanClass.getName(), e);
    }
  }

  public static PropertyDescriptor buildScriptableRulesPropertyDescriptor(String name, Class beanClass, String readMethod,
                                                                          String writeMethod) {
    // A rules property is always scriptable as well, since it is built on the scriptable
    // descriptor.
    PropertyDescriptor descriptor = buildScriptablePropertyDescriptor(name, beanClass, readMethod, writeMethod);
    descriptor.setValue(RULES, Boolean.TRUE);
    return descriptor;
  }

  /**
   * Describes a method taking no arguments, callable from rules.
   */
  public static MethodDescriptor buildScriptableRulesMethodDescriptorNoArgs(Class beanClass, String methodName) {
    try {
      // getMethod finds public methods only, inherited ones included; a method of that name taking
      // arguments is not matched and fails here.
      Method method = beanClass.getMethod(methodName);
      MethodDescriptor descriptor = new MethodDescriptor(method);
      descriptor.setValue(SCRIPTABLE, Boolean.TRUE);
      descriptor.setValue(RULES, Boolean.TRUE);
      return descriptor;
    } catch (NoSuchMethodException e) {
      throw new IllegalArgumentException("No method " + methodName + "() in " + beanClass.getName(), e);
    }
  }
}
