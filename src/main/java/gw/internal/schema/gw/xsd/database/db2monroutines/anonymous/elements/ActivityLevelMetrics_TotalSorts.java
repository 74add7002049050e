/*
 * Represents the total_sorts XML element, whose value is held in a MetricValueType instance.
 * Construction passes the element name, its runtime type and the content type to XmlElement.
 * Getting or setting the value, and parsing from any source, go through the runtime type's info: a
 * property or method is found by name and parameter types, then invoked reflectively. The only
 * Java-side work is choosing the lookup key and casting the returned object.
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

public class ActivityLevelMetrics_TotalSorts extends XmlElement implements IXmlGeneratedClass {

	public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_sorts", "");

	/**
	 * The runtime type for total_sorts is resolved by name on the first get() while the type
	 * system's global lock is held. The result serves every constructor and static method below.
	 */
	public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {

		@Override
		protected IType init() {
			return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSorts");
		}

	};
	/**
	 * The MetricValueType runtime type, resolved lazily in the same way. It tells the superclass
	 * which schema type the content instance has.
	 */
	private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {

		@Override
		protected IType init() {
			return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
		}

	};
	private static final long FINGERPRINT = -439312705767404099L;

	public ActivityLevelMetrics_TotalSorts() {
		// Supplies a new MetricValueType, so the no-argument form always starts with a non-null
		// content value.
		this(new MetricValueType());
	}

	public ActivityLevelMetrics_TotalSorts(MetricValueType anEmpty) {
		// Calling get() on both lazy holders forces their lookups the first time any element is
		// created.
		super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), anEmpty);
	}

	/**
	 * A subclass may pass a different name and types. Only AnyType is required for the content,
	 * yet getTypeInstance casts to MetricValueType, which fails with ClassCastException for any
	 * other content type.
	 */
	protected ActivityLevelMetrics_TotalSorts(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType anEmpty) {
		super(qname, type, schemaDefinedTypeInstanceType, anEmpty);
	}

	public MetricValueType getTypeInstance() {
		return (MetricValueType)super.getTypeInstance();
	}

	public void setTypeInstance(MetricValueType instance) {
		super.setTypeInstance(instance);
	}

	/**
	 * The value comes from the type info's $Value property accessor, not from a field of this
	 * class. A null result is returned unchanged; a non-Long result fails the cast.
	 */
	public Long getValue() {
		return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
	}

	/**
	 * Uses the same $Value accessor as getValue, so a value written here is what getValue reads
	 * back.
	 */
	public void setValue(Long value) {
		TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
	}

	/**
	 * Looks up parse by the exact signature {byte[]} on every call and invokes it with a null
	 * receiver because it is static.
	 */
	public static ActivityLevelMetrics_TotalSorts parse(byte[] bytes) {
		return (ActivityLevelMetrics_TotalSorts)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, bytes);
	}

	/**
	 * The two-element signature {byte[], XmlParseOptions} selects a different parse method that
	 * also receives the options.
	 */
	public static ActivityLevelMetrics_TotalSorts parse(byte[] bytes, XmlParseOptions options) {
		return (ActivityLevelMetrics_TotalSorts)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, bytes, options);
	}

	/**
	 * The IType array must match the declared parameter types exactly; here it is {File}.
	 */
	public static ActivityLevelMetrics_TotalSorts parse(File file) {
		return (ActivityLevelMetrics_TotalSorts)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(File.class)}).getCallHandler().handleCall(null, file);
	}

	public static ActivityLevelMetrics_TotalSorts parse(File file, XmlParseOptions options) {
		return (ActivityLevelMetrics_TotalSorts)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, file, options);
	}

	/**
	 * Keyed on {InputStream}. The stream is passed straight through, and this method never closes
	 * it.
	 */
	public static ActivityLevelMetrics_TotalSorts parse(InputStream is) {
		return (ActivityLevelMetrics_TotalSorts)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, is);
	}

	public static ActivityLevelMetrics_TotalSorts parse(InputStream is, XmlParseOptions options) {
		return (ActivityLevelMetrics_TotalSorts)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, is, options);
	}

	/**
	 * {Reader} is its own signature and does not resolve to the InputStream method.
	 */
	public static ActivityLevelMetrics_TotalSorts parse(Reader reader) {
		return (ActivityLevelMetrics_TotalSorts)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, reader);
	}

	public static ActivityLevelMetrics_TotalSorts parse(Reader reader, XmlParseOptions options) {
		return (ActivityLevelMetrics_TotalSorts)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, reader, options);
	}

	/**
	 * Matched on String.class, so the string reaches the single-String parse method.
	 */
	public static ActivityLevelMetrics_TotalSorts parse(String uri) {
		return (ActivityLevelMetrics_TotalSorts)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(String.class)}).getCallHandler().handleCall(null, uri);
	}

	public static ActivityLevelMetrics_TotalSorts parse(String uri, XmlParseOptions options) {
		return (ActivityLevelMetrics_TotalSorts)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, uri, options);
	}

	/**
	 * Keyed on {URL}. The call handler's result is cast to this class.
	 */
	public static ActivityLevelMetrics_TotalSorts parse(URL url) {
		return (ActivityLevelMetrics_TotalSorts)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, url);
	}

	/**
	 * Signature {URL, XmlParseOptions}. A result of another type throws ClassCastException at the
	 * cast.
	 */
	public static ActivityLevelMetrics_TotalSorts parse(URL url, XmlParseOptions options) {
		return (ActivityLevelMetrics_TotalSorts)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, url, options);
	}

}
