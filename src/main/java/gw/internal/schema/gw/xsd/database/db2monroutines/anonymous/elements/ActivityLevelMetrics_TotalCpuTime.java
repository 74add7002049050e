/*
 * Models the total_cpu_time element: a MetricValueType content value surfaced to Java as a Long.
 * Construction hands the QName, the element's own type and the content type to XmlElement, which
 * keeps the content instance. Value access and the static parse overloads all route through TYPE's
 * type info, looking up the $Value property or a parse method by parameter types and casting what
 * comes back. The two lazily resolved types are the only state this class adds.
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

public class ActivityLevelMetrics_TotalCpuTime extends XmlElement implements IXmlGeneratedClass {
  
    /**
     * Qualified name of the element: namespace URI, local name total_cpu_time and an empty prefix.
     */
    public static final QName $QNAME =new QName("http://www.ibm.com/xmlns/prod/db2/mon","total_cpu_time","");
    
    /**
     * Looked up by full name only when get() is first called, under the lock from
     * TypeSystem.getGlobalLock(), then reused by every method here.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalCpuTime");
        }
    };
    
    /**
     * Lazily resolved MetricValueType, given to XmlElement as the declared type of this element's
     * content.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
        }
    };
    
    private static final long FINGERPRINT = -439312705767404099L;
    
    /**
     * Starts each new element with its own freshly built MetricValueType content.
     */
    public ActivityLevelMetrics_TotalCpuTime() {
      this(new MetricValueType());
    }
    
    /**
     * Resolves TYPE and TYPEINSTANCETYPE, then lets XmlElement hold the given content.
     */
    public ActivityLevelMetrics_TotalCpuTime(MetricValueType typeInstance) {
      super($QNAME,TYPE.get(),TYPEINSTANCETYPE.get(),typeInstance);
    }
    
    /**
     * Subclass constructor taking any AnyType content; getTypeInstance casts to MetricValueType,
     * so other content would make that cast throw.
     */
    protected ActivityLevelMetrics_TotalCpuTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
      super(qname,type,schemaDefinedTypeInstanceType,typeInstance);
    }
    
                    
        /**
         * Returns the base class's content cast to MetricValueType, matching what the public
         * constructors and setter store.
         */
        @Override
        public MetricValueType getTypeInstance() {
          return (MetricValueType) super.getTypeInstance();
        }
    
        /**
         * Restricts stored content to MetricValueType for callers of this class.
         */
        public void setTypeInstance(MetricValueType param) {
          super.setTypeInstance(param);
        }
    
        /**
         * Fetches the $Value property from the type info on every call and returns its accessor's
         * result as a Long.
         */
        public Long getValue() {
                return (Long)  TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
              }
              
              /**
               * Writes the value with the accessor that getValue reads from.
               */
              public void setValue(Long param) {
                TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,  param);
              }
    
    
        /**
         * Looks up parse taking byte[] in the type info and calls it through its handler with a
         * null receiver, since the call is static.
         */
        public static ActivityLevelMetrics_TotalCpuTime parse(byte[] byteArray){
      return (ActivityLevelMetrics_TotalCpuTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall((Object)null,new Object[]{byteArray});
    }
    
        /**
         * Adds XmlParseOptions; the lookup uses both parameter types to pick this overload.
         */
        public static ActivityLevelMetrics_TotalCpuTime parse(byte[] byteArray, XmlParseOptions options){
      return (ActivityLevelMetrics_TotalCpuTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object)null,new Object[]{byteArray,options});
    }
    
        /**
         * The File is passed unread; the resolved method does the reading.
         */
        public static ActivityLevelMetrics_TotalCpuTime parse(File file){
      return (ActivityLevelMetrics_TotalCpuTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class)).getCallHandler().handleCall((Object)null,new Object[]{file});
    }
    
        public static ActivityLevelMetrics_TotalCpuTime parse(File file, XmlParseOptions options){
      return (ActivityLevelMetrics_TotalCpuTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object)null,new Object[]{file,options});
    }
    
        /**
         * Hands the stream to the resolved method, which does the reading.
         */
        public static ActivityLevelMetrics_TotalCpuTime parse(InputStream inputStream){
      return (ActivityLevelMetrics_TotalCpuTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class)).getCallHandler().handleCall((Object)null,new Object[]{inputStream});
    }
    
        public static ActivityLevelMetrics_TotalCpuTime parse(InputStream inputStream, XmlParseOptions options){
      return (ActivityLevelMetrics_TotalCpuTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object)null,new Object[]{inputStream,options});
    }
    
        public static ActivityLevelMetrics_TotalCpuTime parse(Reader reader){
      return (ActivityLevelMetrics_TotalCpuTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class)).getCallHandler().handleCall((Object)null,new Object[]{reader});
    }
    
        public static ActivityLevelMetrics_TotalCpuTime parse(Reader reader, XmlParseOptions options){
      return (ActivityLevelMetrics_TotalCpuTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object)null,new Object[]{reader,options});
    }
    
        /**
         * The argument is the XML markup itself.
         */
        public static ActivityLevelMetrics_TotalCpuTime parse(String xmlString){
      return (ActivityLevelMetrics_TotalCpuTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class)).getCallHandler().handleCall((Object)null,new Object[]{xmlString});
    }
    
        public static ActivityLevelMetrics_TotalCpuTime parse(String xmlString, XmlParseOptions options){
      return (ActivityLevelMetrics_TotalCpuTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object)null,new Object[]{xmlString,options});
    }
    
        /**
         * URL input, looked up by the URL parameter type.
         */
        public static ActivityLevelMetrics_TotalCpuTime parse(URL url){
      return (ActivityLevelMetrics_TotalCpuTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class)).getCallHandler().handleCall((Object)null,new Object[]{url});
    }
    
        /**
         * URL with options, the last of the parse overloads.
         */
        public static ActivityLevelMetrics_TotalCpuTime parse(URL url, XmlParseOptions options){
      return (ActivityLevelMetrics_TotalCpuTime) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object)null,new Object[]{url,options});
    }
  
  
      
  
  
}
