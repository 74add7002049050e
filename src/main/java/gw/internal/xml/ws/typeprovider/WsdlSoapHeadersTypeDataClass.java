package gw.internal.xml.ws.typeprovider;

import gw.internal.xml.xsd.typeprovider.schema.WsdlBindingOperation;

import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * The SOAP headers a request of one binding operation declares: the elements it carries as headers.
 */
public class WsdlSoapHeadersTypeDataClass {

  private final WsdlBindingOperation _operation;
  private final List<QName> _headerElementNames;

  public WsdlSoapHeadersTypeDataClass( WsdlBindingOperation operation, List<QName> headerElementNames ) {
    _operation = operation;
    // The list is wrapped, not copied, so callers cannot change it, but changes made through the
    // list given here still show.
    _headerElementNames = Collections.unmodifiableList( headerElementNames );
  }

  public WsdlBindingOperation getBindingOperation() {
    return _operation;
  }

  public List<QName> getHeaderElementNames() {
    return _headerElementNames;
  }
}
