package gw.xml.date;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Shared part of the schema date and time values: the lexical form is kept as read, so a value
 * read from a document is written back unchanged; the calendar view is computed on demand.
 */
public abstract class AbstractXmlDateType implements Comparable<AbstractXmlDateType> {

  /**
   * Created lazily inside factory(), which is synchronized.
   */
  private static DatatypeFactory FACTORY;

  private final XMLGregorianCalendar _value;

  protected AbstractXmlDateType( String lexical ) {
    // Leading and trailing whitespace is trimmed before parsing. A null lexical form throws
    // NullPointerException, and an invalid one throws IllegalArgumentException from the factory.
    _value = factory().newXMLGregorianCalendar( lexical.trim() );
  }

  protected AbstractXmlDateType( XMLGregorianCalendar value ) {
    _value = value;
  }

  /**
   * Synchronized so that concurrent first calls create only one factory.
   */
  static synchronized DatatypeFactory factory() {
    if ( FACTORY == null ) {
      try {
        FACTORY = DatatypeFactory.newInstance();
      }
      catch ( DatatypeConfigurationException e ) {
        throw new RuntimeException( e );
      }
    }
    return FACTORY;
  }

  static XMLGregorianCalendar fromCalendar( Calendar calendar ) {
    // Copies the instant and the zone into a new calendar. The result carries the calendar's zone
    // offset, and the caller's calendar is left unchanged.
    GregorianCalendar gc = new GregorianCalendar( calendar.getTimeZone() );
    gc.setTimeInMillis( calendar.getTimeInMillis() );
    return factory().newXMLGregorianCalendar( gc );
  }

  protected XMLGregorianCalendar getXMLGregorianCalendar() {
    return _value;
  }

  /** The value as a calendar; fields the value lacks take their defaults. */
  public Calendar toCalendar() {
    return _value.toGregorianCalendar();
  }

  public java.util.Date toDate() {
    return toCalendar().getTime();
  }

  public int getYear() {
    // These getters return DatatypeConstants.FIELD_UNDEFINED for a field the value lacks.
    return _value.getYear();
  }

  public int getMonth() {
    return _value.getMonth();
  }

  public int getDay() {
    return _value.getDay();
  }

  public int getHour() {
    return _value.getHour();
  }

  public int getMinute() {
    return _value.getMinute();
  }

  public int getSecond() {
    return _value.getSecond();
  }

  @Override
  public int compareTo( AbstractXmlDateType o ) {
    // Can return DatatypeConstants.INDETERMINATE (2) when the order cannot be decided, for example
    // when one value has a time zone and the other does not.
    return _value.compare( o._value );
  }

  @Override
  public boolean equals( Object o ) {
    // Requires the same class, so an XmlDate never equals an XmlDateTime even when their fields
    // are equal.
    return o != null && o.getClass() == getClass() && _value.equals( ( (AbstractXmlDateType) o )._value );
  }

  @Override
  public int hashCode() {
    return _value.hashCode();
  }

  @Override
  public String toString() {
    return _value.toXMLFormat();
  }
}
