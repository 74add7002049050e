/*
 * Supplies JXPath with the properties of entity beans; JXPathBeanProperty registers it as the
 * dynamic handler for Bean. getPropertyNames lists filtered property names per entity type,
 * caching them by type name for all threads. getProperty resolves the special names refID and
 * _properties, or reads a real property, wrapping typelist values and nulls so that JXPath still
 * receives a node. While pointers are gathered, array values are cached per thread so repeated
 * reads return the same object. Exceptions from getProperty are recorded in JXPathBeanProperty's
 * suppressed-exception slot before being rethrown.
 */
package com.elnovio.pl.system.integration.xpath;

import com.elnovio.commons.entity.type.EntityIntrinsicTypeHelper;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.webservices.XMLDataConversionException;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.lang.reflect.ClassUtil;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.jxpath.DynamicPropertyHandler;
import org.apache.commons.jxpath.JXPathException;

public class JXPathBeanPropertyHandler
        implements DynamicPropertyHandler {

    // caches array property values per bean, so that repeated calls to
    // getProperty during a single path evaluation return the same value
    private static class ValueCache {
        /**
         * Keyed by identity, so two distinct bean objects that compare equal still get separate
         * entries.
         */
        private Map _propertyValuesByBean = new IdentityHashMap();

        public boolean hasValue(Bean bean, IEntityPropertyInfo property) {
            Map valuesByProperty = getValuesByProperty(bean);
            return valuesByProperty != null && valuesByProperty.containsKey(property);
        }

        public Object getValue(Bean bean, IEntityPropertyInfo property) {
            Map valuesByProperty = getValuesByProperty(bean);
            return valuesByProperty != null ? valuesByProperty.get(property) : null;
        }

        public void setValue(Bean bean, IEntityPropertyInfo property, Object value) {
            Map valuesByProperty = getValuesByProperty(bean);
            if (valuesByProperty == null) {
                valuesByProperty = new HashMap();
                _propertyValuesByBean.put(bean, valuesByProperty);
            }

            valuesByProperty.put(property, value);
        }

        private Map getValuesByProperty(Bean bean) {
            return (Map) _propertyValuesByBean.get(bean);
        }
    }


    /*
     * The value cache of the current thread; it is set while the property
     * pointers of a single xpath are gathered and cleared afterwards.
     */
    private static ThreadLocal _valueCache = new ThreadLocal();
    /**
     * Shared by all threads through a synchronized map; keyed by entity type name, filled on first
     * request.
     */
    private static Map _propNameListByBeanType = Collections.synchronizedMap(new HashMap());

    public static void initializeValueCache() {
        _valueCache.set(new ValueCache());
    }

    public static void clearValueCache() {
        _valueCache.set(null);
    }

    /**
     * Names are computed with XPathPropertyFilter on the first request for a type name and then
     * reused. Concurrent first calls may each compute and store them.
     */
    public String[] getPropertyNames(Object obj) {
        Bean bean = (Bean) obj;
        IEntityType type = bean.getIntrinsicType(); // root type
        String[] propNames = (String[]) _propNameListByBeanType.get(type.getName());

        if (propNames == null) {

            XPathPropertyFilter filter = new XPathPropertyFilter();

            propNames = filter.getPropertyNames(type);

            _propNameListByBeanType.put(type.getName(), propNames);

        }
        return propNames;
    }

    public Object getProperty(Object obj, String propName) {
        Bean bean = (Bean) obj;
        Object value = null;

        IEntityType type = bean.getIntrinsicType(); // root type

        try {
            // refID, matched case-insensitively, returns the ref ID that newBean registered for
            // this bean.
            if (propName.equalsIgnoreCase("refID")) {
                return XPathNewBeanRefHandler.instance().getRefId(bean);
            } else if (propName.startsWith("_properties")) {

                // Example: _properties_a_b is stripped to _a_b and split into the tokens a and b.
                // XPathPropertyFilter.addFilter must accept each token, and the result is the
                // type's property names that pass those filters.
                propName = propName.substring("_properties".length());

                StringTokenizer tokenizer = new StringTokenizer(propName, "_");
                XPathPropertyFilter filter = new XPathPropertyFilter();

                while (tokenizer.hasMoreTokens()) {
                    String property = tokenizer.nextToken();
                    if (!filter.addFilter(property)) {
                        throw new JXPathException("'" + property + "' is not a valid property filter");
                    }
                }

                value = filter.getPropertyNames(type);

                return value;
            } else {
                IPropertyInfo propertyInfo = getPropertyInfo(type, propName);

                // array property values are taken from the cache when present
                ValueCache valueCache = getValueCache();

                // Only array properties are cached, and only while a cache is installed; otherwise
                // the accessor is read on every call.
                if (propertyInfo instanceof IEntityPropertyInfo
                        && InternalMethods.asIQueryablePropertyInfoInternal((IEntityPropertyInfo)propertyInfo).isArray()
                        && valueCache != null
                        && valueCache.hasValue(bean, (IEntityPropertyInfo)propertyInfo)) {
                    value = valueCache.getValue(bean, (IEntityPropertyInfo)propertyInfo);
                } else {
                    value = propertyInfo.getAccessor().getValue(bean);
                    if (propertyInfo instanceof IEntityPropertyInfo
                            && InternalMethods.asIQueryablePropertyInfoInternal((IEntityPropertyInfo)propertyInfo).isArray()
                            && valueCache != null) {
                        valueCache.setValue(bean, (IEntityPropertyInfo)propertyInfo, value);
                    }
                }

                IType valueType = propertyInfo.getFeatureType();
                // Typelist values are wrapped so that JXPath walks them through
                // XPathTypeKeyWrapper's handler. A null value becomes the null wrapper, which
                // JXPathBeanProperty treats as an absent bean.
                if (valueType instanceof ITypeList) {
                    value = new XPathTypeKeyWrapper((ITypeList) valueType, (TypeKey) value);
                } else if (value == null) {
                    value = XPathNullWrapper.instance();
                }

                return value;
            }

        } catch (Throwable e) {
            // JXPath may swallow this exception, so it is recorded to be
            // rethrown in JXPathBeanProperty.getPropertyPointers
            if (!(e instanceof JXPathException)) {
                e = new JXPathException(e);
            }
            JXPathBeanProperty.setSuppressedException(e);
            // The cast holds because any other throwable was wrapped above.
            throw (JXPathException) e;

        }

    }

    /**
     * A ClassCastException from the accessor is reported with the property's expected type and the
     * given value's class.
     */
    public void setProperty(Object obj, String propName, Object value) {
        Bean bean = (Bean) obj;
        IEntityType type = null;
        IPropertyInfo propertyInfo = null;
        try {
            type = bean.getIntrinsicType(); // root type

            propertyInfo = getPropertyInfo(type, propName);

            propertyInfo.getAccessor().setValue(bean, value);
        } catch (ClassCastException e) {
            throw new JXPathException("Property '" + propertyInfo.getName() +
                    "' on '" + type.getRelativeName() +
                    "' " + "expects a value of type '" + propertyInfo.getFeatureType().getRelativeName() +
                    "' " + "not of type '" + ClassUtil.getNameNoPackage(value.getClass()) + "'");
        } catch (JXPathException e) {
            throw e;
        } catch (Throwable e) {
            throw new JXPathException(e);
        }
    }

    private static ValueCache getValueCache() {
        return (ValueCache) _valueCache.get();
    }

    /**
     * Searches the root type and its subtypes. It rejects unknown names and link properties whose
     * name ends in id, ignoring case. It also rejects unreadable properties unless the name is id,
     * ignoring case.
     */
    static IPropertyInfo getPropertyInfo(IEntityType type, String propName)
            throws XMLDataConversionException {
        IPropertyInfo propertyInfo = EntityIntrinsicTypeHelper.getPropertyFromRootAndSubtypes(type, propName);

        if (propertyInfo == null) {
            throw new XMLDataConversionException("Property '" + propName +
                    "' does not exist on '" + type.getRelativeName() + "'");
        }

        if (propertyInfo instanceof IEntityPropertyInfo) {
           if (InternalMethods.asIQueryablePropertyInfoInternal((IEntityPropertyInfo)propertyInfo).isLink() &&
                propName.toLowerCase().endsWith("id")) {
                throw new XMLDataConversionException("Property '" + propName +
                        "' on '" + type.getRelativeName() + "' is not readable");
            }
        }

        if (!propertyInfo.isReadable() && !propName.toLowerCase().equals("id")) {
            throw new XMLDataConversionException("Property '" + propName +
                    "' on '" + type.getRelativeName() + "' is not readable");
        }

        return propertyInfo;
    }
}
