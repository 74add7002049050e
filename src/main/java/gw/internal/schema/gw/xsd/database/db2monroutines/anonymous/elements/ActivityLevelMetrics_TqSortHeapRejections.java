/*
 * Models the tq_sort_heap_rejections XML element, carrying a single numeric value inside a
 * MetricValueType content object. Construction hands XmlElement the element's qualified name, its
 * runtime type and the runtime type of its content. The value accessors and all parse overloads
 * work reflectively: each looks up a property named $Value or a static parse method on the element
 * type's type info, invokes it, and casts the result back. Both runtime types are found lazily, by
 * full name, under the type system's global lock.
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

public class ActivityLevelMetrics_TqSortHeapRejections extends XmlElement implements IXmlGeneratedClass {

	public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tq_sort_heap_rejections", "");

	/**
	 * Resolves the element's runtime type on the first get() instead of during class
	 * initialization. Every later caller in this class reads it through get().
	 */
	public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {

		@Override
		protected IType init() {
			return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TqSortHeapRejections");
		}

	};
	/**
	 * The content type, MetricValueType, is resolved just as lazily and passed to the superclass
	 * as the schema-defined type of the content.
	 */
	private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {

		@Override
		protected IType init() {
			return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
		}

	};
	private static final long FINGERPRINT = -439312705767404099L;

	public ActivityLevelMetrics_TqSortHeapRejections() {
		// Delegates with a new MetricValueType, so an element built with no arguments never holds
		// a null content instance.
		this(new MetricValueType());
	}

	public ActivityLevelMetrics_TqSortHeapRejections(MetricValueType anEmpty) {
		// The name is fixed to tq_sort_heap_rejections. Both lazy types are forced here when the
		// first instance is created.
		super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), anEmpty);
	}

	/**
	 * Opens construction to subclasses with any name and types. Because getTypeInstance casts to
	 * MetricValueType, passing other AnyType content makes that getter throw ClassCastException.
	 */
	protected ActivityLevelMetrics_TqSortHeapRejections(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType anEmpty) {
		super(qname, type, schemaDefinedTypeInstanceType, anEmpty);
	}

	public MetricValueType getTypeInstance() {
		return (MetricValueType)super.getTypeInstance();
	}

	public void setTypeInstance(MetricValueType instance) {
		super.setTypeInstance(instance);
	}

	/**
	 * Fetches $Value through the type info's property accessor. For example, if the accessor
	 * yields null, null is returned; if it yields something other than a Long, the cast throws.
	 */
	public Long getValue() {
		return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
	}

	/**
	 * Stores through that same $Value accessor, which is the one getValue reads from.
	 */
	public void setValue(Long value) {
		TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
	}

	/**
	 * Builds the parameter-type key {byte[]} to find the matching static parse method, then calls
	 * it with a null receiver. The lookup runs again on every call.
	 */
	public static ActivityLevelMetrics_TqSortHeapRejections parse(byte[] bytes) {
		return (ActivityLevelMetrics_TqSortHeapRejections)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, bytes);
	}

	/**
	 * The key {byte[], XmlParseOptions} picks the parse method that also takes the options, which
	 * are forwarded as the second argument.
	 */
	public static ActivityLevelMetrics_TqSortHeapRejections parse(byte[] bytes, XmlParseOptions options) {
		return (ActivityLevelMetrics_TqSortHeapRejections)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, bytes, options);
	}

	/**
	 * Matching is on exact parameter types, so the key here is {File}.
	 */
	public static ActivityLevelMetrics_TqSortHeapRejections parse(File file) {
		return (ActivityLevelMetrics_TqSortHeapRejections)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(File.class)}).getCallHandler().handleCall(null, file);
	}

	public static ActivityLevelMetrics_TqSortHeapRejections parse(File file, XmlParseOptions options) {
		return (ActivityLevelMetrics_TqSortHeapRejections)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, file, options);
	}

	/**
	 * Keyed on {InputStream}. The stream is forwarded unchanged and is not closed by this method.
	 */
	public static ActivityLevelMetrics_TqSortHeapRejections parse(InputStream is) {
		return (ActivityLevelMetrics_TqSortHeapRejections)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, is);
	}

	public static ActivityLevelMetrics_TqSortHeapRejections parse(InputStream is, XmlParseOptions options) {
		return (ActivityLevelMetrics_TqSortHeapRejections)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, is, options);
	}

	/**
	 * {Reader} selects a different method from the InputStream overload.
	 */
	public static ActivityLevelMetrics_TqSortHeapRejections parse(Reader reader) {
		return (ActivityLevelMetrics_TqSortHeapRejections)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, reader);
	}

	public static ActivityLevelMetrics_TqSortHeapRejections parse(Reader reader, XmlParseOptions options) {
		return (ActivityLevelMetrics_TqSortHeapRejections)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, reader, options);
	}

	/**
	 * The String parameter is matched by String.class and reaches the parse method that takes a
	 * single String.
	 */
	public static ActivityLevelMetrics_TqSortHeapRejections parse(String uri) {
		return (ActivityLevelMetrics_TqSortHeapRejections)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(String.class)}).getCallHandler().handleCall(null, uri);
	}

	public static ActivityLevelMetrics_TqSortHeapRejections parse(String uri, XmlParseOptions options) {
		return (ActivityLevelMetrics_TqSortHeapRejections)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, uri, options);
	}

	/**
	 * Keyed on {URL}. The handler's result is cast to this class.
	 */
	public static ActivityLevelMetrics_TqSortHeapRejections parse(URL url) {
		return (ActivityLevelMetrics_TqSortHeapRejections)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, url);
	}

	/**
	 * Uses the signature {URL, XmlParseOptions}. A handler result of another type fails the cast
	 * with ClassCastException.
	 */
	public static ActivityLevelMetrics_TqSortHeapRejections parse(URL url, XmlParseOptions options) {
		return (ActivityLevelMetrics_TqSortHeapRejections)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, url, options);
	}

}
