package gw.api.util;

import gw.entity.TypeKey;
import gw.lang.PublishInGosu;
import gw.pl.util.ArgCheck;

/**
 * Helper methods for typekey translation.
 */
@PublishInGosu
public class TypeKeyUtil
{
  /**
   * Gets the descriptive name of a typekey.
   * This function is deprecated.  Use typekey.DisplayName property.  This property will apply User Locale to TypeKey display names. 
   * 
   * @param typeKey the typekey to be translated
   * @return the descriptive name of the typeKey
   */
  @gw.lang.Deprecated("TypeKey display names are localized by default, according to the localizations defined in the typecode definition.")
  public static String toDisplayName( TypeKey typeKey )
  {
    // A null typekey fails here with the argument name rather than inside getDisplayName.
    ArgCheck.nonNull( typeKey, "typeKey" );
    return typeKey.getDisplayName();
  }

  private TypeKeyUtil()
  {
  }
}
