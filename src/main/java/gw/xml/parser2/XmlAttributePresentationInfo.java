/*
 * Derives presentation flags for an XML attribute property from its property info. It is
 * presentable unless prohibited, and required, primary, character mask, category and default value
 * come from the property info or its field declaration. It always allows multi-edit and
 * auto-update and is never multi-line.
 */
package gw.xml.parser2;

import gw.lang.reflect.FeatureCategory;
import gw.lang.reflect.IPresentationInfo;

public class XmlAttributePresentationInfo implements IPresentationInfo {
  private XMLAttributePropertyInfo _pi;

  public XmlAttributePresentationInfo(XMLAttributePropertyInfo xmlAttributePropertyInfo) {
    _pi = xmlAttributePropertyInfo;
  }

  public boolean isPresentable() {
    return !_pi.isProhibited();
  }

  public boolean isRequired() {
    return _pi.isRequired();
  }

  public FeatureCategory getCategory() {
    return _pi.getField().getCategory();
  }

  public boolean isMultiEdit() {
    return true;
  }

  public boolean isAutoUpdate() {
    return true;
  }

  public boolean isPrimary() {
    return _pi.isPrimary();
  }

  public String getCharacterMask() {
    return _pi.getCharacterMask();
  }

  public String getDefaultValue() {
    return _pi.getField().getDefault();
  }

  public boolean isMultiLine() {
    return false;
  }
}
