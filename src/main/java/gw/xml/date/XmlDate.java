/*
 * Holds an xs:date value, read from text or built from a Calendar whose time of day is cleared.
 */
package gw.xml.date;

import java.util.Calendar;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A value of the schema type xs:date, such as yyyy-MM-dd.
 */
public class XmlDate extends AbstractXmlDateType {

  public XmlDate( String lexical ) {
    super( lexical );
  }

  public XmlDate( Calendar calendar ) {
    super( trim( fromCalendar( calendar ) ) );
  }

  private static XMLGregorianCalendar trim( XMLGregorianCalendar c ) {
    // Hours, minutes, seconds and milliseconds become undefined, so only year, month, day and time
    // zone remain when the value is written.
    c.setTime( DatatypeConstants.FIELD_UNDEFINED, DatatypeConstants.FIELD_UNDEFINED, DatatypeConstants.FIELD_UNDEFINED );
    c.setMillisecond( DatatypeConstants.FIELD_UNDEFINED );
    return c;
  }
}
