package gw.api.util;

import gw.lang.PublishInGosu;
import gw.lang.reflect.IType;

/**
 * This class provides API utility methods exposing information about the type system.
 */
@PublishInGosu
public class TypeUtil
{
  /**
   * Gets the short descriptive name of a type.
   * This function is deprecated.  Use the type.TypeInfo.DisplayName property.  This property will apply User Locale to.
   * entity type names.
   *
   * @param type the type to be displayed
   * @return the descriptive name of the type
   */
  @gw.lang.Deprecated("Use type.TypeInfo.DisplayName instead. This will use localization, if it exists, for typekey and entity types.")
  public static String toDisplayName( IType type )
  {
    // A localized name wins; the type's own display name is only the fallback when no localization
    // exists.
    String displayName = LocaleUtil.getLocalizedName(type);
    if (displayName == null)
      displayName = type.getTypeInfo().getDisplayName();
    return displayName;
  }

  private TypeUtil()
  {
  }

}
