/*
 * Builds one combined SOAP parser from the WSDLs in the outbound registry, all reached under a
 * single base location. The list of service endpoints is created lazily from the registry.
 * reparseIfChanged fingerprints each endpoint's WSDL and folds the results into a group
 * fingerprint. It rebuilds only when something changed, the force flag is set, or no parser exists
 * yet: it then creates a fresh parser, feeds it every fetched WSDL document and calls generate.
 * getSymbolTable depends on a parser having been created by that step first.
 */
package com.elnovio.pl.system.webservices.typeloader;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.webservices.wsdl.WSDL;
import com.elnovio.pl.system.webservices.wsdl.WSDLFingerprint;

import gw.pl.util.ArgCheck;
import gw.util.concurrent.LockingLazyVar;
import gw.util.fingerprint.FP64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.wsdl.WSDLException;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.axis.utils.XMLUtils;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class LocalEndPoint implements WSDLEndPoint {

  private SOAPParser _parser;
  private FP64 _fingerprint;
  public static String LOCAL = "local://";
  /**
   * Filled by init from the registry; it stays empty when web services or their registry are
   * unavailable, and the result is unmodifiable.
   */
  private LockingLazyVar<List<LocalServiceEndPoint>> _endPoints = new LockingLazyVar<List<LocalServiceEndPoint>>(){
    @Override
    protected List<LocalServiceEndPoint> init() {
      List<LocalServiceEndPoint> list = new ArrayList<LocalServiceEndPoint>();
      if (PLDependencies.getWebServices() != null && PLDependencies.getWebServices().getRegistry() != null) {
        String wsdlLocation = getWsdlLocation();
        for (WSDL wsdl : SOAPOutboundRegistry.getInstance().getAllWSDL()) {
          //append the service's name and ?wsdl to the wsdl location
          LocalServiceEndPoint endPoint = new LocalServiceEndPoint(wsdlLocation+"/"+wsdl.getName()+"?wsdl", isLocalURI(wsdlLocation), wsdl.getName());
          list.add(endPoint);
        }
      }
      return Collections.unmodifiableList(list);
    }
  };
  private String _wsdlLocation;

  public LocalEndPoint (String wsdlLocation) {
    _wsdlLocation = wsdlLocation;
  }

  public String getName() {
    return "local";
  }

  public String getWsdlLocation() {
    return _wsdlLocation;
  }

  public FP64 getFingerprint() {
    return _fingerprint;
  }

  @Override
  public boolean fetchAndSaveWSDLGraph(String moduleName) {
    return false;
  }

  protected void setFingerprint(FP64 fingerprint) {
    _fingerprint = fingerprint;
  }

  @Override
  public boolean reparseIfChanged(boolean force)
      throws IOException, SAXException, WSDLException, ParserConfigurationException {
    // The location is required because it is passed to the parser as the base for every document.
    ArgCheck.nonNull(getWsdlLocation(), "wsdlLocation");
    FP64 groupFingerprint = new FP64();
    List<WSDLFingerprint> wsdls = new ArrayList<WSDLFingerprint>();
    // A forced call counts as changed even when no fingerprint differs.
    boolean hasChanged = force;
    for (LocalServiceEndPoint endPoint : _endPoints.get()) {
      WSDLFingerprint wsdlFingerprint = null;
      try {
        // A failure while fetching one WSDL is printed and that service is skipped, so the other
        // services are still processed.
        wsdlFingerprint = endPoint.calcualteFingerprint();
      } catch (Throwable e) {
        e.printStackTrace();
      }
      if (wsdlFingerprint == null) continue; // No WSDL here !!!
      wsdls.add(wsdlFingerprint);
      FP64 fingerprint = wsdlFingerprint.getFingerprint();
      // Every fetched WSDL feeds the group fingerprint in list order, whether or not it changed.
      groupFingerprint.extend(fingerprint.toBytes());
      // On the first pass the stored fingerprint is null, so every fetched WSDL marks the endpoint
      // as changed.
      if (!fingerprint.equals(endPoint.getFingerprint())) {
        endPoint.setFingerprint(fingerprint);
        hasChanged = true;
      }
    }
    hasChanged |= force;
    // A missing parser also forces a rebuild, which covers the first call even when no WSDL was
    // fetched.
    if (hasChanged || getParser() == null) {
      createParser();
      setFingerprint(groupFingerprint);
      for (WSDLFingerprint wsdl : wsdls) {
        // The WSDL bytes kept from the fingerprinting pass are parsed here, so the source is not
        // fetched a second time.
        Document document = XMLUtils.newDocument(new ByteArrayInputStream(wsdl.getWsdl()));
        getParser().parse(getWsdlLocation(), document);
      }
      // generate runs after all documents are parsed, so it sees the combined set.
      getParser().generate();
    }
    return hasChanged;
  }

  @Override
  public String getOverrideURLForService(String serviceName) {
    return null;
  }

  /**
   * Replaces the parser and drops everything parsed into the previous one.
   */
  protected void createParser() {
    _parser = new SOAPParser();
  }

  public GWSymbolTable getSymbolTable()
  {
    return _parser.getSymbolTable();
  }

  public SOAPParser getParser()
  {
    return _parser;
  }

  public Integer getCallTimeout()
  {
    return 0;
  }

  public EndPointAuthentication getAuthentication()
  {
    return null;
  }

  public static boolean isLocalURI(String uri) {
    return LOCAL.equals(uri);
  }
}
