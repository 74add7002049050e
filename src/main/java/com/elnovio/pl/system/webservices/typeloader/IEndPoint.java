/*
 * Extends the WSDL endpoint contract with editable configuration: a name, a WSDL location, and a
 * list of settings with a default entry. It also covers XML serialization, duplication under a new
 * file name, and lookup of the files that back the endpoint and its WSDL.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.xml.IXMLNodeFormat;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public interface IEndPoint extends WSDLEndPoint {
  void setName(String name);

  void setWsdlLocation(String wsdlLocation);

  List<EndPointSettings> getSettingsList();

  void addSetting(EndPointSettings setting);

  void removeSetting(EndPointSettings setting);

  EndPointSettings getDefaultSettings();

  /**
   * Chooses settings from an environment name and a call timeout given as a string.
   */
  EndPointSettings getSettings(String currentEnvironment, String callTimeout);
  
  void writeTo(OutputStream os, IXMLNodeFormat format) throws IOException;

  boolean equals(Object other);

  public IEndPoint duplicate(String fileName);

  byte[] toXML();

  Object getParent();

  String getDisplayName();
  
  String getFileName();
  
  public File getFile(String fileName);

  public File getWSDLFile(String fileName);

  public String getWsdlFileName();
}
