/*
 * Formats a value, guided by metadata, as read-only or input text, and supplies prefix and suffix
 * text.
 */
package gw.api.validation;

public interface IPresentationHandler {

  public String formatReadOnly( Object value, Object metadata );
 
  public String formatInput( Object value, Object metadata );
  
  public String getPrefix( Object value, Object metadata );

  public String getSuffix( Object value, Object metadata );
}
