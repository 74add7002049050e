package gw.xml;

import javax.xml.namespace.QName;

/**
 * Conversions between element names as written (prefix:localPart) and QNames.
 */
public class XMLUtilities {

  private XMLUtilities() {
  }

  /** prefix:localPart, or the local part alone when there is no prefix. */
  public static String qnameToString( QName qname ) {
    String prefix = qname.getPrefix();
    // A null or empty prefix gives the bare local part: prefix "ns" and local part "item" give
    // "ns:item", an empty prefix gives "item".
    return prefix == null || prefix.length() == 0 ? qname.getLocalPart() : prefix + ":" + qname.getLocalPart();
  }

  /** The QName of a name as written; the namespace is not known from the name alone and stays empty. */
  public static QName stringToQName( String name ) {
    // Splits at the first colon only, so "a:b:c" gives prefix "a" and local part "b:c".
    int colon = name.indexOf( ':' );
    return colon < 0 ? new QName( name ) : new QName( "", name.substring( colon + 1 ), name.substring( 0, colon ) );
  }
}
