package gw.api.system.server;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.InitTab;

import gw.lang.PublishInGosu;

import java.io.Serializable;
import java.lang.reflect.Field;

@PublishInGosu
public enum Runlevel implements Serializable {

  NONE                    (PLDisplayKeys.Java_Runlevel_NONE),
  ELNOVIO_STARTUP       (PLDisplayKeys.Java_Runlevel_ELNOVIO_STARTUP),
  SHUTDOWN                (PLDisplayKeys.Java_Runlevel_SHUTDOWN),
  NODAEMONS               (PLDisplayKeys.Java_Runlevel_NODAEMONS),
  DAEMONS                 (PLDisplayKeys.Java_Runlevel_DAEMONS),
  MULTIUSER               (PLDisplayKeys.Java_Runlevel_MULTIUSER);

  /**
   * ctor
   * @param key the display key for the localized name
   */
  Runlevel(DisplayKey key) {
    _displayKey = key;
  }

  /**
   * @return the localized string associated with this runlevel.
   */
  public String getLocalizedName() {
    return _displayKey.localize();
  }

  /**
   * @return the current running level for InitTab.
   */
  public static Runlevel getCurrent() {
    return InitTab.getInstance().getRunLevel();
  }

  /**
   * @param value the runlevel name.
   * @return the run level corresponding to the given string.
   */
  public static Runlevel getRunlevel(String value) {
    try {
      // Lookup is case-insensitive because the value is upper-cased, and null throws a
      // NullPointerException; an unknown name throws a RuntimeException.
      Field field = Runlevel.class.getDeclaredField(value.toUpperCase());
      return (Runlevel)field.get((Object)null);
    } catch (NoSuchFieldException e) {
      throw new RuntimeException("invalid run level " + value);
    } catch (IllegalAccessException e) {
      throw new RuntimeException("invalid run level " + value);
    }
  }

  /**
   * @param value the runlevel index
   * @return the run level corresponding to the given index.
   */
  public static Runlevel getRunlevel(int value) {
    Runlevel[] runlevels = Runlevel.values();
    // The index is the ordinal, so 0 is NONE and 5 is MULTIUSER.
    if(value < 0 || value >= runlevels.length) throw new IndexOutOfBoundsException("invalid run level " + value);
    return runlevels[value];
  }

  /**
   * @return the next highest runlevel in the enumeration.
   * This method does not preclude navigating to invalid states.
   */
  public Runlevel getNextHighest() {
    Runlevel retVal = null;
    Runlevel[] runlevels = Runlevel.values();
    // Returns null at MULTIUSER, the last constant.
    if (ordinal() + 1 < runlevels.length) {
      retVal = runlevels[ordinal() + 1];
    } 
    return retVal;
  }

  /**
   * @return the next lowest runlevel in the enumeration.
   * This method does not preclude navigating to invalid states.
   */
  public Runlevel getNextLowest() {
    Runlevel retVal = null;
    // Returns null at NONE, the first constant.
    if (ordinal() > 0) {
      retVal = Runlevel.values()[ordinal() - 1];
    } 
    return retVal;
  }
  
  /**
   * Is the runlevel earlier in the order than the parameter runlevel.
   */
  public boolean isEarlier(Runlevel rhs) {
    return ordinal() < rhs.ordinal();
  }
  
  /**
   * Is this runlevel 'later' in the order than the parameter runlevel.
   */
  public boolean isLater(Runlevel rhs) {
    return ordinal() > rhs.ordinal();
  }

  private DisplayKey _displayKey;

}
