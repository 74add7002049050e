/*
 * Holds two registries of location keys. Typed keys created by the static fields register
 * themselves in staticKeys through the subclass constructors. Plain LocationKey instances are
 * created lazily by fromString. Each nested subclass pairs a label used in verification errors
 * with an isCorrectType check against one location class. fromString consults only onTheFlyKeys,
 * so a string never resolves to a typed static key, while getStaticKeys and removeStaticKey work
 * only on the static registry.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.navigation.page.Page;
import com.elnovio.pl.web.navigation.wizard.Wizard;
import com.elnovio.pl.web.navigation.workspace.Worksheet;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;

public class LocationKeys
{
  /**
   * Filled during class initialization as each static key field is constructed; it is a plain
   * HashMap, changed afterwards only through removeStaticKey.
   */
  protected static final Map<String, LocationKey> staticKeys = new HashMap<String, LocationKey>();
  /**
   * A concurrent map, so the unlocked first lookup in fromString can run while another thread
   * inserts.
   */
  protected static final Map<String, LocationKey> onTheFlyKeys = new ConcurrentHashMap<String, LocationKey>();

  public static final PageLocationKey LOGIN_PAGE = new PageLocationKey( "Login" );
  public static final PageLocationKey ASSIGNEE_PICKER = new PageLocationKey( "AssigneePickerPopup" );
  public static final WorksheetLocationKey WEB_MESSAGE_WORKSHEET = new WorksheetLocationKey( "WebMessageWorksheet" );
  public static final PageLocationKey PRINT_OPTIONS_POPUP = new PageLocationKey( "PrintOptionPopup" );
  public static final LocationKey SAFE_ORDER_OBJECT_MESSAGE_PAGE = new PageLocationKey( "MessageControlForSOOList" );
  public static final LocationKey USER_CONTACT_DETAIL_POPUP = new PageLocationKey("UserContactDetailPopup");

  /**
   * Returns null for a null or empty id. Otherwise it uses double-checked creation: a hit on the
   * first lookup skips locking, and on a miss the lookup repeats under the lock, so two threads
   * asking for the same new id both receive the one key created by whichever entered first.
   */
  public static LocationKey fromString( String locationId )
  {
    if( StringUtils.isEmpty( locationId) )
    {
      return null;
    }

    LocationKey result = onTheFlyKeys.get( locationId );
    if ( result == null ) {
      synchronized ( onTheFlyKeys ) {
        result = onTheFlyKeys.get( locationId );
        if ( result == null ) {
          result = new LocationKey( locationId );
          onTheFlyKeys.put( locationId, result );
        }
      }
    }

    return result;
  }

  public static LocationKey[] getStaticKeys()
  {
    // Copies the values into a fresh array sized to the map, so changing the array leaves the
    // registry untouched.
    return staticKeys.values().toArray( new LocationKey[staticKeys.values().size()] );
  }

  static LocationKey removeStaticKey( String locationId )
  {
    return staticKeys.remove( locationId );
  }

  protected static class PageLocationKey extends LocationKey
  {
    public PageLocationKey( String locationId )
    {
      super( locationId, staticKeys );
    }

    public String getLocationTypeAsString()
    {
      return "Page";
    }

    public boolean isCorrectType( Class locationClass )
    {
      // Rejects Worksheet classes so that they match only WorksheetLocationKey, even when they are
      // also Pages.
      return Page.class.isAssignableFrom( locationClass ) && !Worksheet.class.isAssignableFrom( locationClass );
    }
  }

  protected static class LocationGroupKey extends LocationKey
  {
    public LocationGroupKey( String locationId )
    {
      super( locationId, staticKeys );
    }

    public String getLocationTypeAsString()
    {
      return "LocationGroup";
    }

    public boolean isCorrectType( Class locationClass )
    {
      return LocationGroup.class.isAssignableFrom( locationClass );
    }
  }

  protected static class WizardLocationKey extends LocationKey
  {
    public WizardLocationKey( String locationId )
    {
      super( locationId, staticKeys );
    }

    public String getLocationTypeAsString()
    {
      return "Wizard";
    }

    public boolean isCorrectType( Class locationClass )
    {
      return Wizard.class.isAssignableFrom( locationClass );
    }
  }

  protected static class ForwardLocationKey extends LocationKey
  {
    public ForwardLocationKey( String locationId )
    {
      super( locationId, staticKeys );
    }

    public String getLocationTypeAsString()
    {
      return "Forward";
    }

    public boolean isCorrectType( Class locationClass )
    {
      return Forward.class.isAssignableFrom( locationClass );
    }
  }

  protected static class WorksheetLocationKey extends LocationKey
  {
    public WorksheetLocationKey( String locationId )
    {
      super( locationId, staticKeys );
    }

    public String getLocationTypeAsString()
    {
      return "Worksheet";
    }

    public boolean isCorrectType( Class locationClass )
    {
      return Worksheet.class.isAssignableFrom( locationClass );
    }
  }

  protected static class ExitPointLocationKey extends LocationKey
  {
    public ExitPointLocationKey( String locationId )
    {
      super( locationId, staticKeys );
    }

    public String getLocationTypeAsString()
    {
      return "ExitPoint";
    }

    public boolean isCorrectType( Class locationClass )
    {
      return ExitPoint.class.isAssignableFrom( locationClass );
    }
  }
}
