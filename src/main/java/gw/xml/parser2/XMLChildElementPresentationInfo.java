package gw.xml.parser2;

import gw.lang.reflect.FeatureCategory;
import gw.lang.reflect.IPresentationInfo;

/**
 * How an editor presents the property for a child element: shown, optional, edited on its own.
 */
public class XMLChildElementPresentationInfo implements IPresentationInfo {

  public boolean isPresentable() {
    return true;
  }

  public boolean isRequired() {
    return false;
  }

  /**
   * Category, character mask and default value are all null, so every child element property is
   * presented the same way.
   */
  public FeatureCategory getCategory() {
    return null;
  }

  public boolean isMultiEdit() {
    return false;
  }

  public boolean isAutoUpdate() {
    return true;
  }

  public boolean isPrimary() {
    return false;
  }

  public String getCharacterMask() {
    return null;
  }

  public String getDefaultValue() {
    return null;
  }

  /**
   * Single-line, unlike XMLNodeValuePresentationInfo.
   */
  public boolean isMultiLine() {
    return false;
  }
}
