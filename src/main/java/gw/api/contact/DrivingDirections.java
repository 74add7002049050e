/*
 * Holds one computed route: start and finish text, the ordered steps, map image URLs, total time
 * and distance, and a straight-line distance, plus formatters that turn these into display
 * strings. A route is built by createPreparedDrivingDirections, or by a caller that sets the unit
 * first and then adds steps with addNewElement and maps with addNewMapURL. Each step copies the
 * unit current when it is added, so changing the unit later does not update earlier steps.
 */
package gw.api.contact;

import com.elnovio.pl.domain.geodata.util.GeodataUtils;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.geocode.GeocodeUtils;
import gw.lang.InternalAPI;
import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Address;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.util.StaticInt;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

@PublishInGosu
public class DrivingDirections implements Serializable
{
  List<DrivingDirectionsElem> _stages = new ArrayList<DrivingDirectionsElem>();
  private String _start = "";
  private String _finish = "";
  private List _hops = new ArrayList();
  private List <MapImageUrl> _mapImageUrls = new ArrayList<MapImageUrl>();
  private Integer _totalTime = StaticInt.get(0);
  private BigDecimal _totalDistance = BigDecimal.ZERO;
  /**
   * The default unit, used by addNewElement and setTotalDistanceInMM until setUnitOfDistance
   * replaces it.
   */
  private UnitOfDistance _unitOfDistance = UnitOfDistance.TC_MILE.get();
  private BigDecimal _gcDistance = BigDecimal.ZERO;
  private String _startAddr = "";
  private MapImageUrl _overviewMap = null;
  private String _finishAddr = "";


  public BigDecimal getTotalDistance()
  {
    return _totalDistance;
  }

  public void setTotalDistance(BigDecimal value)
  {
    _totalDistance = value;
  }

  public Integer getTotalTime()
  {
    return _totalTime;
  }

  public void setTotalTime(Integer value)
  {
    _totalTime = value;
  }

  public UnitOfDistance getUnitOfDistance()
  {
    return _unitOfDistance;
  }

  public void setUnitOfDistance(UnitOfDistance value)
  {
    _unitOfDistance = value;
  }

  public void addNewElement(String formattedDirections, Double distance, Integer duration)
  {
    // Going through toString keeps the decimal as printed, so 0.1 becomes exactly 0.1 rather than
    // the long binary expansion that new BigDecimal(double) would give.
    addNewElement(formattedDirections,new BigDecimal(distance.toString()),duration);
  }

  public void addNewElement(String formattedDirections, BigDecimal distance, Integer duration)
  {
    DrivingDirectionsElem element = new DrivingDirectionsElem();
    element.setText( formattedDirections);
    element.setDistance(distance);
    element.setTime(duration);
    element.setUnitOfDistance(_unitOfDistance);
    _stages.add(element);
  }

  public void addNewMapURL(String url)
  {
    MapImageUrl miu = new MapImageUrl();
    miu.setMapImageUrl(url);

    _mapImageUrls.add(miu);
  }

  /**
   * Returns null, not an empty array, when no steps were added, so callers must check for null.
   */
  public DrivingDirectionsElem[] getElements()
  {
    if ( _stages.size() < 1 ) {
      return null;
    }
    else
      return _stages.toArray(new DrivingDirectionsElem[_stages.size()]);
  }

  public String getFinish()
  {
    return _finishAddr;
  }

  public String getGCDistanceString()
  {
    return   GeocodeUtils.distanceToString(getGCDistance(), getUnitOfDistance());
  }

  public BigDecimal getGCDistance() {
    return _gcDistance;
  }

  public MapImageUrl getMapOverviewUrl()
  {
    return _overviewMap;
  }

  /**
   * Follows the same null-when-empty rule as getElements.
   */
  public MapImageUrl[] getMapURLs()
  {
    if ( _mapImageUrls.size() < 1 )
      return null;
	  else
      return _mapImageUrls.toArray( new MapImageUrl[_mapImageUrls.size()]);
  }

  public String getStart()
  {
    return _startAddr;
  }

  public String getTotalDistanceString() {
    return GeocodeUtils.distanceToString(getTotalDistance(), getUnitOfDistance());
  }

  public String getTotalTimeInMinutes()
  {
    // We only display minutes, never seconds
    if (getTotalTime().intValue() <= 0 ) return "";
    // Total time is in seconds; anything from 1 to 59 shows as under one minute. At 90, 90/60F =
    // 1.5 rounds to 2, followed by the minute label.
    if (getTotalTime().intValue() <  60 ) return "< 1" + PLDisplayKeys.Java_AddressBook_Directions_Min.localize();
    return (new StringBuffer()).append(Math.round(getTotalTime().floatValue() / 60F )).append(" ").append(PLDisplayKeys.Java_AddressBook_Directions_Min.localize()).toString();
  }

  public Boolean hasMapOverviewUrl(){
    // True only when an overview URL is set and is not blank after trimming.
    return _overviewMap != null &&
            _overviewMap.getMapImageUrl() != null &&
            _overviewMap.getMapImageUrl().trim().length() > 0;
  }

  public void setFinish(String value){
    _finishAddr = value;
  }

  @InternalAPI
  @Deprecated
  public void setGCDistance(BigDecimal value){
    _gcDistance = value;
  }

  public void setMapOverviewUrl(MapImageUrl value) {
    _overviewMap = value;
  }

  public void setMapOverviewUrl(String value) {
    MapImageUrl overviewMap = new MapImageUrl();
    overviewMap.setMapImageUrl(value);
    _overviewMap = overviewMap;
  }

  public void setStart(String value) {
    _startAddr = value;
  }

  public void setTotalDistanceInMM(Long value) {
    // Converts with the current unit, so setUnitOfDistance must be called before this.
    _totalDistance = GeodataUtils.convertExactDistanceFromMillimeters(_unitOfDistance, value);
  }

  public static DrivingDirections createPreparedDrivingDirections (Address startAddress, Address endAddress, UnitOfDistance unit)
  {
    final DrivingDirections directions = new DrivingDirections();
    // Start and finish display strings are cut to their first 100 characters.
    directions.setStart(StringUtils.substring(startAddress.toString(), 0, 100));
    directions.setFinish(StringUtils.substring(endAddress.toString(), 0, 100));
    // The straight-line distance is converted into the requested unit before that unit is stored,
    // so the two agree.
    directions.setGCDistance(GeodataUtils.convertExactDistanceFromMillimeters(unit,
        endAddress.getDistanceFrom(startAddress)));
    directions.setUnitOfDistance(unit);
    return directions;
  }
}
