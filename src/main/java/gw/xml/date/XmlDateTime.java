package gw.xml.date;

import java.util.Calendar;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A value of the schema type xs:dateTime, such as yyyy-MM-ddTHH:mm:ss.
 */
public class XmlDateTime extends AbstractXmlDateType {

  public XmlDateTime( String lexical ) {
    super( lexical );
  }

  public XmlDateTime( Calendar calendar ) {
    super( trim( fromCalendar( calendar ) ) );
  }

  /**
   * A dateTime keeps every field the calendar gives, including milliseconds and time zone.
   */
  private static XMLGregorianCalendar trim( XMLGregorianCalendar c ) {
    return c;
  }
}
