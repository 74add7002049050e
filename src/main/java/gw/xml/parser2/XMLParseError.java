/*
 * Represents a parse error that may carry a causing Throwable. Each shorter constructor passes
 * null for the location, attribute or cause it omits and delegates to the full constructor, which
 * hands everything but the cause to XMLParseIssue. getUIMessage extends the base message with the
 * cause's message and full stack trace when a cause is present.
 */
package gw.xml.parser2;

import gw.lang.parser.resources.ResourceKey;
import gw.xml.FileNameAndLineNumber;

import java.io.PrintWriter;
import java.io.StringWriter;

public class XMLParseError extends XMLParseIssue implements IXMLParseError {

  private Throwable _exception;

  public XMLParseError( PLXMLNode node, ResourceKey messageKey, Object... messageArguments ) {
    this(node, null, null, null, messageKey, messageArguments);
  }

  public XMLParseError( PLXMLNode node, Throwable t, ResourceKey messageKey, Object... messageArguments ) {
    this(node, null, null, t, messageKey, messageArguments);
  }

  public XMLParseError( PLXMLNode node, String attribute, ResourceKey messageKey, Object... messageArguments ) {
    this(node, null, attribute, null, messageKey, messageArguments);
  }

  public XMLParseError( PLXMLNode node, String attribute, Throwable t, ResourceKey messageKey, Object... messageArguments ) {
    this(node, null, attribute, t, messageKey, messageArguments);
  }

  public XMLParseError( PLXMLNode node, FileNameAndLineNumber location, ResourceKey messageKey, Object... messageArguments ) {
    this(node, location, null, null, messageKey, messageArguments);
  }

  public XMLParseError( PLXMLNode node, FileNameAndLineNumber location, Throwable t, ResourceKey messageKey, Object... messageArguments ) {
    this(node, location, null, t, messageKey, messageArguments);
  }

  public XMLParseError( PLXMLNode node, FileNameAndLineNumber location, String attribute, ResourceKey messageKey, Object... messageArguments ) {
    this(node, location, attribute, null, messageKey, messageArguments);
  }

  public XMLParseError( PLXMLNode node, FileNameAndLineNumber location, String attribute, Throwable t, ResourceKey messageKey, Object... messageArguments ) {
    super(node, location, attribute, messageKey, messageArguments);
    // The cause is kept only here, and equals and hashCode in XMLParseIssue ignore it, so two
    // errors that differ only by cause compare equal.
    _exception = t;
  }

  // Add the exception to the message if present
  public String getUIMessage() {
    // call super - this will either give localized string w/params or (if lookup fails) just the key and the params.
    String retValue = super.getUIMessage();

    if ( _exception != null ) {
      StringWriter   buf     = new StringWriter();
      PrintWriter    printer = new PrintWriter( buf );
      // A cause without a message gives, for example, "Bad value(null)", because append writes
      // "null" for a null CharSequence.
      printer.append( retValue ).append( "(" ).append( _exception.getMessage() ).append( ")" );
      printer.println();
      printer.println( "Stack trace:" );
      _exception.printStackTrace( printer );
      // PrintWriter over a Writer adds no buffer of its own, so the StringWriter already holds
      // every line, including the stack trace, without a flush.
      retValue = buf.toString();
    }

    return retValue;
  }
}
