package gw.internal.xml;

import gw.lang.reflect.IType;
import gw.xml.XmlElement;

/**
 * Access to what an element keeps for the framework, for code outside gw.xml.
 */
public class XmlElementInternals {

  /**
   * One shared instance. The protected constructor still allows subclasses.
   */
  private static final XmlElementInternals INSTANCE = new XmlElementInternals();

  protected XmlElementInternals() {
  }

  public static XmlElementInternals instance() {
    return INSTANCE;
  }

  /** The runtime type of the element: its schema-bound type, or its Java class's type. */
  public IType getType( XmlElement element ) {
    return element.getIntrinsicType();
  }
}
