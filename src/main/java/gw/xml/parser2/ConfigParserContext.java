/*
 * Callbacks a parser gives its nodes: source file, error and warning reports, unknown-attribute
 * handling and child-node creation.
 */
package gw.xml.parser2;

import java.io.File;

public interface ConfigParserContext
{
  String getFileName();

  File getFile();

  void handleUnknownColumn( BaseAbstractNode node, String name, String value );

  void error( String message, Throwable cause );

  void warn( String message );

  BaseAbstractNode makeChildElement( String qName );
}
