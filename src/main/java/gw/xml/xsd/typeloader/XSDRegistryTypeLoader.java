/*
 * Maps schema namespaces to XSD files listed in registry XML files and hands them to the base type
 * loader as schema indexes. The map is built lazily by maybeInit, which both
 * loadSchemaForNamespace and loadAllSchemaNamespaces call first, so it is filled at most once and
 * reused afterwards. Each registry entry's namespace is stored with an "xsd." prefix, and
 * hasNamespace accepts only names carrying that prefix.
 */
package gw.xml.xsd.typeloader;

import com.elnovio.pl.services.PlXmlConfigService;

import gw.api.util.ArrayUtil;
import gw.fs.IDirectory;
import gw.lang.reflect.RefreshKind;
import gw.xml.XMLNode;
import gw.xml.XMLParser;
import gw.xml.xsd.URLXSDSource;
import gw.xml.xsd.XSDSchemaIndex;
import gw.xml.xsd.XSDSource;
import gw.xml.xsd.typeloader.registry.XSDNode;
import gw.xml.xsd.typeloader.registry.XSDRegistryNode;

import java.io.File;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

public class XSDRegistryTypeLoader extends XSDTypeLoaderBase<Object> {

  /**
   * Prepended to every registry namespace when it becomes a map key, e.g. "foo" is stored as
   * "xsd.foo".
   */
  private static final String XSD_PACKAGE_DOT = "xsd.";
  /**
   * Null until the first maybeInit call fills it; refreshedNamespace does nothing, so it is never
   * rebuilt.
   */
  private Map<String, XSDSource> _namespaceMapping;

  public XSDRegistryTypeLoader() {
    super( null );
  }

  @Override
  protected XSDSchemaIndex<Object> loadSchemaForNamespace( String namespace, String path ) {
    maybeInit();
    XSDSource xsdsource = _namespaceMapping.get( namespace );
    // A namespace absent from the registry yields null rather than an index.
    return xsdsource == null ? null : new XSDSchemaIndex<Object>( namespace, xsdsource, null, "", ".enums", "Enum" );
  }

  @Override
  protected Map<String, String> loadAllSchemaNamespaces() {
    maybeInit();
    Map<String, String> ret = new HashMap<String, String>();
    // The result maps every registered namespace to itself.
    for ( String schemaNamespace : _namespaceMapping.keySet() ) {
      ret.put( schemaNamespace, schemaNamespace );
    }

    return ret;
  }

  private void maybeInit() {
    if( _namespaceMapping == null ) {
      _namespaceMapping = new HashMap<String, XSDSource>();

      // The file list is reversed, so on a duplicate namespace the entry from the file earliest in
      // getFiles() order is put last and wins.
      final File[] registryFiles = ArrayUtil.reverse( PlXmlConfigService.getRegistryXml().getFiles() );
      for( File registryFile : registryFiles ) {
        // Tells the parser which node class to build for the root "xsd-registry" element and for
        // each "xsd" element.
        Map<String, Class<? extends XMLNode>> nodeMap = new HashMap<String, Class<? extends XMLNode>>();
        nodeMap.put( "xsd-registry", XSDRegistryNode.class );
        nodeMap.put( "xsd", XSDNode.class );
        XSDRegistryNode registryNode = XMLParser.parseFile( nodeMap, registryFile );
        for( XSDNode xsd : registryNode.getXSDs() ) {
          final File xsdFile = PlXmlConfigService.getXsd( xsd.getFileLocation() );
          // A listed XSD that does not exist aborts initialisation with IllegalArgumentException.
          if( !xsdFile.exists() ) {
            throw new IllegalArgumentException( "Cannot locate XSD file " + xsd.getFileLocation() + " specified in " + PlXmlConfigService.getXsdDirName() );
          }
          if( xsd.getNamespace().equals( "base" ) ) {
            throw new IllegalArgumentException( "Error in XSD file " + xsd.getFileLocation() + ": The XSD namespace cannot be named \"base\"" );
          }
          try {
            _namespaceMapping.put( XSD_PACKAGE_DOT + xsd.getNamespace(), new URLXSDSource( xsdFile.toURI().toURL() ) );
          }
          catch( MalformedURLException ex ) {
            throw new RuntimeException( ex );
          }
        }
      }
    }
  }

  @Override
  public void refreshedNamespace( String namespace, IDirectory dir, RefreshKind kind ) {
  }

  public boolean hasNamespace(String namespace) {
    // Both tests must pass, e.g. "xsd.foo" is accepted only if "foo" was registered.
    return namespace.startsWith( XSD_PACKAGE_DOT ) && getAllNamespaces().contains( namespace );
  }

  @Override
  public String getDeprecatedReason() {
    return "The use of registry-xsd.xml is deprecated. Please place your XSD file into your Gosu path.";
  }

}
