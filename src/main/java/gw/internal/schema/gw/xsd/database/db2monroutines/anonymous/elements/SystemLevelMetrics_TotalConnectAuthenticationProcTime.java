/*
 * Java binding for one XML element whose content is a metric value, read and written as a Long
 * through getValue and setValue. Each constructor joins three things: the element's qualified
 * name, the element type found by name in the type system, and the schema type MetricValueType
 * that holds the content. The accessors and the static parse overloads do no work of their own.
 * Each one looks up a member on the resolved element type and calls it reflectively, so TYPE has
 * to resolve before any of them can succeed.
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
 * Instances are mutable: after construction, both the content object and its value can be replaced
 * through the setters below.
 */
public class SystemLevelMetrics_TotalConnectAuthenticationProcTime extends XmlElement implements IXmlGeneratedClass {

    /**
     * Qualified name of the element, a namespace plus the local name
     * total_connect_authentication_proc_time; both public constructors hand it to the base class.
     */
    public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_connect_authentication_proc_time", "");
    /**
     * The element type is looked up by full name when get() is first called, not when the class
     * loads. The lazy holder is built on the type system's global lock, so the lookup is guarded
     * by that lock. It is public because every constructor, accessor and parse call here goes
     * through it.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
      @Override
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectAuthenticationProcTime");
      }
    };
    /**
     * Resolves MetricValueType the same lazy way; the public constructor passes it to the base
     * class as the declared type of the element's content.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
      @Override
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
      }
    };
    private static final long FINGERPRINT = -439312705767404099L;

    /**
     * Starts from a newly constructed MetricValueType, so the element always has a content object
     * even before a value is set.
     */
    public SystemLevelMetrics_TotalConnectAuthenticationProcTime() {
      this(new MetricValueType());
    }

    /**
     * Calling TYPE.get() and TYPEINSTANCETYPE.get() here means the first construction of this
     * class triggers both type lookups.
     */
    public SystemLevelMetrics_TotalConnectAuthenticationProcTime(MetricValueType typeInstance) {
      super($QNAME,
          TYPE.get(),
          TYPEINSTANCETYPE.get(),
          typeInstance);
    }

    /**
     * Lets a subclass supply its own name and types. The content is typed only as AnyType, so an
     * instance built this way can hold content that getTypeInstance's cast rejects.
     */
    protected SystemLevelMetrics_TotalConnectAuthenticationProcTime(QName qname, IType elementType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
      super(qname, elementType, schemaDefinedTypeInstanceType, typeInstance);
    }

    @Override
    public MetricValueType getTypeInstance() {
      return (MetricValueType) super.getTypeInstance();
    }

    /**
     * This overload accepts only MetricValueType, so content set through it keeps
     * getTypeInstance's cast valid.
     */
    public void setTypeInstance(MetricValueType param) {
      super.setTypeInstance(param);
    }

    /**
     * Fetches the $Value property accessor from the element type on every call, with nothing
     * cached, and casts the result to Long; a null result passes through the cast unchanged.
     */
    public Long getValue() {
        return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }

    /**
     * Writes through the same $Value accessor and passes a null argument on as is, leaving its
     * handling to the accessor.
     */
    public void setValue(Long param) {
        TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
    }


    /**
     * Each parse overload finds the type system's parse method by name plus an exact array of
     * parameter types, here just byte[]. It calls that method with a null receiver because the
     * method is static, then casts the result to this class.
     */
    public static SystemLevelMetrics_TotalConnectAuthenticationProcTime parse(byte[] byteArray) {
        return (SystemLevelMetrics_TotalConnectAuthenticationProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[] {byteArray});
    }

    /**
     * Types must be listed in declaration order, byte[] then XmlParseOptions; a different order or
     * set selects a different overload or none.
     */
    public static SystemLevelMetrics_TotalConnectAuthenticationProcTime parse(byte[] byteArray, XmlParseOptions options) {
        return (SystemLevelMetrics_TotalConnectAuthenticationProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {byteArray, options});
    }

    public static SystemLevelMetrics_TotalConnectAuthenticationProcTime parse(File file) {
        return (SystemLevelMetrics_TotalConnectAuthenticationProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[] {file});
    }

    public static SystemLevelMetrics_TotalConnectAuthenticationProcTime parse(File file, XmlParseOptions options) {
        return (SystemLevelMetrics_TotalConnectAuthenticationProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {file, options});
    }

    /**
     * Same pattern, with the lookup keyed on InputStream and the stream handed over unchanged.
     */
    public static SystemLevelMetrics_TotalConnectAuthenticationProcTime parse(InputStream inputStream) {
        return (SystemLevelMetrics_TotalConnectAuthenticationProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[] {inputStream});
    }

    public static SystemLevelMetrics_TotalConnectAuthenticationProcTime parse(InputStream inputStream, XmlParseOptions options) {
        return (SystemLevelMetrics_TotalConnectAuthenticationProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {inputStream, options});
    }

    public static SystemLevelMetrics_TotalConnectAuthenticationProcTime parse(Reader reader) {
        return (SystemLevelMetrics_TotalConnectAuthenticationProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[] {reader});
    }

    public static SystemLevelMetrics_TotalConnectAuthenticationProcTime parse(Reader reader, XmlParseOptions options) {
        return (SystemLevelMetrics_TotalConnectAuthenticationProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {reader, options});
    }

    /**
     * String overload; String.class in the type array is what separates it from the Reader and URL
     * variants.
     */
    public static SystemLevelMetrics_TotalConnectAuthenticationProcTime parse(String xmlString) {
        return (SystemLevelMetrics_TotalConnectAuthenticationProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[] {xmlString});
    }

    public static SystemLevelMetrics_TotalConnectAuthenticationProcTime parse(String xmlString, XmlParseOptions options) {
        return (SystemLevelMetrics_TotalConnectAuthenticationProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {xmlString, options});
    }

    public static SystemLevelMetrics_TotalConnectAuthenticationProcTime parse(URL url) {
        return (SystemLevelMetrics_TotalConnectAuthenticationProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[] {url});
    }

    /**
     * Like every other overload, it repeats the method lookup on each call rather than keeping the
     * resolved method.
     */
    public static SystemLevelMetrics_TotalConnectAuthenticationProcTime parse(URL url, XmlParseOptions options) {
        return (SystemLevelMetrics_TotalConnectAuthenticationProcTime) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {url, options});
    }

}
