/*
 * Holds region search inputs set through its setters and runs the search by handing itself to the
 * region finder from PLDependencies. performSearch checks the inputs first and raises user-facing
 * errors, so the finder only receives accepted combinations.
 */
package gw.api.admin;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.io.Serializable;

@PublishInGosu
public class RegionSearchCriteria implements Serializable
{
  private String _regionName;
  private String _zoneCode;
  private ZoneType _zoneType;

  public boolean validate() {
    return true;
  }

  public String getRegionName()
  {
    return _regionName;
  }

  public void setRegionName( String regionName )
  {
    _regionName = regionName;
  }

  public String getZoneCode()
  {
    return _zoneCode;
  }

  public void setZoneCode( String zoneCode )
  {
    _zoneCode = zoneCode;
  }

  public ZoneType getZoneType()
  {
    return _zoneType;
  }

  public void setZoneType( ZoneType zoneType )
  {
    _zoneType = zoneType;
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public IQueryBeanResult performSearch() {
    // A false result from validate stops the search with a required-fields error before any query
    // runs.
    if (!validate()) {
      throw new UserDisplayableException(PLDisplayKeys.Java_Search_Error_RequiredNotPresent);
    }

    // A zone code cannot be matched without its type, so code-only input is rejected; a type with
    // no code, or neither value, passes through.
    if (_zoneType == null && _zoneCode != null) {
      throw new UserDisplayableException(PLDisplayKeys.Java_Admin_Regions_Search_SpecifyZoneCodeAndType);
    }

    return PLDependencies.getRegionFinder().findByCriteria(this);
  }
}
