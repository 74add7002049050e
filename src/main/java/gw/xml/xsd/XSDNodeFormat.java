package gw.xml.xsd;

import gw.xml.IXMLNodeFormat;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * The layout of generated schemas: attributes in the order they were set (name first), double
 * quotes, an empty line between the top-level declarations.
 */
public class XSDNodeFormat implements IXMLNodeFormat {

  public boolean isAttributePerLine() {
    return false;
  }

  public boolean isNewLinePerTopLevelElement() {
    return true;
  }

  /**
   * Left empty so attributes keep the order they were set in, with the name first.
   */
  public void sortAttributes( QName elementName, List<String> attributeNames ) {
  }

  public int getCommentLineBreak() {
    return -1;
  }

  public boolean isNewLinesForValue() {
    // Values stay on the element's line rather than on lines of their own.
    return false;
  }

  public boolean isUseDoubleQuotes() {
    // Generated schemas quote attribute values with double quotes, not single quotes.
    return true;
  }

  public boolean isUseCDATAForNodeContents() {
    return false;
  }
}
