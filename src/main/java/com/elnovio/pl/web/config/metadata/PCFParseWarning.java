package com.elnovio.pl.web.config.metadata;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.VerificationException;

import gw.config.CommonServices;
import gw.lang.parser.exceptions.ParseWarning;
import gw.xml.FileNameAndLineNumber;
import gw.xml.parser2.IXMLParseIssue;
import gw.xml.parser2.IXMLParseWarning;
import gw.xml.parser2.PLXMLNode;

import java.util.Objects;

import org.apache.commons.lang.StringUtils;

/**
 * Wraps a Gosu parse warning raised inside a PCF attribute so it can be reported against the PCF
 * XML node it came from. Equality and hashing use the UI message and the node's file location.
 */
public class PCFParseWarning extends ParseWarning
    implements VerificationException, IXMLParseWarning
{
  private PLXMLNode _node;
  private int _lineNumberOffset;
  private String _attribute;
  private int _lineReportingOffset;

  public PCFParseWarning(final PCFElementConfig config,
                         final String attribute,
                         final int offset,
                         final int gosuLineOffset,
                         final ParseWarning e)
  {
    // The wrapped warning's message, line and column are carried over by the superclass. The
    // constructor reads config eagerly, so a null config fails here.
    super(e);
    _node = config.getXMLNode();
    _lineNumberOffset = offset;
    _lineReportingOffset = gosuLineOffset;
    _attribute = attribute;
  }

  /**
   * Returns a number that must be added to the result of getLine()
   * in order to get the line within the PCF file represented by the
   * XMLNode that generated this error (if this error was detected 
   * within a Gosu statement, that has been dropped into the Java
   * class, this will reference the line within that gosu statement.
   *
   * @return the line number offset for this error
   */
  public int getLineNumberOffset()
  {
    return _lineNumberOffset;
  }

  public PLXMLNode getNode()
  {
    return _node;
  }
  
  public FileNameAndLineNumber getFileNameAndLineNumber() {
    return _node.getLocation();
  }

  public String getElementName()
  {
    return getNode().getElementName();
  }

  public String getAttribute()
  {
    return _attribute;
  }

  public int getIssueLine()
  {
    return getLine();
  }

  public int getIssueColumn()
  {
    return getColumn();
  }

  public String getConsoleMessage()
  {
    // Indents continuation lines so a multi-line message stays grouped under its first line in
    // console output.
    return super.getConsoleMessage().replace("\n", "\n  ");
  }

  public int getLineReportingOffset() {
    return _lineReportingOffset;
  }

  public String getUIMessage() {
    String retValue = "";

    // The attribute prefix is added only for a non-empty attribute name. Otherwise the result is
    // just the base UI message.
    if (getAttribute() != null && !StringUtils.isEmpty(getAttribute())) {
      retValue = CommonServices.getGosuLocalizationService().localize(
          PLDisplayKeys.Java_Web_PCFVerification_Base_WarningOnAttribute,
          getAttribute()
          );
    }
    retValue += super.getUIMessage();
    return retValue;
  }

  public int compareTo(IXMLParseIssue o) {
    // A null issue sorts after this one.
    if (o == null) {
      return -1;
    }
    // A warning without a location sorts after any other issue, even another one without a
    // location.
    if (getFileNameAndLineNumber() == null) {
      return 1;
    }

    return getFileNameAndLineNumber().compareTo(o.getFileNameAndLineNumber());

  }

  public boolean equals(Object obj) {
    if (!(obj instanceof PCFParseWarning)) return false;
    PCFParseWarning ex = (PCFParseWarning)obj;

    // Uniqueness is defined by error message and filename + linenumber.
    return (getUIMessage().equals(ex.getUIMessage()) &&
        Objects.equals(getFileNameAndLineNumber(), ex.getFileNameAndLineNumber()));
  }

  public int hashCode() {
    // Uses the same two parts as equals, with a null location hashing as 0, so equal warnings
    // always hash alike.
    int result = getUIMessage().hashCode();
    result = 31 * result + (getFileNameAndLineNumber() == null ? 0 : getFileNameAndLineNumber().hashCode());
    return result;
  }

}
