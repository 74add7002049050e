/*
 * Base of parse errors and warnings. It holds a required message key with its arguments, plus an
 * optional node, explicit location and attribute. It renders them at rising detail: getUIMessage
 * localizes an optional attribute prefix and the message, getPlainMessage adds a file, line and
 * column line, and getConsoleMessage also appends up to four source lines read from the file. The
 * location is the explicit one if given, else the node's, and it drives ordering, equality and
 * hashing.
 */
package gw.xml.parser2;

import com.elnovio.pl.system.locale.GWMessageFormat;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.config.CommonServices;
import gw.lang.parser.resources.ResourceKey;
import gw.pl.io.LineBlock;
import gw.pl.util.ArgCheck;
import gw.pl.util.FileUtil;
import gw.xml.FileNameAndLineNumber;

import java.io.IOException;
import java.util.Arrays;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * See IXMLParseIssue.
 *
 * Immutable class that represents an issue encountered during XML Parsing/Validation.
 * Provides localized display strings for all possible display elements for the issue.
 *
 * These issues are used in the parsing of an XML file, and are simply a representation of some problem found.  This
 * class avoids needing to throw an exception every time an inconsistency in XML is encountered.  Upon completion of
 * parsing an XSD or XML file, all warnings and errors can be gathered and displayed to the user.
 *
 */
public abstract class XMLParseIssue implements IXMLParseIssue {

  private ResourceKey _messageKey;
  private Object[] _messageArguments;
  private String _attribute;
  private PLXMLNode _node;
  private FileNameAndLineNumber _location;

  protected XMLParseIssue( PLXMLNode node, FileNameAndLineNumber location, String attribute, ResourceKey messageKey, Object... messageArguments ) {
    _location = location;
    // Only the key is checked; node, location, attribute and arguments may be null, and the
    // argument array is stored as passed, not copied.
    ArgCheck.nonNull(messageKey, "messageKey");
    _node = node;
    _attribute = attribute;
    _messageKey = messageKey;
    _messageArguments = messageArguments;
  }

  public PLXMLNode getNode() {
    return _node;
  }

  public FileNameAndLineNumber getFileNameAndLineNumber() {
    // An explicit location takes precedence over the node's; with neither present the result is
    // null, and callers must handle that.
    return _location == null ?
           (_node == null ?
            null : _node.getLocation()
           ) :
           _location;
  }

  public String getElementName() {
    // Unlike the other getters this dereferences the node, so it throws NullPointerException when
    // the issue was built without one.
    return _node.getElementName();
  }
  public String getAttribute() {
    return _attribute;
  }

  /**
   * Offsets added to the base line, and used as the column, when messages are built; both are zero
   * here, and subclasses may override them.
   */
  public int getIssueLine() {
    return 0;
  }
  public int getIssueColumn() {
    return 0;
  }

  public String toString() {
    return getUIMessage();
  }

  /**
   * @return -1 if 'o' is null.
   */
  public int compareTo(IXMLParseIssue o) {
    if (o == null) {
      return -1;
    }
    // An issue without a location sorts after the other issue; otherwise ordering is left to
    // FileNameAndLineNumber.
    if (this.getFileNameAndLineNumber() == null) {
      return 1;
    }
    return this.getFileNameAndLineNumber().compareTo(o.getFileNameAndLineNumber());
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof XMLParseIssue)) return false;

    XMLParseIssue that = (XMLParseIssue) o;

    // Node and cause take no part: issues match on attribute, arguments compared element by
    // element, key and resolved location.
    if (_attribute != null ? !_attribute.equals(that._attribute) : that._attribute != null) return false;
    if (!Arrays.equals(_messageArguments, that._messageArguments)) return false;
    if (!_messageKey.equals(that._messageKey)) return false;
    if (!ObjectUtils.equals(getFileNameAndLineNumber(), that.getFileNameAndLineNumber())) return false;

    return true;
  }

  public int hashCode() {
    int result = _messageKey.hashCode();
    result = 31 * result + (_messageArguments != null ? Arrays.hashCode(_messageArguments) : 0);
    result = 31 * result + (_attribute != null ? _attribute.hashCode() : 0);
    result = 31 * result + (getFileNameAndLineNumber() != null ? getFileNameAndLineNumber().hashCode() : 0);
    return result;
  }


  public ResourceKey getMessageKey() {
    return _messageKey;
  }

  public Object[] getMessageArgs() {
    return _messageArguments;
  }

  public String getConsoleMessage() {
    String retValue = getPlainMessage();

    // Source lines are read only when the location's file exists on disk, and an IOException while
    // reading is rethrown unchecked.
    if (getFileNameAndLineNumber() != null && getFileNameAndLineNumber().getFile().exists()) {
      try {
        MyLineBlock block = new MyLineBlock( getFileNameAndLineNumber().getLineNumber() + getIssueLine() );
        FileUtil.readLines( getFileNameAndLineNumber().getFile(), block  );
        String sourceLines = block.getSourceLines();
        // Null means no line was collected, for example when the file has fewer lines than the
        // start index, so no excerpt is appended.
        if ( sourceLines != null ) {
          retValue += PLDisplayKeys.Java_XML_ErrorIn.localize() + '\n';
          retValue += sourceLines;
        }
      } catch ( IOException e ) {
        throw new RuntimeException( e );
      }
    }

    return retValue;
  }

  /**
   * LineBlock callback that collects up to four consecutive lines starting at the issue line;
   * _sourceLines stays null until a line is taken.
   */
  private static class MyLineBlock implements LineBlock {

    private String _sourceLines;
    private int _currLine;
    private final int _firstLineToRead;

    private MyLineBlock( int cursorLine ) {
      _currLine = 0;
      _firstLineToRead = cursorLine == 0 ? 0 : cursorLine-1;
    }

    public boolean run( String line ) {
      if ( _currLine >= _firstLineToRead ) {
        if ( _sourceLines == null ) {
          _sourceLines = "";
        }
        _sourceLines += line + '\n';
      }
      _currLine++;
      // Returns false once the line at index _firstLineToRead + 3 has been taken; with start index
      // 9 that happens after index 12.
      return _currLine <= _firstLineToRead + 3; // Read four lines total
    }

    public String getSourceLines() {
      return _sourceLines;
    }
  }

  /**
   * Plain message that includes line # and column #.
   */
  public String getPlainMessage() {
    String retValue = getUIMessage();
    if (getFileNameAndLineNumber() != null) {
      retValue += "\n"+ PLDisplayKeys.Java_XML_ErrorAt.localize( getFileNameAndLineNumber().getFileName(), getFileNameAndLineNumber().getLineNumber() + getIssueLine(),  getIssueColumn());
    }
    return retValue;
  }

  /**
   * Returns a localized String representing this parse issue.
   */
  public String getUIMessage() {
    String retValue;
    // A non-empty attribute adds a localized prefix, chosen by whether the runtime class is a
    // warning or an error; no attribute gives an empty prefix.
    if ( getAttribute() != null && !StringUtils.isEmpty( getAttribute() ) ) {
      if ( this instanceof XMLParseWarning ) {
        retValue = CommonServices.getGosuLocalizationService().localize( PLDisplayKeys.Java_Web_PCFVerification_Base_WarningOnAttribute, new Object[] {getAttribute()} );

      }
      else {
        retValue = CommonServices.getGosuLocalizationService().localize( PLDisplayKeys.Java_Web_PCFVerification_Base_ErrorOnAttribute, new Object[] {getAttribute()} );
      }
    }
    else {
      retValue = "";
    }
    // If the localization service throws IllegalStateException, the raw key and arguments are used
    // instead, so key K with arguments a and b yields "K, a, b".
    try {
      retValue += CommonServices.getGosuLocalizationService().localize( _messageKey, _messageArguments );  
    }
    catch( IllegalStateException x ) {
      // Localization is unavailable; fall back to the key and the raw arguments.
      StringBuilder buf = new StringBuilder( 256 );
      buf.append( _messageKey.getKey() );
      if ( _messageArguments != null ) {
        for( Object arg: _messageArguments ) {
          buf.append( ", " );
          buf.append( arg.toString() );
        }
      }
      retValue += buf.toString();
    }
    return retValue;
  }


  /**
   * Returns an unlocalized String representing this parse issue.
   */
  public String getUnlocalizedMessage() {
    // Builds the same shape as the fallback in getUIMessage without any localization service, led
    // by a fixed notice and using fixed English attribute text.
    String retValue = "Error occurred during localization initialization! ";
    if ( getAttribute() != null && !StringUtils.isEmpty( getAttribute() ) ) {
      if ( this instanceof XMLParseWarning ) {
        retValue += GWMessageFormat.format( "Warning on '{0}' attribute:", new String[] {getAttribute()} );

      }
      else {
        retValue += GWMessageFormat.format( "Error on '{0}' attribute:", new String[] {getAttribute()} );
      }
    }
    else {
      retValue += "";
    }
    StringBuilder buf = new StringBuilder();
    buf.append( _messageKey.getKey() );
    if ( _messageArguments != null ) {
      for( Object arg: _messageArguments ) {
        buf.append( ", " );
        buf.append( arg.toString() );
      }
    }
    retValue += buf.toString();
    return retValue;
  }
}
