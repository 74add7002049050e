package com.elnovio.pl.system.webservices.typeloader;

import java.io.IOException;

import javax.wsdl.WSDLException;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * An interface to a web service end point
 */
public interface WSDLEndPoint
{
  /**
   * @return the friendly name of this web service
   */
  String getName();

  /**
   * @return the url at which to load the WSDL or the location of the
   *    WSDL on disk which is recognized by the fetchAndSaveWSDLGraph
   *    routine.
   */
  String getWsdlLocation();

  /**
   * Invoke appropriate routine to fetch WSDL and any imports (transitively)
   * and save it to graphwsdlDir.
   *
   * @param graphwsdlDir location under which the directory containing the
   *    wsdl and imports will be saved.
   *
   * @return true if fetch was successful.
   */
  boolean fetchAndSaveWSDLGraph( String graphwsdlDir );

  /**
   * Check if the loaded wsdl has changed (and update endpoint)
   * by comparing the source from which it was loaded to the current source (and update endpoint)
   *
   * @param force if true always reparse
   *
   * @return true if the wsdl was reparsed via this call.
   *
   * @throws IOException if one of the WSDLs in the loaded graph could not be loaded
   * @throws WSDLException if one of the WSDLs in the loaded graph was malformed.
   * @throws SAXException if one of the WSDLs in the loaded graph was malformed.
   * @throws ParserConfigurationException if the local parser is misconfigured.
   */
  boolean reparseIfChanged( boolean force ) throws IOException, SAXException, WSDLException, ParserConfigurationException;

  /**
   * @param serviceName the name of the service to look for override url
   *
   * @return the URL for name or null if none set
   */
  String getOverrideURLForService( String serviceName );

  /**
   * Get the symbol table for the site and protocol in effect.
   *
   * @return the SymbolTable which is consistent as of the last reparse
   */
  GWSymbolTable getSymbolTable();

  /**
   * Return the parser associated with this endpoint
   *
   * @return the SOAPParser for this endpoint
   */
  SOAPParser getParser();

  /**
   * @return the timeout period (in seconds) to use when making web service calls
   *    to this endpoint. May return null if no timeout specified.
   */
  public Integer getCallTimeout();


  /**
   * @return the authentication information to use for this endpoint
   */
  public EndPointAuthentication getAuthentication();
}
