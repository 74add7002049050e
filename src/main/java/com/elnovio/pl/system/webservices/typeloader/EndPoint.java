package com.elnovio.pl.system.webservices.typeloader;

import com.elnovio.commons.config.IConfigFileAccess;
import com.elnovio.pl.system.server.config.manager.ConfigFilter;
import com.elnovio.pl.system.webservices.wsdl.WSDLFingerprint;

import gw.api.scm.ScmAdapterException;
import gw.config.CommonServices;
import gw.pl.util.ArgCheck;
import gw.pl.util.Throw;
import gw.util.Pair;
import gw.util.fingerprint.FP64;
import gw.xml.XMLNode;
import gw.xml.XMLNodePredicate;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.wsdl.WSDLException;
import javax.xml.namespace.QName;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.axis.utils.XMLUtils;
import org.apache.commons.lang.ObjectUtils;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * This class represents a web service endpoint.  An endpoint points at a WSDL location and holds
 * environment/server specific settings blocks; it is stored in its own rws source file.
 */
public class EndPoint extends PLXMLNode implements IEndPoint {
  /**
   * The file extension for the web service endpoint source file.
   */
  public static final String FILE_EXTENSION = "rws";

  /**
   * The name used for the endpoint element.
   */
  public static final String ENDPOINT_ELTNAME = "endpoint";

  /**
   * The name of the endpoint
   */
  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("name", String.class).required().build();

  /**
   * The file system location (file) or HTTP location of the WSDL.
   */
  public static final XMLAttributeDeclaration<String> WSDL_LOCATION_PATH = XMLNodeMetadataBuilder.attribute("wsdl-location", String.class).required().build();

  /**
   * The endpoint settings for the specific endpoint.
   */
  public static final XMLChildListDeclaration<EndPointSettings> SETTINGS = XMLNodeMetadataBuilder.childList("settings", EndPointSettings.class).atLeastOne().build();

  /**
   * An instance of the SOAPParser used to parse the WSDL specified at the source location/URL.
   */
  private SOAPParser _parser;

    /**
   * Used to get the name of the endpoint. This is also the name of the source file.
   *
   * @return Endpoint name/Source file name.
   */
  public String getName() {
    return getAttributeValue(NAME);
  }

  /**
   * Used to set the name of the endpoint. This is also the name of the source file.
   *
   * @param name The name of the endpoint or the file name of the source.
   */
  public void setName(String name) {
    setAttributeValue(NAME, name);
  }

  /**
   * Used to get the actual WSDL file location of the web service.
   *
   * @return WSDL file location
   */
  public String getWsdlLocation() {
    return getAttributeValue(WSDL_LOCATION_PATH);
  }

  /**
   * Used to set the actual WSDL file location of the web service.
   *
   * @param wsdlLocation The WSDL file location.
   */
  public void setWsdlLocation(String wsdlLocation) {
    setAttributeValue(WSDL_LOCATION_PATH, wsdlLocation);
  }

  /**
   * Used to get and return the list of endpoint settings for this specific endpoint.
   *
   * @return List of endpoint settings.
   */
  public List<EndPointSettings> getSettingsList() {
    return getChildList(SETTINGS);
  }

  /**
   * Used to add an environment/server specific settings block.
   *
   * @param setting The settings block to add
   */
  public void addSetting(EndPointSettings setting) {
    addChildElement(SETTINGS, setting);
  }

  /**
   * Used to remove a specific settings block from the list of settings blocks.
   *
   * @param setting The setting block to remove
   */
  public void removeSetting(EndPointSettings setting) {
    removeChildElement(setting);
  }

  /**
   * This is used to get the call timeout value that should be used when invoking the web service call given
   * the current environment/server values.
   * We throw an IllegalStateException in the event that there is not exactly one matching settings block.
   *
   * @return The timeout value to be used
   */
  public Integer getCallTimeout() {
    return getSettings().getCallTimeout();
  }

  /**
   * This is used to get the authentication that should be used when invoking the web service call given
   * the current environment/server values.
   * We throw an IllegalStateException in the event that there is not exactly one matching settings block.
   *
   * @return The authentication to be used
   */
  public EndPointAuthentication getAuthentication() {
    return getSettings().getAuthentication();
  }

  /**
   * Reads in the settings information for this endpoint and uses the current environment/server to get
   * the correct configuration for this endpoint.
   *
   * @return The correct {@link EndPointSettings} instance; an IllegalStateException is thrown if not exactly one
   * settings block matches
   */
  public EndPointSettings getSettings() {
    // The key extractor returns null for every block, so matching relies only on the env and
    // server tags the filter reads itself.
    ConfigFilter.EnvKey<EndPointSettings> envKey = new ConfigFilter.EnvKey<EndPointSettings>() {
      public String getKey(EndPointSettings o) {
        return null;
      }
    };
    List<EndPointSettings> envSpecificSettings = ConfigFilter.filterEnvSpecific(getSettingsList(), envKey);
    // Exactly one settings block must match the current environment and server; more than one
    // fails here before the empty check below.
    Throw.illegalStateUnless(envSpecificSettings.size() > 1 ? "Too many Web Service settings were returned for the current environment/server." : null);
    Throw.illegalStateUnless(envSpecificSettings.size() < 1 ? "No Web Service settings were returned for the current environment/server." : null);
    // Safe to take the first element because the two checks above leave exactly one.
    return envSpecificSettings.get(0);
  }

  /**
   * This is used to get the default endpoint settings (the settings block with that does not have server/environment tags)
   * for the current endpoint.
   *
   * @return The correct {@link EndPointSettings} instance (that does not include an env/server setting)
   */
  public EndPointSettings getDefaultSettings() {
    EndPointSettings defaultSetting = null;

    for (EndPointSettings endPointSettings : getSettingsList()) {
      if ((endPointSettings.getEnv() == null) && (endPointSettings.getServer() == null)) {
        // Fails on the second block with neither env nor server, so at most one default block is
        // allowed.
        Throw.illegalStateUnless(defaultSetting != null ? "Two sets of default settings are defined for this endpoint: " + this : null);
        defaultSetting = endPointSettings;
      }
    }

    // Having no default block is also an error, so callers always get a non-null result.
    Throw.illegalStateUnless((defaultSetting == null) ? "No default settings were defined for this endpoint: " + this : null);

    return defaultSetting;
  }

  /**
   * Used for get the settings block for the specified environment and server
   *
   * @param env    The specific Environment
   * @param server The specific Server
   * @return {@link EndPointSettings} The specific endpoint settings or null if none was found
   */
  public EndPointSettings getSettings(String env, String server) {
    EndPointSettings settings = null;

    for (EndPointSettings endPointSettings : getSettingsList()) {
      // Null env or server only matches a block whose tag is also null, so passing both nulls
      // finds the default block.
      if (ObjectUtils.equals(env, endPointSettings.getEnv()) && ObjectUtils.equals(server, endPointSettings.getServer())) {
        // Two blocks with the same env/server pair throw instead of silently picking one.
        Throw.illegalStateUnless(settings != null ? "Two sets of settings are for this endpoint: " + this + " for the env/server settings " + env + ":" + server : null);
        settings = endPointSettings;
      }
    }
    // Unlike getDefaultSettings, a missing match yields null rather than an exception.
    return settings;
  }

  /**
   * A simple toString implementation used to get the name and wsdl of the endpoint
   *
   * @return Endpoing name and wsdl location in the format <name> [<wsdl-location>]
   */
  @Override
  public String toString() {
    return getName() + " [" + getWsdlLocation() + "]";
  }

  /**
   * Serializes the current state of this endpoint into a byte array in the rws format.
   *
   * @return byte array of the rws content
   */
  public byte[] toXML() {
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      writeTo(baos);
      return baos.toByteArray();
    } catch (IOException ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * This is used to get a pointer to the parser used for this current endpoint.  This should not be cached as it is
   * replaced on every reparse.
   *
   * @return @see SOAPParser
   */
  public SOAPParser getParser() {
    return _parser;
  }

  /**
   * Used to strip the parent endpoint's name from the front of this endpoint's name.
   *
   * @return name of the endpoint for display
   */
  public String getDisplayName() {
    if (getParent() != null) {
      // Assumes this name starts with the parent's name; e.g. parent "Svc" and child "SvcTest"
      // display as "Test".
      return getName().substring(((EndPoint) getParent()).getName().length());
    }
    return getName();
  }


  /**
   * This is used to get the cached WSDL file name.  This is the local file that represents the WSDL on the file system.
   *
   * @return The file name
   */
  public String getWsdlFileName() {
    return getName() + ".wsdl";
  }

  /**
   * This is used to get the rws file name for the specific webservice.
   *
   * @return The name of the file containing the configuration.
   */
  public String getFileName() {
    return getName() + "." + FILE_EXTENSION;
  }

  /**
   * This is used to generate a default QName for a specific Endpoint.  This is used as a default QName
   * when looking at the general Endpoints.  This QName does not represent an actual XML element or node.
   *
   * @return A default {@link QName} for the endpoint.  The value of the QName is an intended dummy value.
   */
  public QName getDefaultQName() {
    return new QName(ENDPOINT_ELTNAME);
  }

  /**
   * This is used to retrieve the WSDL file definition.  If the wsdl-location attribute of this endpoint
   * is missing or represents a local location (local:///) then null is passed back out, since there is
   * no WSDL saved to disk.
   *
   * @return the source file of the wsdl (null if it does not exist)
   */
  public File getWSDLFile(String moduleName) {
    if ((getWsdlLocation() == null) || (getWsdlLocation().startsWith("local:///"))) {
      return null;
    }
    return getSourceFile(moduleName, true);
  }

  public void delete(String moduleName) throws ScmAdapterException {
    File file = getFile(moduleName);
    // The rws file is removed first; the WSDL file and its resources directory are only touched
    // when a location with a disk copy exists.
    file.delete();
    File wsdlFile = getWSDLFile(moduleName);
    if(wsdlFile != null) {
      wsdlFile.delete();
      File resourcesDirectory = getResourcesDirectory(wsdlFile);
      if (resourcesDirectory.exists()) {
        // The directory's files are removed one by one before the directory itself, since a
        // non-empty directory cannot be deleted.
        for (File f : resourcesDirectory.listFiles()) {
          f.delete();
        }
        resourcesDirectory.delete();
      }
    }
  }

  /**
   * Gets the actual WSDL from the current WSDL location and saves it into the local WSDL file, together with
   * the schemas it imports or includes, which go into the resources directory next to it.
   *
   * @param moduleName The module the WSDL file has to belong to
   * @return True if the WSDL was fetched and saved, false if there was nothing to fetch
   */
  public boolean fetchAndSaveWSDLGraph(String moduleName) {
    try {
      String wsdlLocation = getWsdlLocation();

      if (wsdlLocation == null || wsdlLocation.startsWith("local:///")) {
        return false;
      }

      File wsdlSourceFile = getWSDLFile(moduleName);
      // Nothing is written when the target file lies outside the requested module.
      if (wsdlSourceFile == null || !IConfigFileAccess.util.isFileInModule(wsdlSourceFile, moduleName)) {
        return false;
      }

      File wsDir = wsdlSourceFile.getParentFile();

      {
        wsDir.mkdirs();
        Map<URL, Pair<String, XMLNode>> map = fetchWSDL(wsdlLocation);

        map.remove(new URL(wsdlLocation)).getSecond().writeTo(wsdlSourceFile);

        File resourcesDirectory = getResourcesDirectory(wsdlSourceFile);

        // Files already in the resources directory are recorded so any not rewritten below can be
        // removed as stale.
        Set<File> existingFilesInResourcesDirectory = new HashSet<File>();
        if (resourcesDirectory.exists()) {
          existingFilesInResourcesDirectory.addAll(Arrays.asList(resourcesDirectory.listFiles()));
        }

        if (!map.isEmpty()) {
          if (!resourcesDirectory.exists()) {
            resourcesDirectory.mkdir();
          }

          for (Pair<String, XMLNode> entry : map.values()) {
            String relativeFilename = entry.getFirst();
            XMLNode xml = entry.getSecond();

            File f = new File(resourcesDirectory, relativeFilename);
            // A file being rewritten is dropped from the stale set so the cleanup loop keeps it.
            existingFilesInResourcesDirectory.remove(f);
            xml.writeTo(f);
          }
        }

        for (File f : existingFilesInResourcesDirectory) {
          f.delete();
        }

        // With no schemas left, the emptied resources directory is removed as well.
        if (resourcesDirectory.exists() && map.isEmpty()) {
          resourcesDirectory.delete();
        }
      }
      return true;
    } catch (Exception ex) {
      // Any failure, including bad URLs or IO errors, is rethrown unchecked.
      throw new RuntimeException(ex);
    }
  }

  public static File getResourcesDirectory(File wsdlSourceFile) {
    // The resources directory sits next to the WSDL file, e.g. "Foo.wsdl" gets
    // "Foo.wsdl.resources".
    return new File(wsdlSourceFile.getAbsolutePath() + ".resources");
  }

  public File getFile(String moduleName) {
    return getSourceFile(moduleName, false);
  }

  /**
   * Loads the WSDL document (from the local WSDL file if it exists, otherwise from the WSDL location) and, if it
   * could be loaded, parses it with a new parser.
   *
   * @return Always true
   */
  public boolean reparseIfChanged(boolean force) throws IOException, SAXException, WSDLException, ParserConfigurationException {
    ArgCheck.nonNull(getWsdlLocation(), "wsdlLocation");
    Document doc = getDocument();

    SOAPTypeLoader soapTypeLoader = SoapRegistry.getSoapTypeLoader();

    File wsdlFile = soapTypeLoader.getConfigFile(getWsdlFileName(), null);

    // A new parser replaces the old one even when the document fails to load, leaving it unparsed
    // in that case.
    _parser = new SOAPParser();

    if (doc != null) {
      _parser.parse(wsdlFile.toURI().toURL().toExternalForm(), doc);
      _parser.generate();
    }

    return true;
  }

  /**
   * The method is used to retrieve the override URL of an individual service in this endpoint configuration.
   * This method will return the @null override URL if none is configured or provided.
   * Environment and server settings are taken into account here.
   *
   * @param serviceName The specific name of a service defined on a specific endpoint.
   * @return override URL for the service, @null if none
   */
  public String getOverrideURLForService(String serviceName) {
    if (serviceName == null) {
      return null;
    }

    String overrideURL = null;

    // Only the first service with a case-insensitively matching name is considered; a disabled
    // override yields null even if a URL is set.
    for (EndPointService endPointService : getSettings().getServices()) {
      if (!serviceName.equalsIgnoreCase(endPointService.getName())) {
        continue;
      }
      if (endPointService.isOverrideEnabled()) {
        overrideURL = endPointService.getOverrideURL();
      }
      break;
    }

    return overrideURL;
  }

  /**
   * Used to get the symbol table used for parsing the SOAP WSDL.
   *
   * @return The symbol table used.
   */
  public GWSymbolTable getSymbolTable() {
    // Depends on reparseIfChanged having run; before that the parser is null.
    return _parser.getSymbolTable();
  }

  /**
   * Used to test for a complete equality between this instance and the specified instance
   *
   * @param obj The object to test against
   * @return True if the objects are equal, false of the objects are not equal
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof IEndPoint) {
      IEndPoint ep = (IEndPoint) obj;
      if (!ObjectUtils.equals(getName(), ep.getName())) {
        return false;
      }
      if (!ObjectUtils.equals(getWsdlLocation(), ep.getWsdlLocation())) {
        return false;
      }

      //get and verify the settings entries are the same
      List<EndPointSettings> epSettings = ep.getSettingsList();
      List<EndPointSettings> settings = getSettingsList();
      if ((settings == null && epSettings != null) || (epSettings == null && settings != null)) {
        return false;
      }

      //verify the contents match starting with the easy check, the size via element count
      if (settings != null && epSettings != null) {
        if (settings.size() != epSettings.size()) {
          return false;
        }
        for (int i = 0; i < settings.size(); i++) {
          if (!ObjectUtils.equals(settings.get(i), epSettings.get(i))) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Used to get the hash code for this instance, based on the WSDL location and the name.
   *
   * @return Hash code for this instance
   */
  @Override
  public int hashCode() {
    // Uses only the WSDL location and name, both also compared in equals, so equal endpoints share
    // a hash code.
    int result = getWsdlLocation() == null ? 7 : getWsdlLocation().hashCode();
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    return result;
  }

  public IEndPoint duplicate(String name) {
    EndPoint newEndPoint = new EndPoint();
    newEndPoint.setWsdlLocation(getWsdlLocation());
    newEndPoint.setName(name);

    //Copy every environment/server specific settings block into the new endpoint
    for (EndPointSettings settings : getSettingsList()) {
      // Each block is duplicated with its own env and server so the copy keeps the same
      // environment mapping.
      EndPointSettings copySettings = settings.duplicate(settings.getEnv(), settings.getServer());
      newEndPoint.addSetting(copySettings);
    }

    return newEndPoint;
  }

  public static FP64 calculateFingerprintForWSDLLocation(String wsdlLoc) {
    Throw.illegalArgumentUnless(wsdlLoc != null ? null : "No WSDL location has been provided.");
    // Local locations have nothing to fetch, so no fingerprint is produced and null is returned.
    if (wsdlLoc.startsWith("local:///")) {
      return null;
    }

    Document doc;
    try {
      doc = XMLUtils.newDocument(wsdlLoc);
    } catch (UnknownHostException uhe) {
      throw new RuntimeException("Unknown host \"" + uhe.getMessage() + "\"");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

    //Pretty-print the document so the fingerprint is taken over a normalized form
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // The fingerprint is taken over the pretty-printed form, so differences only in formatting
    // give the same value.
    XMLUtils.PrettyDocumentToStream(doc, baos);
    byte[] wsdlBytes = baos.toByteArray();

    WSDLFingerprint fingerPrint;
    try {
      fingerPrint = new WSDLFingerprint(wsdlBytes);
    } catch (Exception e) {
      throw new RuntimeException("Could not process the WSDL at the location provided " + wsdlLoc + ".", e);
    }

    return fingerPrint.getFingerprint();
  }

  /**
   * This method is used to load the current WSDL used by this endpoint.  If the local WSDL file exists it is read,
   * otherwise the WSDL is loaded from the WSDL location.
   *
   * @return The WSDL document, null if it could not be loaded
   */
  private Document getDocument() {
    SOAPTypeLoader soapTypeLoader = SoapRegistry.getSoapTypeLoader();
    File wsdlFile = soapTypeLoader.getConfigFile(getWsdlFileName(), null);

    try {
      Document doc;

      // The local copy is preferred; the remote location is read only when no local file exists.
      if (!wsdlFile.exists()) {
        doc = XMLUtils.newDocument(getWsdlLocation());
      } else {
        doc = XMLUtils.newDocument(new FileInputStream(wsdlFile));
      }
      return doc;
    } catch (Exception e) {
      return null;
    }
  }

  File getSourceFile(String moduleName, boolean isWsdl) {
    final String fileName = isWsdl ? getWsdlFileName() : getFileName();
    return SoapRegistry.getSoapTypeLoader().getConfigFile(fileName, moduleName);
  }

  private Map<URL, Pair<String, XMLNode>> fetchWSDL(String wsdlLocation) throws IOException {
    Map<URL, Pair<String, XMLNode>> resourceMap = new HashMap<URL, Pair<String, XMLNode>>();
    Set<String> usedFilenameSet = new HashSet<String>();
    fetchResource(new URL(wsdlLocation), resourceMap, usedFilenameSet, true);
    return resourceMap;
  }

  private String fetchResource(URL wsdlLocation, Map<URL, Pair<String, XMLNode>> resourceMap, Set<String> usedFilenameSet, boolean isWSDL) throws IOException {
    Pair<String, XMLNode> existingEntry = resourceMap.get(wsdlLocation);
    // A URL already fetched reuses its file name, so shared or circular imports are fetched only
    // once.
    if (existingEntry != null) {
      return existingEntry.getFirst();
    } else {
      XMLNode wsdl = XMLNode.parse(CommonServices.getFileSystem().getIFile(wsdlLocation).openInputStream());
      String filename = new File(wsdlLocation.getPath()).getName();
      // The ".xsd" suffix is stripped before checking clashes and added back afterwards, so every
      // saved file ends in ".xsd".
      if(filename.endsWith(".xsd")) {
        filename = filename.substring(0, filename.length()-4);
      }
      // Names are compared in lower case to avoid clashes on case-insensitive file systems; e.g. a
      // second "types" becomes "types.0", then "types.1".
      if (usedFilenameSet.contains(filename.toLowerCase())) {
        int suffix = 0;
        String newFilename;
        do {
          newFilename = filename + "." + suffix++;
        } while (usedFilenameSet.contains(newFilename.toLowerCase()));
        filename = newFilename;
      }
      usedFilenameSet.add(filename.toLowerCase());
      filename += ".xsd";

      // The entry is stored before following includes so recursive references find it and stop.
      resourceMap.put(wsdlLocation, new Pair<String, XMLNode>(filename, wsdl));

      List<XMLNode> includes = wsdl.findAll(new XMLNodePredicate<XMLNode>() {
        public boolean accept(XMLNode node) {
          return node.getQName().equals(new QName("http://www.w3.org/2001/XMLSchema", "import")) ||
                 node.getQName().equals(new QName("http://www.w3.org/2001/XMLSchema", "include"));
        }
      });

      for (XMLNode include : includes) {
        String includedLocation = include.getAttributeValue("schemaLocation");
        if (includedLocation != null) {
          URL url = new URL(wsdlLocation, includedLocation);
          String relativeName = fetchResource(url, resourceMap, usedFilenameSet, false);
          String prefix;
          // References in the root WSDL point into its resources directory, while schemas inside
          // that directory refer to siblings with "./".
          if(isWSDL) {
            prefix = URLEncoder.encode(getWsdlFileName(), "UTF-8") + ".resources/";
          } else {
            prefix = "./";
          }
          String jarURL = "file:" + prefix + URLEncoder.encode(relativeName, "UTF-8");
          include.setAttributeValue("schemaLocation", jarURL);
        }
      }
      return filename;
    }
  }
}
