package com.elnovio.pl.system.document;

import com.elnovio.pl.system.dependency.Startable;

import java.util.List;

/**
 * Interface to the component in charge of managing the mappings between mimetypes and file extensions.
 */
public interface MimeTypeManager extends Startable
{
  /**
   * Provided as a constant for callers. The mapping itself comes from the system configuration and
   * is not fixed here.
   */
  public static final String RTF_MIMETYPE = "application/rtf";
  
  /**
   * Returns a List of the names of all mime types defined in the system,
   * sorted by description.
   */
  List getAllMimeTypes();

  /**
   * Returns the default file extension for a given mime type.
   * If the mime type is not found, null is returned.
   */
  String getFileExtension( String mimeType );

  /**
   * Returns a human-readable string description for a given mime type,
   * such as "JPEG Image". If the given mime type is not found, returns null.
   */
  String getDescription( final String mimeType );
  
  /**
   * Returns a mime type for a given file extension.
   * If no mime type is found, null is returned.
   */
  String getMimeType( String fileExtension );

  /**
   * Returns the name of the icon (a png or gif) that can be used to
   * display an image of this mime type.  If no icon is specified or the mime
   * type cannot be found, return null.
   */
  String getIcon( final String mimeType );
}
