/*
 * Adds two scriptable property descriptors for IEnumConstant to a caller's collection: Value, read
 * through getCode, and DisplayName, read through getDisplayName.
 */
package com.elnovio.pl.system.gosu.util;

import com.elnovio.pl.system.gosu.PlBeanInfoUtil;

import gw.lang.reflect.IEnumConstant;

import java.util.Collection;

/**
 * Helper class to build the standard properties of enum constants.
 */
public class AbstractEnumConstantBeanInfoUtil {
    /**
     * The collection is changed in place and gets both entries on every call, so calling twice on
     * a list adds duplicates.
     */
    public static void addStandardProperties(Collection properties) {
        properties.add(PlBeanInfoUtil.buildScriptablePropertyDescriptor(
                "Value",
                IEnumConstant.class,
                "getCode",
                null));
        properties.add(PlBeanInfoUtil.buildScriptablePropertyDescriptor(
                "DisplayName",
                IEnumConstant.class,
                "getDisplayName",
                null));
    }

    private AbstractEnumConstantBeanInfoUtil() {
        // Utility class
    }
}
