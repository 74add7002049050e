/*
 * Enumerates four label orientations. Every constant passes a null description, so getDescription
 * and getClassDescription return null for all of them.
 */
package com.elnovio.pl.web.schema.v2;

import gw.xml.parser2.EnumWithDescription;

public enum LabelOrientation
          implements EnumWithDescription
{
  Horizontal(null),
  Vertical(null),
  Down45(null),
  Up45(null);

  private LabelOrientation(String desc )
  {
    _description = desc;
  }

  public String getDescription()
  {
    return _description;
  }

  public static String getClassDescription()
  {
    return null;
  }

  // ---- Implementation details --------------------------------------------------------------------------------------

  private String _description;
}
