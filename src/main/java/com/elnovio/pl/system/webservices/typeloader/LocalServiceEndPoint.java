/*
 * Fetches one service's WSDL and wraps its bytes in a fingerprint. Local locations are served from
 * the in-process web service registry; any other location is loaded as an XML document. The
 * instance also stores the last fingerprint it was given, which LocalEndPoint compares against to
 * detect changes.
 */
package com.elnovio.pl.system.webservices.typeloader;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.webservices.wsdl.WSDL;
import com.elnovio.pl.system.webservices.wsdl.WSDLFingerprint;

import gw.util.fingerprint.FP64;

import java.io.ByteArrayOutputStream;

import org.apache.axis.AxisEngine;
import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.apache.axis.management.ServiceAdmin;
import org.apache.axis.utils.XMLUtils;
import org.w3c.dom.Document;

public class LocalServiceEndPoint {

  private FP64 _fingerprint;
  private String _location;
  private boolean _isLocal;
  /**
   * Static, so setLocalUriPrefix changes the location URL passed to local WSDL generation for
   * every instance.
   */
  private static String _localUriPrefix="local:///";
  private final String _name;

  public LocalServiceEndPoint(String location, boolean isLocal, String name) {
    _location = location;
    _isLocal = isLocal;
    _name = name;
  }

  public static void setLocalUriPrefix(String prefix) {
    _localUriPrefix = prefix;
  }

  public FP64 getFingerprint() {
    return _fingerprint;
  }

  public void setFingerprint(FP64 fingerprint) {
    _fingerprint = fingerprint;
  }

  WSDLFingerprint calcualteFingerprint() {
    WSDLFingerprint fingerprint;
    if (_isLocal) {
      fingerprint = calculateLocalFingerprint();
    } else {
      fingerprint = calculateRemoteFingerprint();
    }
    return fingerprint;
  }

  private WSDLFingerprint calculateLocalFingerprint() {
    try {
      String serviceName = _location.substring("local:///".length());
      //cut off trailing ?wsdl
      int questionIndex = serviceName.indexOf('?');
      serviceName = questionIndex == -1 ? serviceName : serviceName.substring(0, questionIndex);
      WSDL wsdlObj = PLDependencies.getWebServices().getRegistry().getWsdl(serviceName);
      // A missing or invalid WSDL yields null, which the caller skips.
      if ((wsdlObj == null) || (!wsdlObj.isValid())) return null;
      // Uses the engine of the current Axis message context when there is one, otherwise the admin
      // engine.
      AxisEngine axisEngine = MessageContext.getCurrentContext() != null ? MessageContext.getCurrentContext().getAxisEngine() : ServiceAdmin.getEngine();
      String locationURL = _localUriPrefix+serviceName;
      return wsdlObj.getWsdl(axisEngine, locationURL);
    } catch (AxisFault axisFault) {
     // Axis faults are rethrown unchecked.
     throw new RuntimeException(axisFault);
    }
  }

  private WSDLFingerprint calculateRemoteFingerprint() {
    Document doc;
    try {
      // Any load or parse failure yields null rather than an exception.
      doc = XMLUtils.newDocument(_location);
    } catch (Exception e) {
      return null;
    }

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // The fingerprint covers the pretty-printed serialization, not the bytes as fetched.
    XMLUtils.PrettyDocumentToStream(doc, baos);
    return new WSDLFingerprint(baos.toByteArray());
  }

  public String getName() {
    return _name;
  }
}
