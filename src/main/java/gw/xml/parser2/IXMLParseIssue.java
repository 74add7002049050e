/*
 * Parse issue tied to a PLXMLNode, located by file and line, element, attribute and line and
 * column, and comparable for ordering.
 */
package gw.xml.parser2;

import gw.lang.reflect.ITypeParseIssue;
import gw.xml.FileNameAndLineNumber;

public interface IXMLParseIssue extends ITypeParseIssue, Comparable<IXMLParseIssue> {
  public PLXMLNode getNode();
  public FileNameAndLineNumber getFileNameAndLineNumber();
  public String getElementName();
  public String getAttribute();
  public int getIssueLine();
  public int getIssueColumn();
}
