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
 * Typed Java wrapper for the pool_failed_async_data_reqs element. Its behaviour is delegated to
 * the Gosu type of the same full name, so the two names must stay in step.
 */
public class SystemLevelMetrics_PoolFailedAsyncDataReqs extends XmlElement implements IXmlGeneratedClass  {
	/**
	 * The fingerprint associated with this type.
	 */
	@SuppressWarnings("unused")
	private static final long FINGERPRINT = -439312705767404099L;
	/**
	 * The name of this XML element and its namespace.
	 */
	public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_data_reqs", "");
	/**
	 * A lazy loaded reference to the Type represented by this class.
	 */
	public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
	  @Override
	  protected IType init() {
	    // The string must name the Gosu type for this element. A mismatch surfaces only when TYPE
	    // is first read.
	    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncDataReqs");
	  }
	};
	/**
	 * A lazy loaded reference to the Gosu Type of the type instance associated with this class.
	 */
	private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
	  @Override
	  protected IType init() {
	    // The content type is MetricValueType, the same as the other metric elements, and it must
	    // match the instance built by the no-argument constructor.
	    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
	  }
	};

	public SystemLevelMetrics_PoolFailedAsyncDataReqs() {
	  // Starts with an empty MetricValueType instance, so the element can hold a value before
	  // setValue is called.
	  this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
	}
	
	public SystemLevelMetrics_PoolFailedAsyncDataReqs(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
	  // Both lazy types resolve under the type system's global lock on first use. Construction
	  // therefore needs the type system to be ready.
	  super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
	}

	/**
	 * 
	 * @param 	qname
	 * 			the XML QName for this element.
	 * @param 	type
	 * 			The Gosu Type associated with this element.
	 * @param 	schemaDefinedTypeInstanceType
	 * 			The Gosu Type for the type instance.
	 * @param 	typeInstance 
	 * 			an instance representing the matching type instance for the schema defined type
	 * 			associated with this element.
	 */
	protected SystemLevelMetrics_PoolFailedAsyncDataReqs(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
	  // Lets a subclass supply its own QName and types in place of the fixed ones.
	  super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
	}

	@Override
	public MetricValueType getTypeInstance() {
		// The cast fails if a subclass stored a type instance that is not a MetricValueType, which
		// the protected constructor permits.
		return (MetricValueType)super.getTypeInstance();
	}
	
	/**
	 * Accepts only MetricValueType, which keeps the cast in getTypeInstance valid for values set
	 * through this method.
	 */
	public void setTypeInstance(MetricValueType param) {
		super.setTypeInstance(param);
	}
	
	/**
	 * Gets the value of the "$Value" property value.
	 */
	public Long getValue() {
		// Reads "$Value" reflectively on every call, with nothing cached. The cast expects the
		// property to yield a Long or null.
		return (Long)(TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
	}

	/**
	 * Sets the value of the "$Value" property value.
	 */
	public void setValue(Long param) {
		(TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @return		an instance based on the type associated with this class.
	 */
	public static SystemLevelMetrics_PoolFailedAsyncDataReqs parse( byte[] xmlInstanceFileContents) {
		// Delegates to the Gosu type's static parse with a null receiver. The cast fails if the
		// Gosu side returns another element type.
		return (SystemLevelMetrics_PoolFailedAsyncDataReqs)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(byte[].class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @param		parseOptions
	 *				An object specifying various parsing options that specify how the XML contents should be processed.
	 * @return		an instance based on the type associated with this class.
	 * @see			XmlParseOptions
	 */
	public static SystemLevelMetrics_PoolFailedAsyncDataReqs parse( byte[] xmlInstanceFileContents, XmlParseOptions parseOptions) {
		// The lookup must match the Gosu parameter types exactly, byte[] then XmlParseOptions, or
		// no method is found.
		return (SystemLevelMetrics_PoolFailedAsyncDataReqs)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents, parseOptions } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @return		an instance based on the type associated with this class.
	 */
	public static SystemLevelMetrics_PoolFailedAsyncDataReqs parse( File xmlInstanceFileContents) {
		return (SystemLevelMetrics_PoolFailedAsyncDataReqs)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(File.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @param		parseOptions
	 *				An object specifying various parsing options that specify how the XML contents should be processed.
	 * @return		an instance based on the type associated with this class.
	 * @see			XmlParseOptions
	 */
	public static SystemLevelMetrics_PoolFailedAsyncDataReqs parse( File xmlInstanceFileContents, XmlParseOptions parseOptions) {
		return (SystemLevelMetrics_PoolFailedAsyncDataReqs)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents, parseOptions } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @return		an instance based on the type associated with this class.
	 */
	public static SystemLevelMetrics_PoolFailedAsyncDataReqs parse( InputStream xmlInstanceFileContents) {
		// The stream is passed as given, and this method does not close it.
		return (SystemLevelMetrics_PoolFailedAsyncDataReqs)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(InputStream.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @param		parseOptions
	 *				An object specifying various parsing options that specify how the XML contents should be processed.
	 * @return		an instance based on the type associated with this class.
	 * @see			XmlParseOptions
	 */
	public static SystemLevelMetrics_PoolFailedAsyncDataReqs parse( InputStream xmlInstanceFileContents, XmlParseOptions parseOptions) {
		return (SystemLevelMetrics_PoolFailedAsyncDataReqs)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents, parseOptions } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @return		an instance based on the type associated with this class.
	 */
	public static SystemLevelMetrics_PoolFailedAsyncDataReqs parse( Reader xmlInstanceFileContents) {
		// The reader is passed as given, and this method does not close it.
		return (SystemLevelMetrics_PoolFailedAsyncDataReqs)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(Reader.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @param		parseOptions
	 *				An object specifying various parsing options that specify how the XML contents should be processed.
	 * @return		an instance based on the type associated with this class.
	 * @see			XmlParseOptions
	 */
	public static SystemLevelMetrics_PoolFailedAsyncDataReqs parse( Reader xmlInstanceFileContents, XmlParseOptions parseOptions) {
		return (SystemLevelMetrics_PoolFailedAsyncDataReqs)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents, parseOptions } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @return		an instance based on the type associated with this class.
	 */
	public static SystemLevelMetrics_PoolFailedAsyncDataReqs parse( String xmlInstanceFileContents) {
		// The String is the XML text, not a path.
		return (SystemLevelMetrics_PoolFailedAsyncDataReqs)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(String.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @param		parseOptions
	 *				An object specifying various parsing options that specify how the XML contents should be processed.
	 * @return		an instance based on the type associated with this class.
	 * @see			XmlParseOptions
	 */
	public static SystemLevelMetrics_PoolFailedAsyncDataReqs parse( String xmlInstanceFileContents, XmlParseOptions parseOptions) {
		return (SystemLevelMetrics_PoolFailedAsyncDataReqs)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents, parseOptions } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @return		an instance based on the type associated with this class.
	 */
	public static SystemLevelMetrics_PoolFailedAsyncDataReqs parse( URL xmlInstanceFileContents) {
		return (SystemLevelMetrics_PoolFailedAsyncDataReqs)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(URL.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @param		parseOptions
	 *				An object specifying various parsing options that specify how the XML contents should be processed.
	 * @return		an instance based on the type associated with this class.
	 * @see			XmlParseOptions
	 */
	public static SystemLevelMetrics_PoolFailedAsyncDataReqs parse( URL xmlInstanceFileContents, XmlParseOptions parseOptions) {
		return (SystemLevelMetrics_PoolFailedAsyncDataReqs)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents, parseOptions } ));
	}

}
