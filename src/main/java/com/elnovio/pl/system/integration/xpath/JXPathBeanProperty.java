/*
 * Reads, writes, creates and removes entity beans and their fields, each addressed by a JXPath
 * expression relative to a root bean. Every operation starts in getPropertyPointers. It opens a
 * fresh JXPathContext on the root bean and installs two per-thread helpers: a suppressed-exception
 * slot and the array value cache in JXPathBeanPropertyHandler. It then iterates the matching
 * pointers, clears both helpers and rethrows any recorded error. The matched pointer's parent
 * gives the containing bean and the property name, which are resolved to property info and used to
 * assign, append, clear or delete. Failures surface as XMLDataConversionException, with the root
 * entity name prefixed to the path.
 */
package com.elnovio.pl.system.integration.xpath;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.webservices.XMLDataConversionException;
import com.elnovio.pl.system.webservices.XMLFieldFormatException;

import gw.datatype.DataTypeException;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.ScopedThreadLocal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.JXPathException;
import org.apache.commons.jxpath.JXPathIntrospector;
import org.apache.commons.jxpath.Pointer;
import org.apache.commons.jxpath.ri.model.NodePointer;
import org.apache.commons.jxpath.ri.model.beans.PropertyOwnerPointer;
import org.apache.commons.jxpath.ri.model.beans.PropertyPointer;

/**
 * The JXPath bean property.
 * 
 */
class JXPathBeanProperty {

    /**
     * Path expression evaluated against _rootBean; getFullPath prefixes it with the root entity's
     * relative name for error messages.
     */
    private String _path;
    private Bean _rootBean;
    /**
     * Optional fallback used by setValue when a ref ID is not among the beans registered by
     * newBean; when null, an unknown ref ID fails at once.
     */
    private XPathBeanRefHandler _refHandler;
    /**
     * Optional converter applied to non-entity values in setValue before assignment; when null,
     * values are written as given.
     */
    private XPathValueConverter _converter;

    //registers the dynamic property handlers with JXPathIntrospector once, when this class is loaded
    static {
        // Beans and type key wrappers are exposed to JXPath through dynamic property handlers, so
        // each path step is resolved by the handler's getProperty rather than by Java bean
        // introspection.
        JXPathIntrospector.registerDynamicClass(Bean.class, JXPathBeanPropertyHandler.class);
        JXPathIntrospector.registerDynamicClass(XPathTypeKeyWrapper.class, XPathTypeKeyWrapper.PropertyHandler.class);
    }

    /**
     * The exception suppressed during the current path evaluation on this thread,
     * held in a one-element array while an evaluation is in progress.
     */
    private static ScopedThreadLocal _suppressedException =
            new ScopedThreadLocal(ScopedThreadLocal.STATIC_SCOPE);

    /**
     * Returns null both when no slot is installed, that is outside getPropertyPointers, and when
     * the slot holds nothing.
     */
    static Throwable getSuppressedException() {
        Throwable[] errors = (Throwable[]) _suppressedException.get();
        if(errors != null) {
            if(errors[0] != null) {
                return errors[0];
            }
        }
        return null;
    }

    /**
     * Removing the slot makes later setSuppressedException calls no-ops until
     * initSuppressedException runs again.
     */
    static void clearSuppressedException() {
        _suppressedException.set(null);
    }

    /**
     * A fresh empty slot for each evaluation keeps an error recorded during an earlier evaluation
     * from being rethrown by this one.
     */
    static void initSuppressedException() {
        _suppressedException.set(new Throwable[1]); //it is an array so value can be manipulated
    }

    // JXPath silently consumes exceptions thrown from getProperty (in JXPathBeanPropertyHandler).
    // Here we record such an exception so that after all property pointers are gathered
    // it can be checked and rethrown as an XMLDataConversionException.
    // Only the most recently recorded exception is kept.
    public static void setSuppressedException(Throwable e) {
        // With no slot installed the exception is dropped.
        Throwable[] errors = (Throwable[]) _suppressedException.get();
        if(errors != null) {
            errors[0] = e;
        }
    }

    /**
     * Only stores the arguments; the path is not evaluated until a get, set, add or remove call.
     */
    public JXPathBeanProperty(Bean rootBean, String path) throws XMLDataConversionException {
        _path = path;
        _rootBean = rootBean;
    }

    public void setRefHandler(XPathBeanRefHandler refHandler) {
        _refHandler = refHandler;
    }

    public void setConverter(XPathValueConverter converter) {
        _converter = converter;
    }

    public String getPath() {
        return _path;
    }

    /**
     * Example: a root bean whose type's relative name is Contact, with path Addresses[1], gives
     * Contact/Addresses[1].
     */
    public String getFullPath() {
        String entityName = getRootBean().getIntrinsicType().getRelativeName();
        return entityName + "/" + getPath();
    }

    public Bean getRootBean() {
        return _rootBean;
    }

    /**
     * Fails unless the path matches exactly one pointer; getValues has already unwrapped the
     * values, so a null field comes back as null.
     */
    public Object getValue() throws XMLDataConversionException {
        List values = getValues();

        checkForSingleValue(values);

        return values.get(0);
    }

    public void removeBean() throws XMLDataConversionException {

        // Fails unless exactly one pointer matches the path.
        Pointer ptr = getSinglePointer();

        // A bean-valued step yields an owner pointer whose parent is the property pointer on the
        // containing bean; any other pointer kind is reported as a missing path.
        if(ptr instanceof PropertyOwnerPointer) {

            PropertyOwnerPointer dynaPtr = (PropertyOwnerPointer) ptr;
            String propName = dynaPtr.getName().getName();
            Object node = dynaPtr.getNode();

            // The handler reports a null entity reference as XPathNullWrapper, so a null reference
            // counts as a path that does not exist.
            if(node instanceof XPathNullWrapper) {
                throw new XMLDataConversionException("Path does not exist, cannot remove bean at: " + getFullPath());
            } else if(!(node instanceof Bean)) {
                throw new XMLDataConversionException("Path evaluates to property instead of bean, cannot remove bean at: " + getFullPath());
            }

            Bean beanToRemove = (Bean) node;

            PropertyPointer parent = (PropertyPointer) dynaPtr.getParent();
            Bean container = (Bean) parent.getBean();

            // Looks the property up on the container's type and its subtypes; unknown or
            // unreadable names throw.
            IPropertyInfo propertyInfo = JXPathBeanPropertyHandler.getPropertyInfo(container.getIntrinsicType(), propName);

            if(!propertyInfo.isWritable()) {
                throw new XMLDataConversionException("Property '" + propName +
                        "' on '" + propertyInfo.getOwnersType().getRelativeName()
                        + "' is not writeable");
            }

            // An array member is detached from the container's array. A single entity reference is
            // first nulled on the container, then the referenced bean is deleted through the
            // container's bundle. Any other property type cannot hold a bean.
            if(propertyInfo instanceof IArrayPropertyInfo) {
                InternalMethods.asBeanInternal(container).removeArrayElement((IArrayPropertyInfo) propertyInfo, beanToRemove);
            } else if(propertyInfo.getFeatureType() instanceof IEntityType) {
                // clear the fk that is set for the bean
                propertyInfo.getAccessor().setValue(container, null);
                container.getBundle().delete((KeyableBean) beanToRemove);
            } else {
                throw new XMLDataConversionException("Path evaluates to property instead of bean, cannot remove bean at: " + getFullPath());
            }
        } else {
            String msg = "Path does not exist, cannot remove bean at: " + getFullPath();
            throw new XMLDataConversionException(checkForZeroIndexedArray(msg));
        }

    }

    /**
     * Creates a bean at the path, attaches it to the container property and registers it under
     * refID, so that later setValue calls can reference it. entityName may be null, in which case
     * the property's declared type is used.
     */
    public void newBean(String entityName, String refID) throws XMLDataConversionException {

        List ptrs = getPropertyPointers();

        Pointer ptr = null;

        Bean container = null;
        String propName = null;

        if(ptrs.size() == 0) {
            // the path may not match any existing pointer, so ask the context
            // for a pointer to the path directly
            JXPathContext jxPathContext = JXPathContext.newContext(_rootBean);
            try {
                // A path that cannot be resolved here throws JXPathException, which is reported as
                // a missing path with the zero-index hint when it applies.
                ptr = jxPathContext.getPointer(_path);
            } catch(JXPathException e) {
                String msg = "Path does not exist, cannot add bean at: " + getFullPath();
                throw new XMLDataConversionException(checkForZeroIndexedArray(msg));
            }
        } else {
            // When several pointers match, only the first is used.
            ptr = (Pointer) ptrs.get(0);
        }


        // A property pointer names a non-bean or absent value, and its parent owner pointer's node
        // is the container. An owner pointer names an existing bean, and its parent property
        // pointer holds the container.
        if(ptr instanceof PropertyPointer) {
            PropertyPointer propPtr = (PropertyPointer) ptr;
            propName = propPtr.getName().getName();
            PropertyOwnerPointer parent = (PropertyOwnerPointer) propPtr.getParent();
            container = (Bean) parent.getNode();
        } else if(ptr instanceof PropertyOwnerPointer) {
            PropertyOwnerPointer propOwnerPtr = (PropertyOwnerPointer) ptr;
            propName = propOwnerPtr.getName().getName();
            PropertyPointer parent = (PropertyPointer) propOwnerPtr.getParent();
            container = (Bean) parent.getBean();
        }

        // get entity type of bean to create
        IEntityType newBeanType = null;

        if(entityName != null) {

            // entityName is mapped to a full entity type name; a name that resolves to no valid
            // type yields null and fails below.
            newBeanType = (IEntityTypeInternal)
                    TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(entityName));

            if(newBeanType == null) {
                throw new XMLDataConversionException("Cannot create an entity with refID '" + refID +
                        "', unrecognized entity type: " + entityName);
            }
        }

        Bean beanToAdd = null;

        IPropertyInfo propertyInfo = JXPathBeanPropertyHandler.getPropertyInfo(container.getIntrinsicType(), propName);

        if(!propertyInfo.isWritable()) {
            throw new XMLDataConversionException("Property '" + propName +
                    "' on '" + propertyInfo.getOwnersType().getRelativeName()
                    + "' is not writeable");
        }

        // For an array, the new bean is created in the container's bundle and appended. For a
        // single entity reference, it replaces the current value.
        if(propertyInfo instanceof IArrayPropertyInfo) {
            IArrayPropertyInfo arrayInfo = (IArrayPropertyInfo) propertyInfo;
            newBeanType = getNewBeanType(refID, newBeanType,
                    InternalMethods.asIArrayPropInfoInternal(arrayInfo).getComponentEntityType());
            beanToAdd = container.getBundle().newBeanInstance(newBeanType);
            InternalMethods.asBeanInternal(container).addArrayElement(arrayInfo, beanToAdd);
        } else if(propertyInfo.getFeatureType() instanceof IEntityType) {
            newBeanType = getNewBeanType(refID, newBeanType, (IEntityType) propertyInfo.getFeatureType());
            beanToAdd = container.getBundle().newBeanInstance(newBeanType);
            propertyInfo.getAccessor().setValue(container, beanToAdd);
        } else {
            throw new XMLDataConversionException("Path evaluates to a property instead of bean, cannot add bean at: " + getFullPath());
        }

        // register the new bean under its refID
        XPathNewBeanRefHandler.instance().add(refID, beanToAdd);

    }

    /**
     * Picks the type to instantiate. With no requested type, the property's declared type is used;
     * otherwise the requested type is used if the declared type is assignable from it. Example:
     * requesting a subtype of an array's component type instantiates the subtype, while an
     * unrelated type throws.
     */
    private IEntityType getNewBeanType(String refID, IEntityType newBeanType, IEntityType propertyBeanType) {
        IEntityType result;
        if(newBeanType == null) {
            result = propertyBeanType;
        } else if(!propertyBeanType.isAssignableFrom(newBeanType)) {
            throw new XMLDataConversionException("Cannot create entity with refID '" + refID +
                    "': '" + newBeanType.getRelativeName() + "' is does not match type '" + propertyBeanType.getRelativeName() + "'");
        } else {
            result = newBeanType;
        }

        return result;
    }

    /**
     * Collects one unwrapped value per matching pointer, in JXPath iteration order; an empty list
     * means nothing matched. Any error raised while reading values is converted to
     * XMLDataConversionException.
     */
    public List getValues() throws XMLDataConversionException {
        List ptrs = getPropertyPointers();
        // get the actual property values from the pointer
        try {
            List values = new ArrayList();
            for(int i = 0; i < ptrs.size(); i++) {
                Pointer ptr = (Pointer) ptrs.get(i);
                Object value = getValue(ptr);
                values.add(value);
            }
            return values;
        } catch(Throwable e) {
            throw convertException(e);
        } finally {
            getSuppressedException();
        }

    }

    /**
     * Undoes the handler's wrapping: typelist properties come back as their TypeKey, and absent
     * values as null.
     */
    private static Object getValue(Pointer ptr) {
        Object value = ptr.getValue();
        if(value instanceof XPathTypeKeyWrapper) {
            value = ((XPathTypeKeyWrapper) value).getTypeKey();
        } else if(value instanceof XPathNullWrapper) {
            value = null;
        }
        return value;
    }

    /**
     * For an entity-typed property, value is a ref ID, or null to clear the reference. The ref ID
     * is looked up first among beans created by newBean, then through _refHandler. Any other
     * non-array property receives value, converted by _converter when one is set.
     */
    public void setValue(Object value) throws XMLDataConversionException {

        Bean bean = null;
        String propName = null;
        try {
            // find the property pointer for the root bean to write to
            Pointer ptr = getSinglePointer();

            if(!(ptr instanceof NodePointer)) {
                String msg = "Path does not evaluate to a property: " + getFullPath();
                throw new XMLDataConversionException(checkForZeroIndexedArray(msg));
            }

            NodePointer nodePtr = (NodePointer) ptr;

            // The parent of the matched node is the property pointer holding the bean that owns
            // the property.
            PropertyPointer parentPtr = (PropertyPointer) nodePtr.getParent();

            Object obj = parentPtr.getBean();

            if(!(obj instanceof Bean)) {
                throw new XMLDataConversionException("Path does not evaluates to property, cannot set value at: " + getFullPath());
            }

            bean = (Bean) parentPtr.getBean();
            propName = nodePtr.getName().getName();

            IPropertyInfo propertyInfo = JXPathBeanPropertyHandler.getPropertyInfo(bean.getIntrinsicType(), propName);

            // Entity-typed properties take a ref ID string as value; a non-String value fails the
            // cast and is converted by the generic handler below.
            if(propertyInfo.getFeatureType() instanceof IEntityType) {

                // setting a value on a bean field of the given root bean
                String refId = (String) value;

                KeyableBean refBean;

                if(refId == null) {
                    // setting a null bean property
                    refBean = null;
                } else {
                    refBean = (KeyableBean) XPathNewBeanRefHandler.instance().getBeanByRefID(refId);
                    if(refBean == null) {
                        if(_refHandler == null) {
                            throw new XMLDataConversionException("Unable to identify bean with ref ID: " + refId);
                        } else {
                            refBean = (KeyableBean) _refHandler.getBeanByRefID(refId);
                            if(refBean == null) {
                                throw new XMLDataConversionException("Unable to identify bean with ref ID: " + refId);
                            }
                        }
                    }
                }

                if(refBean != null) {
                    //if the bundle of the bean being set on already holds an instance with the same ID,
                    //use that instance instead
                    KeyableBean beanInBundle = InternalMethods.asBundleInternal(bean.getBundle()).getBeanInBundle(refBean.getID());
                    if(beanInBundle != null) {
                        refBean = beanInBundle;
                    }
                }

                setValueCheckingSafety(propertyInfo, bean, refBean);
            } else if(propertyInfo instanceof IArrayPropertyInfo) {
                throw new XMLDataConversionException("Cannot set an array value at path: " + getFullPath());
            } else {
                // setting field value on the root bean
                if(_converter != null) {
                    value = _converter.convert(propertyInfo, value);
                }
                setValueCheckingSafety(propertyInfo, bean, value);
            }

        } catch(DataTypeException e) {
            // A DataTypeException comes from converting or assigning the value, after bean and
            // propName are known. It is reported as a field format error that names the owner type
            // and property.
            IPropertyInfo propertyInfo = JXPathBeanPropertyHandler.getPropertyInfo(bean.getIntrinsicType(), propName);
            throw convertFieldFormatException(e, propertyInfo);
        } catch(XMLDataConversionException e) {
            // Errors that are already XMLDataConversionException pass through unchanged instead of
            // being rewrapped by the generic handler below.
            throw e;
        } catch(Throwable e) {
            throw convertException(e);
        }
    }

    /**
     * Returns a list of PropertyPointers that matched the path expression.
     *
     * @return List of Pointer instances
     */
    private List getPropertyPointers() {
        // The outer finally removes the suppressed-exception slot on every exit, including
        // conversion failures.
        try {
            // handles case where the ptr evaluation fails silently but
            // exception is to be thrown to data loading code
            initSuppressedException();

            List ptrs = new ArrayList();

            try {
                JXPathContext jxPathContext = JXPathContext.newContext(_rootBean);
                // cache array property values while the pointers are being gathered
                JXPathBeanPropertyHandler.initializeValueCache();
                try {
                    for(Iterator i=jxPathContext.iteratePointers(_path); i.hasNext();) {
                        Pointer p = (Pointer) i.next();
                        ptrs.add(p);
                    }
                } finally {
                    // Cleared in finally so that a failed iteration does not leave a stale cache
                    // on the thread for the next evaluation.
                    JXPathBeanPropertyHandler.clearValueCache();
                }

                // Checked after iteration because JXPath may have consumed an exception thrown by
                // the handler; a recorded one is rethrown here and converted below.
                Throwable error = getSuppressedException();
                if(error != null) {
                    throw error;
                }

                return ptrs;
            } catch(Throwable e) {
                throw convertException(e);
            }
        } finally {
            clearSuppressedException();
        }
    }

    private Pointer getSinglePointer() {
        List ptrs = getPropertyPointers();

        checkForSingleValue(ptrs);

        return (Pointer) ptrs.get(0);
    }

    /**
     * Outside unsafe data API mode, a non-writable property is rejected. In that mode it is still
     * set, by writing the field value directly instead of going through the accessor.
     */
    private void setValueCheckingSafety(IPropertyInfo propertyInfo, Bean bean, Object value) {
        boolean unsafeMode = XPathBeanHandler.isUnsafeDataAPIMode();
        boolean isWriteable = propertyInfo.isWritable();
        if(!unsafeMode && !isWriteable) {
            throw new XMLDataConversionException("Property '" + propertyInfo.getName() +
                    "' on '" + propertyInfo.getOwnersType().getRelativeName()
                    + "' is not writeable");
        }

        if(isWriteable) {
            propertyInfo.getAccessor().setValue(bean, value);
        } else {
            bean.setFieldValue((IEntityPropertyInfo)propertyInfo, value);
        }
    }

    /**
     * Empty and multiple matches both fail; only the empty case gets the zero-index hint.
     */
    private void checkForSingleValue(List list) {
        if(list.size() == 0) {
            String msg = "Path does not resolve to a value: " + getFullPath();
            throw new XMLDataConversionException(checkForZeroIndexedArray(msg));
        }
        if(list.size() > 1) {
            throw new XMLDataConversionException("Expecting a single value but path resolves to mutiple values: " + getFullPath());
        }
    }

    private String checkForZeroIndexedArray(String msg) {
        // Adds a hint when the full path contains [0], since JXPath indexes start at 1. Example:
        // Contact/Addresses[0] gains the note. A test for greater than 0 suffices because the full
        // path starts with the entity name and a slash.
        if(getFullPath().indexOf("[0]") > 0) {
            msg = msg + " - NOTE: array elements are indexed starting at 1 not 0";
        }
        return msg;
    }

    /**
     * Uses the exception wrapped by a JXPathException when there is one, passes it through
     * ExceptionUtil.findExceptionCause, and reports that cause's message together with the full
     * path.
     */
    private XMLDataConversionException convertException(Throwable e) {
        Throwable cause = e;
        if(e instanceof JXPathException) {
            // use the exception wrapped by the JXPathException, if any
            if(((JXPathException) e).getException() != null) {
                cause = ((JXPathException) e).getException();
            }
        }
        cause = ExceptionUtil.findExceptionCause(cause);
        return new XMLDataConversionException("Error evaluating path: " + getFullPath() + ": " + cause.getMessage());
    }

    /**
     * The owner type name and property name are passed to XMLFieldFormatException separately from
     * the message.
     */
    private XMLDataConversionException convertFieldFormatException(DataTypeException e,
                                                                   IPropertyInfo propertyInfo) {
        return new XMLFieldFormatException("Error evaluating path: " +
                getFullPath() + ": " + e.getMessage(),
                propertyInfo.getOwnersType().getRelativeName(),
                propertyInfo.getName());
    }
}
