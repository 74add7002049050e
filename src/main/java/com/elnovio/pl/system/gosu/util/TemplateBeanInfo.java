/*
 * Describes Template to the Gosu scripting layer with four scriptable methods (addSymbol,
 * removeSymbol, execute, executeBinary) and two properties: TemplateName, and
 * ConfigRelativeFolder, which is read through getConfigRelativeDir. Each descriptor array is built
 * on the first request and stored in a static field. Later calls on any instance return that same
 * array.
 */
package com.elnovio.pl.system.gosu.util;

import gw.lang.reflect.BeanInfoUtil;
import gw.lang.reflect.IType;

import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ArrayList;
import java.util.List;

public class TemplateBeanInfo extends SimpleBeanInfo {

    private static MethodDescriptor[] g_methods;

    @Override
    public MethodDescriptor[] getMethodDescriptors() {
        if (g_methods != null) {
            return g_methods;
        }
        List methods = new ArrayList();
        // The name array labels addSymbol's parameters for scripts and pairs by position with the
        // Class array: SymbolName is a String, Type an IType, Value an Object.
        methods.add(BeanInfoUtil.buildScriptableMethodDescriptor(
                Template.class,
                "addSymbol",
                new String[]{"SymbolName", "Type", "Value"},
                new Class[]{String.class, IType.class, Object.class}
        ));

        methods.add(BeanInfoUtil.buildScriptableMethodDescriptor(
                Template.class,
                "removeSymbol",
                new String[]{"SymbolName"},
                new Class[]{String.class}
        ));

        methods.add(BeanInfoUtil.buildScriptableMethodDescriptorNoArgs(
                Template.class,
                "execute"
        ));

        methods.add(BeanInfoUtil.buildScriptableMethodDescriptorNoArgs(
                Template.class,
                "executeBinary"
        ));

        // The assignment caches the array and returns it in one step.
        return g_methods = (MethodDescriptor[]) methods.toArray(new MethodDescriptor[methods.size()]);
    }

    private static PropertyDescriptor[] g_properties;

    @Override
    public PropertyDescriptor[] getPropertyDescriptors() {
        if (g_properties != null) {
            return g_properties;
        }
        List properties = new ArrayList();

        properties.add(BeanInfoUtil.buildScriptablePropertyDescriptor(
                "ConfigRelativeFolder",
                Template.class,
                "getConfigRelativeDir",
                null
        ));
        properties.add(BeanInfoUtil.buildScriptablePropertyDescriptor(
                "TemplateName",
                Template.class,
                "getTemplateName",
                null
        ));

        return g_properties = (PropertyDescriptor[]) properties.toArray(new PropertyDescriptor[properties.size()]);
    }
}
