/*
 * Holds two string constants, a file suffix and an icon resource path, and cannot be instantiated.
 */
package com.elnovio.commons.system.gx;

public class GX {
  public static final String GX_FILE_SUFFIX = ".gx";
  public static final String GX_FILE_ICON = "com/elnovio/studio/resources/images/GXFile.png";
  private GX() {};
}
