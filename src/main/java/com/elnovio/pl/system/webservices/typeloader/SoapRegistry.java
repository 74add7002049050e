/*
 * Static entry points for the SOAP endpoint registry. They read endpoints from registry XML files,
 * for all modules through the global SOAP type loader or for a single module directly. They also
 * parse one endpoint from text or a file, and build a new endpoint with default settings. Parsing
 * uses a node factory that maps the endpoint, http-authentication, service and settings elements
 * to their node classes.
 */
package com.elnovio.pl.system.webservices.typeloader;

import com.elnovio.pl.config.PLConfigResourceKeys;

import gw.lang.reflect.TypeSystem;
import gw.xml.XMLInternData;
import gw.xml.XMLNodeFactory;
import gw.xml.XMLUtilities;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;

import java.io.File;
import java.util.List;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class SoapRegistry
{

  public static List<IEndPoint> getAllEndPoints()
  {
    return getSoapTypeLoader().getAllEndPoints();
  }

  public static List<IEndPoint> getEndPointsForModule(String moduleName)
  {
    WebServiceXMLFileBlock webServiceXMLFileBlock = new WebServiceXMLFileBlock();
    // Reads only the given module's files and does not touch the type loader's cached endpoints.
    PLConfigResourceKeys.SOAP_REGISTRY_DIR.getDir().eachFileForModule(webServiceXMLFileBlock, moduleName);
    return webServiceXMLFileBlock.getEndPoints();
  }

  public static IEndPoint parseText(String text)
  {
    PLXMLParser<PLXMLNode> parser = new PLXMLParser<PLXMLNode>(new SoapRegistryNodeFactory());

    // The cast assumes the document root is an endpoint element; any other root fails with a
    // ClassCastException.
    return (EndPoint) parser.parseString(text, "Studio");
  }
  
  public static IEndPoint parse(File file)
  {
    PLXMLParser<PLXMLNode> parser = new PLXMLParser<PLXMLNode>(new SoapRegistryNodeFactory());

    return (EndPoint) parser.parseFile(file);
  }

  public static EndPoint createEndpoint(String name, String wsdlLocation)
  {
    EndPoint endpoint = new EndPoint();
    endpoint.setName(name);
    endpoint.setWsdlLocation(wsdlLocation);

    // Each new endpoint starts with one settings entry whose env and server are null.
    endpoint.addSetting(createDefaultSettings());

    return endpoint;
  }

  private static EndPointSettings createDefaultSettings()
  {
    EndPointSettings setting = new EndPointSettings();
    setting.setEnv(null);
    setting.setServer(null);
    return setting;
  }

  public static SOAPTypeLoader getSoapTypeLoader()
  {
    // Looks the loader up in the global module, so callers share that module's instance and its
    // cached endpoints.
    return TypeSystem.getTypeLoader(SOAPTypeLoader.class, TypeSystem.getGlobalModule());
  }

  private static class SoapRegistryNodeFactory implements XMLNodeFactory<PLXMLNode>, XMLInternData
  {

    @Override
    public PLXMLNode createNode(QName qname, PLXMLNode parent, Attributes attributes)
    {
      String elementName = XMLUtilities.qnameToString( qname);

      if (elementName.equals( "endpoint"))
      {
        return new EndPoint();
      }

      if( elementName.equals( "http-authentication"))
      {
        return new HttpEndPointAuthentication();
      }

      if( elementName.equals( "service"))
      {
        return new EndPointService();
      }

      if( elementName.equals( "settings"))
      {
        return new EndPointSettings();
      }

      // Element names other than the four above produce null from this factory.
      return null;
    }

    public boolean shouldIntern()
    {
      return true;
    }
  }
}
