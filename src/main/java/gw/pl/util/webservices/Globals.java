package gw.pl.util.webservices;

/**
 * Settings shared by the web service server and its clients.
 */
public final class Globals {
  /** Path under the server URL at which the SOAP services are published. */
  public static final String SOAP_PATH = "soap/";

  /** Most entity expansions an XML document may make. */
  public static final int DEFAULT_ENTITY_EXPANSION_LIMIT = 64000;

  private Globals() {
  }

  /**
   * The WSDL URL of the named API under the server URL, e.g.
   * http://host:8080/app/soap/SystemToolsAPI?wsdl.
   */
  public static String getServerApiUrl(String serverURL, String apiName) {
    StringBuilder url = new StringBuilder(serverURL);
    if (url.length() == 0 || url.charAt(url.length() - 1) != '/') {
      url.append('/');
    }
    return url.append(SOAP_PATH).append(apiName).append("?wsdl").toString();
  }

  /**
   * Sets the JVM's entity expansion limit for the XML parsers, unless it was set already.
   */
  public static void setDefaultEntityExpansionLimit() {
    // A value set earlier, such as on the command line, is kept. This is a JVM-wide system
    // property.
    if (System.getProperty("entityExpansionLimit") == null) {
      System.setProperty("entityExpansionLimit", String.valueOf(DEFAULT_ENTITY_EXPANSION_LIMIT));
    }
  }
}
