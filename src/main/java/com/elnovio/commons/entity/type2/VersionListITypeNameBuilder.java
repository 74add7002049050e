package com.elnovio.commons.entity.type2;

import gw.entity.IEntityType;

public class VersionListITypeNameBuilder {

  public static String getVersionListName(IEntityType basedOn) {
    return getVersionListNameFromBasedOnRelativeName(basedOn.getRelativeName());
  }

  public static String getVersionListNameFromBasedOnRelativeName(String basedOnRelative) {
    // Produces "entity.windowed.<relative>VersionList", so "Foo" gives
    // "entity.windowed.FooVersionList".
    StringBuilder retVal = new StringBuilder(getNamespace());
    retVal.append(".");
    retVal.append(basedOnRelative);
    retVal.append("VersionList");
    return retVal.toString();
  }


  public static String getNamespace() {
    return "entity.windowed";
  }

  /** 
   * A version list name is built by appending "VersionList" to the owner's name. To get back to the owner,
   * the "VersionList" suffix is removed from the relative name and the "entity." prefix is added.
   */
  public static String getVersionListOwnerFromRelative(String versionListRelativeName) {
    // The name must end in "VersionList". Anything shorter than that suffix throws
    // StringIndexOutOfBoundsException.
    return "entity." + versionListRelativeName.substring(0, versionListRelativeName.length() - "VersionList".length());
  }
}
