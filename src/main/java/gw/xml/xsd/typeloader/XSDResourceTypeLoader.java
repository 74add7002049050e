/*
 * Lists the schemas found on the class path under gw/xsd and names each by its path with dots, so
 * gw/xsd/foo/bar.xsd becomes the namespace gw.xsd.foo.bar. The base loader calls
 * loadAllSchemaNamespaces once to get namespace-to-path pairs. It later calls
 * loadSchemaForNamespace with one of those paths to read that schema. Directory roots are walked
 * recursively, and jar roots are scanned entry by entry.
 */
package gw.xml.xsd.typeloader;

import gw.lang.reflect.module.IModule;
import gw.xml.xsd.URLXSDSource;
import gw.xml.xsd.XSDSchemaIndex;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The schemas (.xsd files) on the class path under gw/xsd, each known by its package path:
 * gw/xsd/foo/bar.xsd is the namespace gw.xsd.foo.bar.
 */
public class XSDResourceTypeLoader extends XSDTypeLoaderBase<Object> {

  private static final String ROOT = "gw/xsd";

  public XSDResourceTypeLoader() {
    this( null );
  }

  public XSDResourceTypeLoader( IModule module ) {
    super( module );
  }

  @Override
  protected XSDSchemaIndex<Object> loadSchemaForNamespace( String namespace, String path ) {
    URL url = getClass().getClassLoader().getResource( path );
    // The path is a class path resource name such as gw/xsd/foo/bar.xsd; a resource that cannot be
    // found yields null, and the base loader does not cache null.
    return url == null ? null : new XSDSchemaIndex<Object>( namespace, new URLXSDSource( url ), null, "", ".enums", "Enum" );
  }

  @Override
  protected Map<String, String> loadAllSchemaNamespaces() {
    Map<String, String> namespaces = new HashMap<String, String>();
    try {
      // Every class path root that holds gw/xsd is returned, so schemas from several directories
      // and jars are merged; a namespace found under two roots keeps the path seen last.
      Enumeration<URL> roots = getClass().getClassLoader().getResources( ROOT );
      while ( roots.hasMoreElements() ) {
        URL root = roots.nextElement();
        if ( "file".equals( root.getProtocol() ) ) {
          // URL paths escape characters such as spaces as %20, so the path is decoded before it
          // becomes a File.
          addFiles( new File( URLDecoder.decode( root.getPath(), "UTF-8" ) ), ROOT, namespaces );
        }
        else if ( "jar".equals( root.getProtocol() ) ) {
          JarFile jar = ( (JarURLConnection) root.openConnection() ).getJarFile();
          for ( Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
            String name = e.nextElement().getName();
            // Jar entry names are full paths like gw/xsd/foo/bar.xsd, so the prefix with a
            // trailing slash keeps only entries below the root; roots with any other protocol are
            // skipped.
            if ( name.startsWith( ROOT + "/" ) && name.endsWith( ".xsd" ) ) {
              namespaces.put( toNamespace( name ), name );
            }
          }
        }
      }
    }
    catch ( IOException e ) {
      throw new RuntimeException( e );
    }
    return namespaces;
  }

  private static void addFiles( File dir, String path, Map<String, String> namespaces ) {
    File[] files = dir.listFiles();
    // listFiles returns null when dir is not a readable directory, and such a directory adds
    // nothing.
    if ( files == null ) {
      return;
    }
    for ( File f : files ) {
      String child = path + "/" + f.getName();
      if ( f.isDirectory() ) {
        addFiles( f, child, namespaces );
      }
      else if ( child.endsWith( ".xsd" ) ) {
        namespaces.put( toNamespace( child ), child );
      }
    }
  }

  private static String toNamespace( String path ) {
    // Example: gw/xsd/foo/bar.xsd loses its .xsd ending to give gw/xsd/foo/bar, and replacing the
    // slashes gives gw.xsd.foo.bar.
    return path.substring( 0, path.length() - ".xsd".length() ).replace( '/', '.' );
  }
}
