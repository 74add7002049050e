/*
 * Describes a SOAP fault backed by an exception info. The fault's XML type comes from the
 * exception type, resolved through the type mapping of the parent operation's service. The binding
 * fault also gets a documentation element when the exception has a description.
 */
package com.elnovio.pl.system.webservices.axis;

import gw.lang.reflect.IExceptionInfo;

import javax.wsdl.BindingFault;
import javax.xml.namespace.QName;

import org.apache.axis.description.FaultDesc;
import org.apache.axis.wsdl.fromJava.Emitter;
import org.apache.commons.lang.StringUtils;

public class GWFaultDesc extends FaultDesc {

  private IExceptionInfo _exceptionInfo;
  private GWOperationDesc _parent;

  public GWFaultDesc(GWOperationDesc parent) {
    _parent = parent;
  }

  public IExceptionInfo getExceptionInfo() {
    return _exceptionInfo;
  }

  public void setExceptionInfo(IExceptionInfo exceptionInfo) {
    _exceptionInfo = exceptionInfo;
    // Needs a non-null exceptionInfo and a parent whose getParent() returns its service
    // description with a type mapping.
    setXmlType(GWTypes.getQNameForType(exceptionInfo.getExceptionType(), _parent.getParent().getTypeMapping()));
  }

  @Override
  public void fillInBindingFault(Emitter emitter, BindingFault bFault) {
    super.fillInBindingFault(emitter, bFault);

    // StringUtils.isEmpty treats both null and "" as empty, so neither adds a documentation
    // element.
    if (_exceptionInfo != null && !StringUtils.isEmpty(_exceptionInfo.getDescription())) {
      bFault.setDocumentationElement(emitter.createDocumentationElement(_exceptionInfo.getDescription()));
    }
  }

  @Override
  public QName getXmlType() {
    // With exception info set, the type is recomputed on every call from the exception type, not
    // read from the value stored by setXmlType.
    if (_exceptionInfo == null) {
      return super.getXmlType();
    } else {
      return GWTypes.getQNameForType(_exceptionInfo.getExceptionType(), _parent.getParent().getTypeMapping());
    }
  }
}
