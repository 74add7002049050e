/*
 * Converts Date values to xs:dateTime text and back through XmlDateTime; a null passes through as
 * null in both directions.
 */
package gw.xml.xsd.typewrapper;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.date.XmlDateTime;

import java.util.Calendar;
import java.util.Date;

/**
 * Stores dates as xs:dateTime text in the default time zone, e.g. 2026-12-12T16:07:12.000+01:00.
 */
public class DateTypeWrapper extends XSDTypeWrapper {

  @Override
  public IType getType() {
    return TypeSystem.get( Date.class );
  }

  @Override
  public String toStorage( Object value ) {
    if ( value == null ) {
      return null;
    }
    // The Calendar uses the default time zone, so the written offset is the local one at that
    // instant.
    Calendar c = Calendar.getInstance();
    c.setTime( (Date) value );
    return new XmlDateTime( c ).toString();
  }

  @Override
  public Date fromStorage( Object value ) {
    return value == null ? null : new XmlDateTime( (String) value ).toDate();
  }
}
