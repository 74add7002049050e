/*
 * Builds WSDL type data whose port types read per-collection settings from a .wsc file that sits
 * beside the WSDL's directory. The file is parsed lazily, at most once, and the same holder is
 * handed to every port type this WSDL creates.
 */
package gw.internal.xml.ws;

import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.internal.schema.gw.xsd.config.webservicecollection.WebserviceCollection;
import gw.internal.xml.ws.typeprovider.Wsdl;
import gw.internal.xml.ws.typeprovider.WsdlSoapHeadersTypeDataClass;
import gw.internal.xml.ws.typeprovider.WsdlTypeLoader;
import gw.internal.xml.xsd.typeprovider.schema.WsdlBindingOperation;
import gw.internal.xml.xsd.typeprovider.schema.WsdlPort;
import gw.internal.xml.xsd.typeprovider.schema.WsdlService;
import gw.util.GosuExceptionUtil;
import gw.util.concurrent.LockingLazyVar;

import java.io.IOException;
import java.util.Map;

public class PLWsdl extends Wsdl {

  private final LockingLazyVar<WebserviceCollection> _wsc;

  public PLWsdl(WsdlTypeLoader wsdlTypeLoader, final String namespace, final IFile resourceFile) throws IOException {
    super(wsdlTypeLoader, namespace, resourceFile);
    // Reading is deferred so the .wsc file is only opened when some port type first asks for its
    // settings; LockingLazyVar guards that first init across threads.
    _wsc = new LockingLazyVar<WebserviceCollection>() {
      protected WebserviceCollection init() {
        final IDirectory parent = resourceFile.getParent();
        // For a resource at a/b/x.wsdl, parent is a/b and the file looked up is a/b.wsc, a sibling
        // of the directory rather than a file inside it.
        final IFile wscFile = parent.getParent().file(parent.getName() + ".wsc");
        if (wscFile.exists()) {
          try {
            return WebserviceCollection.parse(wscFile.openInputStream());
          } catch (IOException ex) {
            throw GosuExceptionUtil.forceThrow(ex);
          }
        }
        // With no .wsc file the collection is empty, so no settings apply to any port.
        return new WebserviceCollection();
      }
    };
  }

  @Override
  protected PLWsdlPortTypeData createWsdlPortTypeData(String typeName, WsdlPort preferredPort, Wsdl wsdl, WsdlService service, IFile resourceFile, boolean isService, Map<WsdlBindingOperation, WsdlSoapHeadersTypeDataClass> soapHeadersTypeDataByBindingOperation) {
    return new PLWsdlPortTypeData(typeName, preferredPort, wsdl, service, resourceFile, isService, _wsc, soapHeadersTypeDataByBindingOperation);
  }
}
