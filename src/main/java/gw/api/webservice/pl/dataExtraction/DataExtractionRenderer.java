/*
 * Declares only string constants for template attribute names; DataExtractionAPIImpl binds the
 * request parameter map under PARAMETER_MAP_ATTRIBUTE.
 */
package gw.api.webservice.pl.dataExtraction;

public interface DataExtractionRenderer {
  public static final String REQUEST_ATTRIBUTE = "req";

  public static final String MAIN_BEAN_ATTRIBUTE_NAME = "MAIN_BEAN";
  public static final String DATA_LOADED_ATTRIBUTE_NAME = "DATA_LOADED";
  public static final String PARAMETER_MAP_ATTRIBUTE = "parameters";
}
