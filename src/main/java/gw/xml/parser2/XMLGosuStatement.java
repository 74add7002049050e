/*
 * Marks the text as a statement; all data and behaviour are inherited unchanged.
 */
package gw.xml.parser2;

public class XMLGosuStatement extends XMLGosuExpression
{
  public XMLGosuStatement( String expr, String attribute, PLXMLNode xmlContext )
  {
    super( expr, attribute, xmlContext );
  }
}
