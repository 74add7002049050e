/*
 * Holds an xs:time value, read from text or built from a Calendar whose date fields are cleared.
 */
package gw.xml.date;

import java.util.Calendar;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A value of the schema type xs:time, such as HH:mm:ss.
 */
public class XmlTime extends AbstractXmlDateType {

  public XmlTime( String lexical ) {
    super( lexical );
  }

  public XmlTime( Calendar calendar ) {
    super( trim( fromCalendar( calendar ) ) );
  }

  private static XMLGregorianCalendar trim( XMLGregorianCalendar c ) {
    // Year, month and day become undefined, leaving the time of day and the zone, so the value is
    // written in time form.
    c.setYear( DatatypeConstants.FIELD_UNDEFINED );
    c.setMonth( DatatypeConstants.FIELD_UNDEFINED );
    c.setDay( DatatypeConstants.FIELD_UNDEFINED );
    return c;
  }
}
