/*
 * An unchecked error for a document that could not be read into nodes; a known location is kept
 * and also put in front of the message.
 */
package gw.xml;

/**
 * A document could not be read into nodes; carries where, when known.
 */
public class XMLParseException extends RuntimeException {

  private final FileNameAndLineNumber _location;

  public XMLParseException( String message ) {
    this( message, null, null );
  }

  public XMLParseException( String message, FileNameAndLineNumber location ) {
    this( message, null, location );
  }

  public XMLParseException( String message, Throwable cause ) {
    this( message, cause, null );
  }

  public XMLParseException( String message, Throwable cause, FileNameAndLineNumber location ) {
    // With a location, the message becomes the location's string form, then ": ", then the
    // message; with a null location the message is left unchanged.
    super( location == null ? message : location + ": " + message, cause );
    _location = location;
  }

  public FileNameAndLineNumber getLocation() {
    return _location;
  }
}
