/*
 * Supplies java.beans introspection data for PLSharedAction, which decides what the Gosu type
 * system sees on that class. No bean properties are reported, and each public method is described
 * by a MethodDescriptor that BeanInfoUtil builds from the class, the method name, parameter names
 * and parameter types. The first five descriptors are built as hidden and the rest as scriptable
 * deprecated. The descriptor array is assembled on the first getMethodDescriptors call and then
 * cached in a static field, so every instance returns the same array.
 */
package com.elnovio.pl.system.gosu;

import gw.entity.TypeKey;
import gw.lang.reflect.BeanInfoUtil;
import gw.pl.activity.entity.Activity;
import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.entity.Editable;

import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PLSharedActionBeanInfo extends SimpleBeanInfo {
  /**
   * Returning an empty array rather than null means no properties are reported, so getters such as
   * getNow or getCurrentUser are described only as methods.
   */
  private static PropertyDescriptor[] PROPERTIES = new PropertyDescriptor[ 0 ];

  public PropertyDescriptor[] getPropertyDescriptors() {
    return PROPERTIES;
  }

  /**
   * Null until the first getMethodDescriptors call fills it; it is static, so the cache is shared
   * by all instances.
   */
  private static MethodDescriptor[] g_methods = null;

  public MethodDescriptor[] getMethodDescriptors() {
    if( g_methods != null ){
      return g_methods;
    }

    List<MethodDescriptor> descriptors = new ArrayList<MethodDescriptor>();
    // The method name and the Class array must match the signature declared on PLSharedAction,
    // here formatNumber(Double, String), for the descriptor to refer to that method.
    descriptors.add( BeanInfoUtil.buildHiddenMethodDescriptor(PLSharedAction.class, "formatNumber",
                new String[] {"number", "format"},
                new Class[] {Double.class, String.class}));

    descriptors.add( BeanInfoUtil.buildHiddenMethodDescriptor(PLSharedAction.class, "formatDate",
                new String[] {"date", "format"},
                new Class[] {Date.class, String.class}));

    descriptors.add( BeanInfoUtil.buildHiddenMethodDescriptor(PLSharedAction.class, "formatTime",
                new String[] {"date", "format"},
                new Class[] {Date.class, String.class}));

    descriptors.add( BeanInfoUtil.buildHiddenMethodDescriptor(PLSharedAction.class, "convertNulls",
                new String[] {"value", "intendedClass"},
                new Class[] {Object.class, String.class}));

    // Empty name and type arrays describe a method that takes no parameters.
    descriptors.add( BeanInfoUtil.buildHiddenMethodDescriptor(PLSharedAction.class, "getNow",
                new String[] {},
                new Class[] {}));

    // From here to the end of the list, each descriptor is built as scriptable deprecated instead
    // of hidden.
    descriptors.add( BeanInfoUtil.buildScriptableDeprecatedMethodDescriptor(PLSharedAction.class, "getLastTouchedByUser",
                new String[] {"editableBean"},
                new Class[] {Editable.class}));

    descriptors.add( BeanInfoUtil.buildScriptableDeprecatedMethodDescriptor(PLSharedAction.class, "getLastUpdateTime",
                new String[] {"editableBean"},
                new Class[] {Editable.class}));

    descriptors.add( BeanInfoUtil.buildScriptableDeprecatedMethodDescriptor(PLSharedAction.class, "activityUpdatedOrEscalatedValue",
                new String[] {"activity"},
                new Class[] {Activity.class}));

    descriptors.add( BeanInfoUtil.buildScriptableDeprecatedMethodDescriptor(PLSharedAction.class, "activityUpdatedValue",
                new String[] {"activity"},
                new Class[] {Activity.class}));

    descriptors.add( BeanInfoUtil.buildScriptableDeprecatedMethodDescriptor(PLSharedAction.class, "activityEscalatedValue",
                new String[] {"activity"},
                new Class[] {Activity.class}));

    // The names listed here ("row", "status") are the ones carried by the descriptor; they differ
    // from the Java parameter names, but the types Date and TypeKey still match the signature.
    descriptors.add( BeanInfoUtil.buildScriptableDeprecatedMethodDescriptor(PLSharedAction.class, "activityRowEscalatedValue",
                new String[] {"row", "status"},
                new Class[] {Date.class, TypeKey.class}));

    descriptors.add( BeanInfoUtil.buildScriptableDeprecatedMethodDescriptor(PLSharedAction.class, "getActivityStatus",
                new String[] {"activity"},
                new Class[] {Activity.class}));

    descriptors.add( BeanInfoUtil.buildScriptableDeprecatedMethodDescriptor(PLSharedAction.class, "getContactCompany",
                new String[] {"contact"},
                new Class[] {Contact.class}));

    descriptors.add( BeanInfoUtil.buildScriptableDeprecatedMethodDescriptor(PLSharedAction.class, "getContactPrimaryAddress",
                new String[] {"contact"},
                new Class[] {Contact.class}));

    descriptors.add( BeanInfoUtil.buildScriptableDeprecatedMethodDescriptor(PLSharedAction.class, "getContactPrimaryPhone",
                new String[] {"contact"},
                new Class[] {Contact.class}));

    // The four names and types follow the declared parameter order of getPrimaryPhoneNumber.
    descriptors.add( BeanInfoUtil.buildScriptableDeprecatedMethodDescriptor(PLSharedAction.class, "getPrimaryPhoneNumber",
                new String[] {"type", "workPhone", "homePhone", "cellPhone"},
                new Class[] {TypeKey.class, String.class, String.class, String.class}));

    descriptors.add( BeanInfoUtil.buildScriptableDeprecatedMethodDescriptor(PLSharedAction.class, "constructAddress",
                new String[] {"address1", "address2", "address3", "city", "state", "postalCode"},
                new Class[] {String.class, String.class, String.class, String.class, TypeKey.class, String.class}));

    descriptors.add( BeanInfoUtil.buildScriptableDeprecatedMethodDescriptor(PLSharedAction.class, "getCurrentUser",
                new String[] {},
                new Class[] {}));
    
    // getTemplate is still described even though every call to it throws
    // UnsupportedOperationException.
    descriptors.add( BeanInfoUtil.buildScriptableDeprecatedMethodDescriptor(PLSharedAction.class, "getTemplate",
                new String[] {"configRelativeFolder", "templateName"},
                new Class[] {String.class, String.class}));
    

    // The array is sized to the list and filled by toArray, and this same reference is returned on
    // every later call.
    g_methods = new MethodDescriptor[descriptors.size()];
    descriptors.toArray(g_methods);
    return g_methods;
  }
}
