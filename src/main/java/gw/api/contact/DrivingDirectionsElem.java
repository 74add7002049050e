/*
 * One step of a route: its instruction text, its distance, its duration in seconds, and the unit
 * used to show the distance, with getters that format distance and time for display.
 * DrivingDirections sets the unit on each step it adds; otherwise the default unit from
 * GeocodeUtils applies.
 */
package gw.api.contact;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.geocode.GeocodeUtils;
import gw.lang.PublishInGosu;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.util.StaticInt;

import java.io.Serializable;
import java.math.BigDecimal;

@PublishInGosu
public class DrivingDirectionsElem implements Serializable
{
  /**
   * Localized once per instance, when the instance is created.
   */
  private String MIN_STRING = PLDisplayKeys.Java_AddressBook_Directions_Min.localize();
  private Integer _time = StaticInt.get(0);
  private BigDecimal _distance = BigDecimal.ZERO;
  private String _text = "";
  private Integer _orderInDs = null;

  // The parent element and ordering information is not required
  private DrivingDirections _drivingDirections = null;

  UnitOfDistance _unitOfDistance = GeocodeUtils.getDefaultUnitOfDistance();

  public String getSegmentDistance()
  {
    BigDecimal distance = getDistance();

    // compareTo returns 1 for greater, so only positive distances are shown; zero, negative and
    // null give an empty string.
    if ( distance != null && distance.compareTo(BigDecimal.valueOf(0L)) >= 1 ) {
      return GeocodeUtils.distanceToString(distance, _unitOfDistance);
    } else {
      // Don't show distance if doesn't move (or <0 )
      return "";
    }
  }

  public String getSegmentTimeInMinutes()
  {
    // We only display minutes, never seconds
    if ( _time != null && _time.intValue() > 0) {
      if ( _time.intValue() <  60 ) {
        return "< 1 " + MIN_STRING;
      } else {
        // The integer division runs before Math.round, so 119 seconds gives 119/60 = 1 and shows
        // "1" with the minute label.
        int segmentTimeInMinutes =  Math.round( _time.intValue() / 60 );
        return  new StringBuffer().append(segmentTimeInMinutes).append(" ").append(MIN_STRING).toString();
      }
    } else {
      // Returns a single space here, while getSegmentDistance returns an empty string.
      return " "; // don't show time
    }
  }


  public BigDecimal getDistance()
  {
    return _distance;
  }

  public void setDistance(BigDecimal value)
  {
    _distance = value;
  }

  public String getText()
  {
    return _text;
  }

  public void setText(String value)
  {
    _text = value;
  }

  public Integer getTime()
  {
    return _time;
  }

  public void setTime(Integer value)
  {
    _time = value;
  }

  public UnitOfDistance getUnitOfDistance()
  {
    return _unitOfDistance;
  }

  public void setUnitOfDistance(UnitOfDistance unit)
  {
    _unitOfDistance=unit;
  }
}
