package gw.xml.xsd.typeloader;

import gw.internal.xml.xsd.typeprovider.XmlSchemaTypeToGosuTypeMappings;
import gw.internal.xml.xsd.typeprovider.simplevaluefactory.XmlSimpleValueFactory;
import gw.lang.reflect.IType;
import gw.lang.reflect.module.IModule;
import gw.xml.xsd.XSDSchemaIndex;

import java.util.Collections;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * The built-in types of XML Schema, as the namespace xsd.base: the type xsd.base.X is the type
 * values of the built-in type X are read as (xsd.base.string is String, xsd.base.int Integer, ...).
 * It has no schema document.
 */
public class XSDBuiltinTypeLoader extends XSDTypeLoaderBase<Object> {

  public static final String NAMESPACE = "xsd.base";
  private static final String XS = "http://www.w3.org/2001/XMLSchema";

  public XSDBuiltinTypeLoader() {
    // A loader with no module.
    this( null );
  }

  public XSDBuiltinTypeLoader( IModule module ) {
    super( module );
  }

  @Override
  protected XSDSchemaIndex<Object> loadSchemaForNamespace( String namespace, String path ) {
    // The namespace has no schema document; its types come from getType.
    return null;
  }

  @Override
  protected Map<String, String> loadAllSchemaNamespaces() {
    // The namespace is its own path. Nothing is read from it, since loadSchemaForNamespace returns
    // null.
    return Collections.singletonMap( NAMESPACE, NAMESPACE );
  }

  @Override
  public boolean hasNamespace( String namespace ) {
    return NAMESPACE.equals( namespace );
  }

  @Override
  public IType getType( String fullyQualifiedName ) {
    // Names outside xsd.base, and the bare "xsd.base", give null.
    if ( !fullyQualifiedName.startsWith( NAMESPACE + "." ) ) {
      return null;
    }
    // "xsd.base.int" gives "int", looked up as the XML Schema type int.
    String local = fullyQualifiedName.substring( NAMESPACE.length() + 1 );
    XmlSimpleValueFactory factory = XmlSchemaTypeToGosuTypeMappings.schemaToGosu( new QName( XS, local ) );
    // Null for a local name with no known built-in type.
    return factory == null ? null : factory.getGosuValueType();
  }
}
