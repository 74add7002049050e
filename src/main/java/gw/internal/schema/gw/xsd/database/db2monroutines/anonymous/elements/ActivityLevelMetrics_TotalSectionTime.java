/*
 * Models the total_section_time XML element, whose content is a MetricValueType. Almost all of its
 * behaviour runs through the runtime type system rather than through Java code. Two lazily
 * resolved types are handed to the XmlElement superclass when an element is built: the element's
 * own type and the type of its content. Reading or writing the numeric value, and every parse
 * overload, look up a property or method by name on the element type's type info at call time,
 * invoke it reflectively, and cast the result back to the Java type.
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

public class ActivityLevelMetrics_TotalSectionTime extends XmlElement implements IXmlGeneratedClass {

	public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_section_time", "");

	/**
	 * The element's runtime type is looked up by full name under the type system's global lock,
	 * and only on the first get() rather than when the class initializes. Every constructor, the
	 * value accessors and every parse overload call get() on it.
	 */
	public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {

		@Override
		protected IType init() {
			return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionTime");
		}

	};
	/**
	 * Resolves the content type in the same lazy, locked way. The superclass receives it as the
	 * schema-defined type of the element's content.
	 */
	private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {

		@Override
		protected IType init() {
			return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
		}

	};
	private static final long FINGERPRINT = -439312705767404099L;

	public ActivityLevelMetrics_TotalSectionTime() {
		// Starts from a new, empty MetricValueType, so an element built this way never begins with
		// a null content instance.
		this(new MetricValueType());
	}

	public ActivityLevelMetrics_TotalSectionTime(MetricValueType anEmpty) {
		// The QName is fixed to total_section_time. Both lazy types are forced here, so the first
		// construction triggers their lookups.
		super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), anEmpty);
	}

	/**
	 * Lets a subclass supply its own name and types. The content is only typed as AnyType here,
	 * but getTypeInstance casts it to MetricValueType, so a subclass must pass that type or the
	 * getter throws ClassCastException.
	 */
	protected ActivityLevelMetrics_TotalSectionTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType anEmpty) {
		super(qname, type, schemaDefinedTypeInstanceType, anEmpty);
	}

	public MetricValueType getTypeInstance() {
		return (MetricValueType)super.getTypeInstance();
	}

	public void setTypeInstance(MetricValueType instance) {
		super.setTypeInstance(instance);
	}

	/**
	 * Reads the $Value property through the type info's accessor rather than from a field. A null
	 * from the accessor comes back as null; any result that is not a Long throws
	 * ClassCastException.
	 */
	public Long getValue() {
		return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
	}

	/**
	 * Writes through the same $Value accessor, so reads and writes stay consistent with whatever
	 * storage the type info uses.
	 */
	public void setValue(Long value) {
		TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
	}

	/**
	 * Finds the static parse method whose parameter list is exactly {byte[]} and calls it with a
	 * null receiver, since it is static. The method lookup is repeated on every call.
	 */
	public static ActivityLevelMetrics_TotalSectionTime parse(byte[] bytes) {
		return (ActivityLevelMetrics_TotalSectionTime)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, bytes);
	}

	/**
	 * Same path, but keyed on the signature {byte[], XmlParseOptions}; the options travel as the
	 * second argument.
	 */
	public static ActivityLevelMetrics_TotalSectionTime parse(byte[] bytes, XmlParseOptions options) {
		return (ActivityLevelMetrics_TotalSectionTime)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, bytes, options);
	}

	/**
	 * Each overload picks its parse method by the exact IType array built from its Java parameter
	 * classes. Here that array is {File}.
	 */
	public static ActivityLevelMetrics_TotalSectionTime parse(File file) {
		return (ActivityLevelMetrics_TotalSectionTime)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(File.class)}).getCallHandler().handleCall(null, file);
	}

	public static ActivityLevelMetrics_TotalSectionTime parse(File file, XmlParseOptions options) {
		return (ActivityLevelMetrics_TotalSectionTime)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, file, options);
	}

	/**
	 * Keyed on {InputStream}. The stream is handed over as is, and this method does not close it.
	 */
	public static ActivityLevelMetrics_TotalSectionTime parse(InputStream is) {
		return (ActivityLevelMetrics_TotalSectionTime)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, is);
	}

	public static ActivityLevelMetrics_TotalSectionTime parse(InputStream is, XmlParseOptions options) {
		return (ActivityLevelMetrics_TotalSectionTime)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, is, options);
	}

	/**
	 * Keyed on {Reader}, which is a separate signature from the InputStream form.
	 */
	public static ActivityLevelMetrics_TotalSectionTime parse(Reader reader) {
		return (ActivityLevelMetrics_TotalSectionTime)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, reader);
	}

	public static ActivityLevelMetrics_TotalSectionTime parse(Reader reader, XmlParseOptions options) {
		return (ActivityLevelMetrics_TotalSectionTime)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, reader, options);
	}

	/**
	 * The String is matched on String.class, so it reaches the parse method declared with a single
	 * String parameter, not the byte[] or Reader forms.
	 */
	public static ActivityLevelMetrics_TotalSectionTime parse(String uri) {
		return (ActivityLevelMetrics_TotalSectionTime)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(String.class)}).getCallHandler().handleCall(null, uri);
	}

	public static ActivityLevelMetrics_TotalSectionTime parse(String uri, XmlParseOptions options) {
		return (ActivityLevelMetrics_TotalSectionTime)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, uri, options);
	}

	/**
	 * Keyed on {URL}. Whatever the call handler returns is cast to this class.
	 */
	public static ActivityLevelMetrics_TotalSectionTime parse(URL url) {
		return (ActivityLevelMetrics_TotalSectionTime)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, url);
	}

	/**
	 * Signature {URL, XmlParseOptions}. A handler result of another type fails the cast with
	 * ClassCastException.
	 */
	public static ActivityLevelMetrics_TotalSectionTime parse(URL url, XmlParseOptions options) {
		return (ActivityLevelMetrics_TotalSectionTime)TYPE.get().getTypeInfo().getMethod("parse", new IType [] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, url, options);
	}

}
