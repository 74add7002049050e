/*
 * Binds the XML element pool_temp_index_l_reads to a Java class. The element's content is a
 * MetricValueType, and its value is read and written as a Long. Constructors pass the element
 * name, the element type and the content type to XmlElement. Value access goes through the
 * "$Value" property accessor of the element type held in TypeSystem, and each static parse
 * overload looks up and calls that type's parse method with the same parameter list. Two lazy type
 * holders are the only shared state; they resolve under the type system's global lock at first
 * use.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

/**
 * Buffer pool logical index read requests for temporary tables.
 */
@SuppressWarnings({"UnusedDeclaration", "FieldCanBeLocal", "RedundantCast", "JavaDoc"})
public class ActivityLevelMetrics_PoolTempIndexLReads extends XmlElement implements IXmlGeneratedClass {
    // Element name used by the public constructors; the empty third argument gives it no prefix.
    public static final javax.xml.namespace.QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_index_l_reads", "");
    // Element type, resolved by full name inside init when get is first called, under TypeSystem's
    // global lock, so loading the class does not query the type system.
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
            // The type-system name, which differs from this Java class's package by the
            // gw.internal.schema prefix; lookups fail to find it unless the two match as
            // registered.
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexLReads");
        }
    };
    // Content type, lazily resolved the same way and passed to XmlElement as the anonymous type
    // next to TYPE.
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
        }
    };
    private static final long FINGERPRINT = -439312705767404099L;

    public ActivityLevelMetrics_PoolTempIndexLReads() {
        this(new MetricValueType());
    }

    public ActivityLevelMetrics_PoolTempIndexLReads(MetricValueType typeInstance) {
        // Calling get on both holders here resolves them if no earlier call has done so; the
        // element name is fixed to $QNAME.
        super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
    }

    // Forwards a caller-chosen element name, both types and AnyType content without narrowing the
    // content to MetricValueType.
    protected ActivityLevelMetrics_PoolTempIndexLReads(javax.xml.namespace.QName element, IType type, IType anonymousType, AnyType ownersType) {
        super(element, type, anonymousType, ownersType);
    }

    public MetricValueType getTypeInstance() {
        // Narrows the inherited content by cast; content that is not a MetricValueType throws
        // ClassCastException.
        return (MetricValueType) super.getTypeInstance();
    }

    public void setTypeInstance(MetricValueType param) {
        super.setTypeInstance(param);
    }

    public Long getValue() {
        // Fetches the "$Value" property and its accessor from TYPE's type info on each call, reads
        // through it and casts to Long; nothing is cached here.
        return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }

    /**
     * Setter method for the gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexLReads "$Value" property.
     */
    public void setValue(Long param) {
        ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
    }

    // Finds TYPE's static parse method whose parameters are {byte[]}, calls its handler with a
    // null receiver because the method is static, and casts the result.
    public static ActivityLevelMetrics_PoolTempIndexLReads parse(byte[] byteArray) {
        return (ActivityLevelMetrics_PoolTempIndexLReads) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
    }

    public static ActivityLevelMetrics_PoolTempIndexLReads parse(byte[] byteArray, XmlParseOptions options) {
        return (ActivityLevelMetrics_PoolTempIndexLReads) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
    }

    public static ActivityLevelMetrics_PoolTempIndexLReads parse(File file) {
        return (ActivityLevelMetrics_PoolTempIndexLReads) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
    }

    public static ActivityLevelMetrics_PoolTempIndexLReads parse(File file, XmlParseOptions options) {
        return (ActivityLevelMetrics_PoolTempIndexLReads) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
    }

    public static ActivityLevelMetrics_PoolTempIndexLReads parse(InputStream is) {
        return (ActivityLevelMetrics_PoolTempIndexLReads) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{is});
    }

    public static ActivityLevelMetrics_PoolTempIndexLReads parse(InputStream is, XmlParseOptions options) {
        return (ActivityLevelMetrics_PoolTempIndexLReads) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{is, options});
    }

    public static ActivityLevelMetrics_PoolTempIndexLReads parse(Reader reader) {
        // The Reader is passed through as given; this method does not open or close it.
        return (ActivityLevelMetrics_PoolTempIndexLReads) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
    }

    public static ActivityLevelMetrics_PoolTempIndexLReads parse(Reader reader, XmlParseOptions options) {
        return (ActivityLevelMetrics_PoolTempIndexLReads) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
    }

    public static ActivityLevelMetrics_PoolTempIndexLReads parse(String xmlText) {
        return (ActivityLevelMetrics_PoolTempIndexLReads) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlText});
    }

    public static ActivityLevelMetrics_PoolTempIndexLReads parse(String xmlText, XmlParseOptions options) {
        // Adding XmlParseOptions.class to the lookup key selects the two-parameter parse, so the
        // options reach it unchanged.
        return (ActivityLevelMetrics_PoolTempIndexLReads) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlText, options});
    }

    public static ActivityLevelMetrics_PoolTempIndexLReads parse(URL url) {
        return (ActivityLevelMetrics_PoolTempIndexLReads) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
    }

    public static ActivityLevelMetrics_PoolTempIndexLReads parse(URL url, XmlParseOptions options) {
        // Looks up the method with parameter types {URL, XmlParseOptions}; this lookup runs on
        // every call, like every other overload here.
        return (ActivityLevelMetrics_PoolTempIndexLReads) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
    }

}
