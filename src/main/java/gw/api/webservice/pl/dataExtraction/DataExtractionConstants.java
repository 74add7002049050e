/*
 * Declares string constants: the error attribute name, and an array whose single entry is that
 * name.
 */
package gw.api.webservice.pl.dataExtraction;

public interface DataExtractionConstants {
  public static interface PLTemplateAttributes {
    public static final String ERROR_ATTRIBUTE = "error";
    public static final String[] ALL_TEMPLATE_ATTRIBUTES = new String[] {
        ERROR_ATTRIBUTE
    };
  }
  
}
