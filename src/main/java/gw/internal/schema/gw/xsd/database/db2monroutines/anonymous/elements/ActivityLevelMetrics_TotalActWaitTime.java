/*
 * Represents the XML element total_app... no, total_act_wait_time, whose content is a
 * MetricValueType and whose number is read and written as a Long. The constructors pass the
 * element's QName, its own resolved type and the content type to XmlElement, which holds the
 * content instance. Accessors and parse calls do no work of their own: each resolves TYPE, asks
 * its type info for the $Value property or for the parse method with matching parameter types, and
 * casts the result back to Long or to this class. The only state here is the two lazily resolved
 * types and the content held by the base class.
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

public class ActivityLevelMetrics_TotalActWaitTime extends XmlElement implements IXmlGeneratedClass {
  
    /**
     * Namespace URI and local name identify the element; the empty third argument leaves the QName
     * without a prefix.
     */
    public static final QName $QNAME =new QName("http://www.ibm.com/xmlns/prod/db2/mon","total_act_wait_time","");
    
    /**
     * Resolved by full name the first time get() is called, using the type system's global lock
     * handed to LockingLazyVar, so the lookup waits until a constructor, accessor or parse call
     * needs it.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalActWaitTime");
        }
    };
    
    /**
     * Type of the element's content, resolved the same lazy way and passed alongside TYPE on every
     * public construction.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
        }
    };
    
    private static final long FINGERPRINT = -439312705767404099L;
    
    /**
     * Delegates with a newly built MetricValueType, so each element made this way has its own
     * content object.
     */
    public ActivityLevelMetrics_TotalActWaitTime() {
      this(new MetricValueType());
    }
    
    public ActivityLevelMetrics_TotalActWaitTime(MetricValueType typeInstance) {
      super($QNAME,TYPE.get(),TYPEINSTANCETYPE.get(),typeInstance);
    }
    
    /**
     * Lets a subclass supply its own name, types and any AnyType content; getTypeInstance casts to
     * MetricValueType, so other content would make that call throw ClassCastException.
     */
    protected ActivityLevelMetrics_TotalActWaitTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
      super(qname,type,schemaDefinedTypeInstanceType,typeInstance);
    }
    
                    
        /**
         * Narrows the base return type with a cast; the public constructors and the setter below
         * only supply a MetricValueType.
         */
        @Override
        public MetricValueType getTypeInstance() {
          return (MetricValueType) super.getTypeInstance();
        }
    
        public void setTypeInstance(MetricValueType param) {
          super.setTypeInstance(param);
        }
    
        /**
         * Looks up the $Value property on this type's info on each call and reads it through its
         * accessor, casting the result to Long.
         */
        public Long getValue() {
                return (Long)  TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
              }
              
              /**
               * Mirrors getValue, writing through the same $Value property accessor.
               */
              public void setValue(Long param) {
                TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,  param);
              }
    
    
        /**
         * Finds the parse method whose single parameter type is byte[], calls its handler with a
         * null receiver because the method is static, and casts the returned element to this
         * class.
         */
        public static ActivityLevelMetrics_TotalActWaitTime parse(byte[] byteArray){
      return (ActivityLevelMetrics_TotalActWaitTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall((Object)null,new Object[]{byteArray});
    }
    
        /**
         * Same lookup keyed on both parameter types, so the options reach the parser; the
         * overloads below differ only in the input source they pass.
         */
        public static ActivityLevelMetrics_TotalActWaitTime parse(byte[] byteArray, XmlParseOptions options){
      return (ActivityLevelMetrics_TotalActWaitTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object)null,new Object[]{byteArray,options});
    }
    
        public static ActivityLevelMetrics_TotalActWaitTime parse(File file){
      return (ActivityLevelMetrics_TotalActWaitTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class)).getCallHandler().handleCall((Object)null,new Object[]{file});
    }
    
        public static ActivityLevelMetrics_TotalActWaitTime parse(File file, XmlParseOptions options){
      return (ActivityLevelMetrics_TotalActWaitTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object)null,new Object[]{file,options});
    }
    
        public static ActivityLevelMetrics_TotalActWaitTime parse(InputStream inputStream){
      return (ActivityLevelMetrics_TotalActWaitTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class)).getCallHandler().handleCall((Object)null,new Object[]{inputStream});
    }
    
        public static ActivityLevelMetrics_TotalActWaitTime parse(InputStream inputStream, XmlParseOptions options){
      return (ActivityLevelMetrics_TotalActWaitTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object)null,new Object[]{inputStream,options});
    }
    
        public static ActivityLevelMetrics_TotalActWaitTime parse(Reader reader){
      return (ActivityLevelMetrics_TotalActWaitTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class)).getCallHandler().handleCall((Object)null,new Object[]{reader});
    }
    
        public static ActivityLevelMetrics_TotalActWaitTime parse(Reader reader, XmlParseOptions options){
      return (ActivityLevelMetrics_TotalActWaitTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object)null,new Object[]{reader,options});
    }
    
        /**
         * Takes the XML text itself, not a path or URL; the String parameter type selects the
         * overload that parses that text.
         */
        public static ActivityLevelMetrics_TotalActWaitTime parse(String xmlString){
      return (ActivityLevelMetrics_TotalActWaitTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class)).getCallHandler().handleCall((Object)null,new Object[]{xmlString});
    }
    
        public static ActivityLevelMetrics_TotalActWaitTime parse(String xmlString, XmlParseOptions options){
      return (ActivityLevelMetrics_TotalActWaitTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object)null,new Object[]{xmlString,options});
    }
    
        /**
         * The URL is passed on as is; the resolved parse method, not this class, reads from it.
         */
        public static ActivityLevelMetrics_TotalActWaitTime parse(URL url){
      return (ActivityLevelMetrics_TotalActWaitTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class)).getCallHandler().handleCall((Object)null,new Object[]{url});
    }
    
        /**
         * URL plus XmlParseOptions, resolved by both parameter types like the other two-argument
         * forms.
         */
        public static ActivityLevelMetrics_TotalActWaitTime parse(URL url, XmlParseOptions options){
      return (ActivityLevelMetrics_TotalActWaitTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object)null,new Object[]{url,options});
    }
  
  
      
  
  
}
