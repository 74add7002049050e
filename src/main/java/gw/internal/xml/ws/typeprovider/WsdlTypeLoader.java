/*
 * Maps dotted namespaces to WSDL files found under the class path's file-system roots, reads each
 * WSDL on first request, and resolves type names against it. files() scans the roots once and
 * keeps the map in the volatile _files; getWsdl reads a file through WsiAdditions and caches the
 * result in _wsdls. Every WSDL read gets the same _schemaCaches map and holds its lock while
 * reading. refresh empties all three, so the next call rescans the roots and rereads the files.
 */
package gw.internal.xml.ws.typeprovider;

import gw.fs.physical.JavaFile;
import gw.internal.xml.ws.WsiAdditions;
import gw.internal.xml.xsd.typeprovider.schema.XmlSchema;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeLoaderBase;
import gw.lang.reflect.module.IModule;
import gw.util.GosuExceptionUtil;
import gw.util.Pair;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads the types of the WSDL files on the class path: a file a/b/c.wsdl is the namespace a.b.c,
 * its services the types a.b.c.ServiceName and its ports a.b.c.ports.ServiceName_PortName (see
 * {@link Wsdl}). The WSDL class that reads a file comes from {@link WsiAdditions}.
 */
public class WsdlTypeLoader extends TypeLoaderBase {

  private final Map<String, Wsdl> _wsdls = new ConcurrentHashMap<String, Wsdl>();
  private final Map<Pair<URL, String>, XmlSchema> _schemaCaches = new HashMap<Pair<URL, String>, XmlSchema>();
  private volatile Map<String, File> _files;

  public WsdlTypeLoader() {
  }

  public WsdlTypeLoader( IModule module ) {
    super( module );
  }

  @Override
  public IType getType( String fullyQualifiedName ) {
    // A name with no dot has no namespace, so it cannot name a WSDL type.
    int dot = fullyQualifiedName.lastIndexOf( '.' );
    if ( dot < 0 ) {
      return null;
    }
    String namespace = fullyQualifiedName.substring( 0, dot );
    // Port types live one level deeper: "a.b.c.ports.S_P" looks up the WSDL of "a.b.c" but passes
    // the full name to getPortTypeData.
    if ( namespace.endsWith( ".ports" ) ) {
      namespace = namespace.substring( 0, namespace.length() - ".ports".length() );
    }
    Wsdl wsdl = getWsdl( namespace );
    if ( wsdl == null ) {
      return null;
    }
    WsdlPortTypeData data = wsdl.getPortTypeData( fullyQualifiedName );
    return data == null ? null : data.getType();
  }

  /** The WSDL of the namespace, read on first use; null if there is none. */
  public Wsdl getWsdl( String namespace ) {
    Wsdl wsdl = _wsdls.get( namespace );
    if ( wsdl == null ) {
      File file = files().get( namespace );
      if ( file == null ) {
        return null;
      }
      try {
        // _schemaCaches is a plain HashMap shared by every read, so holding its lock lets only one
        // read use it at a time; refresh clears it under the same lock.
        synchronized ( _schemaCaches ) {
          wsdl = WsiAdditions.getInstance().createWsdl( this, namespace, new JavaFile( file ), _schemaCaches );
        }
      }
      catch ( IOException e ) {
        throw GosuExceptionUtil.forceThrow( e );
      }
      // The WSDL is cached only after a successful read, so a namespace whose read threw is read
      // again on the next request.
      _wsdls.put( namespace, wsdl );
    }
    return wsdl;
  }

  @Override
  public Set<String> getAllNamespaces() {
    Set<String> namespaces = new TreeSet<String>();
    for ( String ns : files().keySet() ) {
      // Each file gives two namespaces: "a.b.c" and "a.b.c.ports". The TreeSet keeps them sorted
      // and drops duplicates.
      namespaces.add( ns );
      namespaces.add( ns + ".ports" );
    }
    return namespaces;
  }

  @Override
  public boolean hasNamespace( String namespace ) {
    return getAllNamespaces().contains( namespace );
  }

  @Override
  public Set<? extends CharSequence> computeTypeNames() {
    Set<String> names = new TreeSet<String>();
    for ( String ns : files().keySet() ) {
      // Every namespace comes from files(), so getWsdl finds its file, but this reads every WSDL
      // on the class path.
      names.addAll( getWsdl( ns ).getTypeNames() );
    }
    return names;
  }

  @Override
  public void refresh() {
    _wsdls.clear();
    synchronized ( _schemaCaches ) {
      _schemaCaches.clear();
    }
    // Clearing _files makes the next files() call rescan the roots, so added or removed WSDL files
    // are picked up.
    _files = null;
    super.refresh();
  }

  private Map<String, File> files() {
    Map<String, File> files = _files;
    if ( files == null ) {
      files = new TreeMap<String, File>();
      try {
        Enumeration<URL> roots = WsdlTypeLoader.class.getClassLoader().getResources( "" );
        while ( roots.hasMoreElements() ) {
          URL root = roots.nextElement();
          // Only directory roots (the "file" protocol) are walked; roots of other kinds, such as
          // jars, are skipped.
          if ( "file".equals( root.getProtocol() ) ) {
            addFiles( new File( URLDecoder.decode( root.getPath(), "UTF-8" ) ), "", files );
          }
        }
      }
      catch ( IOException e ) {
        throw GosuExceptionUtil.forceThrow( e );
      }
      _files = files;
    }
    return files;
  }

  private static void addFiles( File dir, String namespace, Map<String, File> files ) {
    File[] children = dir.listFiles();
    // listFiles returns null when dir is not a readable directory; such a root adds nothing.
    if ( children == null ) {
      return;
    }
    for ( File f : children ) {
      if ( f.isDirectory() ) {
        // The prefix grows by one part per directory: root/a/b/c.wsdl passes "a." and then "a.b.",
        // and yields the namespace "a.b.c".
        addFiles( f, namespace + f.getName() + ".", files );
      }
      else if ( f.getName().endsWith( ".wsdl" ) ) {
        String ns = namespace + f.getName().substring( 0, f.getName().length() - ".wsdl".length() );
        // The first file found for a namespace is kept, so an earlier root, in class-loader order,
        // wins over later ones.
        if ( !files.containsKey( ns ) ) {
          files.put( ns, f );
        }
      }
    }
  }
}
