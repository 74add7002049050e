package gw.internal.xml.xsd.typeprovider;

import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.module.IModule;

/**
 * The type loader of the schemas that ship with the application (types gw.xsd.*).
 */
public class XmlSchemaResourceTypeLoader extends XmlSchemaResourceTypeLoaderBase<Object> {

  public XmlSchemaResourceTypeLoader() {
  }

  public XmlSchemaResourceTypeLoader( IModule module ) {
    super( module );
  }

  /** Adds a loader of this class to the type system, unless it has one. */
  public static synchronized void ensureRegistered() {
    // The synchronized check stops repeated calls from pushing a second loader. A loader of this
    // class pushed by other code also counts.
    if ( TypeSystem.getTypeLoader( XmlSchemaResourceTypeLoader.class ) == null ) {
      TypeSystem.pushTypeLoader( new XmlSchemaResourceTypeLoader() );
    }
  }
}
