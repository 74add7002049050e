package com.elnovio.pl.web.config.types;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XSDEnumeratedType;

import java.util.HashMap;

/**
 * <<Enum>> The horizontal alignment of text in a column of a Table or ListView,
 * also used to define the default alignment to use in a column if the column itself
 * does not define an alignment.
 */
public class WidgetAlignment extends XSDEnumeratedType {
  /**
   * A CSS declaration for this alignment. It is fixed per constant and is not part of the lookup
   * key.
   */
  private String _styleString = null;
  /**
   * Keep this field above LEFT, CENTER and RIGHT, because static fields initialize in textual
   * order.
   */
  private static HashMap _types = new HashMap();

  protected WidgetAlignment(String key, String styleString) {
    super(key);
    _styleString = styleString;
  }

  /**
   * Returns the shared instance for the key, so a deserialized copy carries the same style string
   * and keeps == equality.
   */
  protected Object readResolve() {
    return getTypeByName(this._key);
  }
  protected void addKey(String key, XSDEnumeratedType type) {
    _types.put(key, type);
  }

  /**
   * The key is the configuration name, and the second argument is the inline style emitted for it.
   */
  public static WidgetAlignment LEFT = new WidgetAlignment("left", "text-align: left");
  public static WidgetAlignment CENTER = new WidgetAlignment("center", "text-align: center");
  public static WidgetAlignment RIGHT = new WidgetAlignment("right", "text-align: right");

  /**
   * Returns null for an unknown name.
   */
  public static WidgetAlignment getTypeByName(String nameOrValue) {
    return (WidgetAlignment) _types.get(nameOrValue);
  }

  /**
   * With a null type, neither the boolean check nor the numeric check matches, so the result is
   * LEFT.
   */
  public static WidgetAlignment getDefaultAlignment() {
    return getDefaultAlignment (null);
  }

  /**
   * @param type the type of the column's values
   * @return A default column WidgetAlignment alignment based on the type.
   */
  public static WidgetAlignment getDefaultAlignment(IType type) {
    // Both the boxed and the primitive boolean types are centered. Numeric types go right and
    // everything else goes left.
    if (JavaTypes.BOOLEAN().equals(type) || JavaTypes.pBOOLEAN().equals(type)) {
      return CENTER;
    } else if (TypeSystem.isNumericType(type)) {
      return RIGHT;
    }
    return LEFT;
  }

  public String getStyleString() {
    return _styleString;
  }
}
