package gw.internal.xml.ws;

import gw.fs.IFile;
import gw.internal.xml.ws.typeprovider.Wsdl;
import gw.internal.xml.ws.typeprovider.WsdlTypeLoader;
import gw.internal.xml.xsd.typeprovider.schema.XmlSchema;
import gw.lang.reflect.IType;
import gw.util.Pair;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;

/**
 * What an application changes in the web-service framework: how addresses are written, which
 * WSDL class reads a WSDL file, and the target namespace of a published type. One instance serves
 * the whole process; the application sets its own before the WSDL loader starts.
 */
public class WsiAdditions {

  /**
   * Volatile, so an instance set on one thread is seen by loader threads without locking.
   */
  private static volatile WsiAdditions _instance = new WsiAdditions();

  public static WsiAdditions getInstance() {
    return _instance;
  }

  /**
   * Null restores the default behaviour instead of leaving no instance.
   */
  public static void setInstance( WsiAdditions instance ) {
    _instance = instance == null ? new WsiAdditions() : instance;
  }

  /** The address with any placeholders replaced; here, the address as it is. */
  public URI substituteProductCode( String location ) throws URISyntaxException {
    // Throws URISyntaxException for a malformed location; nothing is replaced here.
    return new URI( location );
  }

  /** The WSDL of a file of the loader. caches holds the schemas already read. */
  public Wsdl createWsdl( WsdlTypeLoader wsdlTypeLoader, String namespace, IFile resourceFile, Map<Pair<URL, String>, XmlSchema> caches ) throws IOException {
    // The schema cache is not used by this default.
    return new Wsdl( wsdlTypeLoader, namespace, resourceFile );
  }

  /** The target namespace of the WSDL and schema published for a type: from its package. */
  public String getTargetNamespace( IType type ) {
    // The "urn:" prefix makes the dotted name a URI; for example, package a.b gives urn:a.b.
    // generateWsdl rejects a result that does not parse as a URI.
    return "urn:" + type.getNamespace();
  }
}
