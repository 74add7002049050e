package gw.xml;

import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * How {@link XMLNodeWriter} lays out a node tree: quotes, line breaks and attribute order.
 */
public interface IXMLNodeFormat {

  /** Attributes in name order, double quotes, one element per line. */
  IXMLNodeFormat DEFAULT = new Basic( true, false, false );

  /** As DEFAULT, with each attribute on a line of its own, so a change shows as one changed line. */
  IXMLNodeFormat DIFF_FRIENDLY = new Basic( true, true, true );

  /** As DEFAULT, keeping attributes in the order they were read or set. */
  IXMLNodeFormat UNSORTED_ATTRIBUTES = new Basic( false, false, false );

  /**
   * When true, XMLNodeWriter starts a new line and indents two spaces before each attribute.
   */
  boolean isAttributePerLine();

  /** Whether an empty line separates the children of the root element. */
  boolean isNewLinePerTopLevelElement();

  /** Puts the attribute names in the order they are to be written. */
  void sortAttributes( QName elementName, List<String> attributeNames );

  /** The column at which long comments are wrapped; negative for no wrapping. */
  int getCommentLineBreak();

  /** Whether long attribute values start on a line of their own. */
  boolean isNewLinesForValue();

  boolean isUseDoubleQuotes();

  /** Whether element text is written as a CDATA section. */
  boolean isUseCDATAForNodeContents();

  /**
   * Only sorting, attribute per line and blank lines between top-level children can be chosen.
   * Comments never wrap, values stay on the tag's line, quotes are always double, and text is
   * never CDATA.
   */
  class Basic implements IXMLNodeFormat {
    private final boolean _sorted;
    private final boolean _attributePerLine;
    private final boolean _newLinePerTopLevelElement;

    Basic( boolean sorted, boolean attributePerLine, boolean newLinePerTopLevelElement ) {
      _sorted = sorted;
      _attributePerLine = attributePerLine;
      _newLinePerTopLevelElement = newLinePerTopLevelElement;
    }

    public boolean isAttributePerLine() {
      return _attributePerLine;
    }

    public boolean isNewLinePerTopLevelElement() {
      return _newLinePerTopLevelElement;
    }

    public void sortAttributes( QName elementName, List<String> attributeNames ) {
      if ( _sorted ) {
        // Sorts the caller's list in place, in String order, so upper case comes before lower case
        // and prefixed names sort by their prefix.
        Collections.sort( attributeNames );
      }
    }

    public int getCommentLineBreak() {
      return -1;
    }

    public boolean isNewLinesForValue() {
      return false;
    }

    public boolean isUseDoubleQuotes() {
      return true;
    }

    public boolean isUseCDATAForNodeContents() {
      return false;
    }
  }
}
