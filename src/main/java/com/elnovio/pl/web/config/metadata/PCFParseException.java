/*
 * Wraps a Gosu ParseException raised while verifying a PCF element. It records the element's XML
 * node, its file and line, the attribute being parsed, and the offsets between PCF lines and the
 * embedded Gosu. The constructor recognises a few known failure shapes and stores a SpecialMessage
 * with its details. The inner HeavyUIMessage later turns that into localized text prefixed by the
 * attribute, falling back to the wrapped exception's own message, and a caller-supplied text
 * replaces all of this through LightUIMessage. Equality and hashing use the UI message plus file
 * and line, while ordering uses file and line alone.
 */
package com.elnovio.pl.web.config.metadata;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.config.VerificationException;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;
import com.elnovio.pl.web.listview.cell.HeaderCellValueWidgetConfig;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;
import com.elnovio.pl.web.symbol.RequireElementConfig;

import gw.config.CommonServices;
import gw.lang.parser.exceptions.DoesNotOverrideFunctionException;
import gw.lang.parser.exceptions.ParseException;
import gw.lang.parser.exceptions.SymbolNotFoundException;
import gw.lang.parser.exceptions.WrongNumberOfArgsException;
import gw.lang.parser.resources.Res;
import gw.lang.reflect.IType;
import gw.pl.util.StringUtil;
import gw.xml.FileNameAndLineNumber;
import gw.xml.parser2.IXMLParseError;
import gw.xml.parser2.IXMLParseIssue;
import gw.xml.parser2.PLXMLNode;

import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

public class PCFParseException extends ParseException implements VerificationException, IXMLParseError
{
  /**
    * Additional value to add to line reporting offset for properties in gosu.  This is needed because of embedded newlines as well as offsets for location of encapsulated gosu text
    * Invariant - example: if you're looking at the clauseInfo for page
    *               ---------------------------------------------------------
    *               9:                       mode="ReferredTo"
    *               10:                     clauseInfo="#Referral.clauseName"
    *               11:                     context="pendingReferral"
    *               ----------------------------------------------------------
    *             then the offset from the xml file to the gosu file is 9 (line 10 in the PCF is line 1 in the gosu)
    */
  private String _expectTypes;
  private String _gotTypes;
  private int _lineReportingOffset;
  private PLXMLNode _node;
  private FileNameAndLineNumber _fileNameAndLineNumber;
  /**
   * Holds the caller's offset for the attribute text, returned by getLineNumberOffset and kept
   * apart from the Gosu reporting offset.
   */
  private int _lineNumberOffset;
  private String _attribute;
  /**
   * Set only by the constructor when it recognises a failure shape; a null value makes
   * HeavyUIMessage fall back to the superclass text.
   */
  private SpecialMessage _msg;
  private String _msgDetails;
  /**
   * _expected and _actual hold argument counts read from message args 1 and 2 of the wrapped
   * exception.
   */
  private int _expected;
  private int _actual;

  /**
   * A null other issue returns -1, and a receiver without a file and line returns 1, so both end
   * up last in an ascending sort. Otherwise the FileNameAndLineNumber ordering decides.
   */
  @Override
  public int compareTo( IXMLParseIssue o )
  {
    if( o == null )
    {
      return -1;
    }
    
    if( getFileNameAndLineNumber() == null )
    {
      return 1;
    }
    
    return getFileNameAndLineNumber().compareTo( o.getFileNameAndLineNumber() );
  }
  
  private enum SpecialMessage
  {
    NO_ENTRY_POINT_FOUND,
    CANT_SHOW_ICON_IN_HEADER, 
    WRONG_NUMBER_OF_REQUIRES, 
    WRONG_TYPE_OF_REQUIRES, 
    BAD_DEF_EXPRESSION, 
    WRONG_NUMBER_ENTRY_POINT_PARAMS
  }

  /**
   * Builds exactly like the main constructor, then installs fixed text, so any SpecialMessage it
   * found is no longer used by getUIMessage.
   */
  public PCFParseException( PCFElementConfig config, String attribute, int offset, int gosuLineOffset, ParseException e, String uiMessage )
  {
    this( config, attribute, offset, gosuLineOffset, e );
    // Replaces the HeavyUIMessage assigned by the field initializer, which runs before this
    // constructor body.
    this.uiMessage = new LightUIMessage(uiMessage);
  }

  public PCFParseException( PCFElementConfig config, String attribute, int offset, int gosuLineOffset, ParseException e )
  {
    // A null config leaves both node and location null, which puts this exception last in
    // compareTo.
    super( e );
    _node = config == null ? null : config.getXMLNode();
    _fileNameAndLineNumber = config == null ? null : config.getFileAndLineNumber();
    _lineNumberOffset = offset;
    _lineReportingOffset = gosuLineOffset;
    _attribute = attribute;

    // Message keys are compared by reference. The branches are exclusive, so only the first
    // matching shape is recorded.
    if( e.getMessageKey() == Res.MSG_WRONG_NUMBER_OF_ARGS_FOR_METHOD_ON_CLASS )
    {
      String firstArg = StringUtil.asStringOrEmpty( e.getMessageArgs()[0] );
      // Only a method named exactly createDestination qualifies; message arg 1 is kept as the
      // detail shown in the NO_ENTRY_POINT_FOUND text.
      if( firstArg.equals("createDestination") )
      {
        // Update the explanation to include the entry point name
        _msg = SpecialMessage.NO_ENTRY_POINT_FOUND;
        _msgDetails = StringUtil.asStringOrEmpty( e.getMessageArgs()[1] );
      }
    }
    else if ( e.getMessageKey() == Res.MSG_WRONG_NUMBER_OF_ARGS_TO_FUNCTION )
    {
      String firstArg = StringUtil.asStringOrEmpty( e.getMessageArgs()[0] );
      // Uses startsWith, so a signature such as createDestination(String) also qualifies. Message
      // args 1 and 2 are cast to Integer as the expected and actual counts.
      if ( firstArg.startsWith("createDestination") )
      {
        _msg = SpecialMessage.WRONG_NUMBER_ENTRY_POINT_PARAMS;
        _expected = (Integer) e.getMessageArgs()[1];
        _actual = (Integer) e.getMessageArgs()[2];
      }      
    }
    else if ( e.getStateSource() != null && e.getStateSource().contains( ".createDestination(" ) ) {
      // Removing unneeded pcf. prefix from the error message
      String stateSource = e.getStateSource();
      // Keeps the text before .createDestination( without any leading pcf., then the text from the
      // opening parenthesis onward. For example, pcf.ClaimSummary.createDestination(claim) becomes
      // ClaimSummary(claim). No _msg is set, so the rewritten source feeds the superclass message.
      e.setStateSource( stateSource.substring( stateSource.startsWith( "pcf." ) ? "pcf.".length() : 0, stateSource.indexOf( ".createDestination(" ) ) +
          stateSource.substring( stateSource.indexOf( ".createDestination(" ) + ".createDestination".length() ) );
    }
    else if (e instanceof SymbolNotFoundException && config instanceof HeaderCellValueWidgetConfig && "icon".equals(attribute))
    {
      // The icon error is rewritten only when the missing symbol equals the entry name of the
      // nearest enclosing iterator; the reported attribute then becomes showHeaderIcon.
      IteratorWidgetConfig iterator = PCFElementConfigFindUtil.findAncestor(config, IteratorWidgetConfig.class);
      if (iterator != null && ObjectUtils.equals(iterator.getEntryName(), e.getMessageArgs()[0]))
      {
        _msg = SpecialMessage.CANT_SHOW_ICON_IN_HEADER;
        _attribute = "showHeaderIcon";
      }
    }
    else if ( (e instanceof WrongNumberOfArgsException) && config instanceof RequireElementConfig && StringUtil.startsWithIgnoreCase( e.getMessageArgs()[0].toString(), "onEnter(" ) )
    {
      // Applies to require elements whose onEnter( call received the wrong number of arguments;
      // the counts come from message args 1 and 2.
      _msg = SpecialMessage.WRONG_NUMBER_OF_REQUIRES;
      _expected = (Integer)e.getMessageArgs()[1];
      _actual = (Integer)e.getMessageArgs()[2];
    }
    else if ( e instanceof DoesNotOverrideFunctionException && config instanceof SectionWidgetConfig &&
             (StringUtil.startsWithIgnoreCase( e.getMessageArgs()[0].toString(), "onEnter" ) ||
              StringUtil.startsWithIgnoreCase( e.getMessageArgs()[0].toString(), "refreshVariables" )) )
    {
      // The section's own signature types and those of its modal base config are each joined with
      // a comma and a space, so the message can show expected against actual.
      _msg = SpecialMessage.WRONG_TYPE_OF_REQUIRES;
      SectionWidgetConfig sectionConfig = (SectionWidgetConfig)config;
      List<IType> types = sectionConfig.getSignature();
      List<IType> baseTypes = sectionConfig.getModalBaseConfig().getSignature();
      _expectTypes = StringUtil.join( ", ", baseTypes ).toString();
      _gotTypes = StringUtil.join( ", ", types ).toString();
    }
    else if (config instanceof PanelRefWidgetConfig && "def".equals(attribute))
    {
      _msg = SpecialMessage.BAD_DEF_EXPRESSION;
      // The def shown to the user is the shared section id followed by (). When a
      // wrong-argument-count message names a Gosu function, that name is replaced by this def in
      // the plain message.
      String def = ((PanelRefWidgetConfig)config).getSharedSectionId() + "()";
      if (e instanceof WrongNumberOfArgsException && e.getMessageArgs() != null && e.getMessageArgs().length > 0)
      {
        String gosuFunction = e.getMessageArgs()[0].toString();
        _msgDetails = gosuFunction == null ? e.getPlainMessage() : e.getPlainMessage().replace( gosuFunction, def );
      }
      else if (e.getMessageKey() == Res.MSG_EXPECTING_TYPE_NAME)
      {
        // A missing type name is reported as a does-not-exist error naming the shared section id.
        _msgDetails = formatError( PLDisplayKeys.Java_Web_PCFVerification_Base_DoesNotExist, ((PanelRefWidgetConfig)config).getSharedSectionId());
      }
      else
      {
        _msgDetails = e.getPlainMessage();
      }
    }
  }

  /**
   * Two exceptions are equal when their UI messages and locations match, so repeated reports of
   * one problem at one place collapse in hash-based sets.
   */
  public boolean equals( Object obj )
  {
    if( !(obj instanceof PCFParseException) )
    {
      return false;
    }
    PCFParseException ex = (PCFParseException) obj;
    return getUIMessage().equals( ex.getUIMessage()) && ObjectUtils.equals( getFileNameAndLineNumber(), ex.getFileNameAndLineNumber() );
  }

  public int hashCode()
  {
    // Uses the same fields as equals; a null location contributes 0.
    int result = getUIMessage().hashCode();
    result = 31 * result + ( getFileNameAndLineNumber() == null ? 0 : getFileNameAndLineNumber().hashCode() );
    return result;
  }

  public int getLineNumberOffset()
  {
    return _lineNumberOffset;
  }

  public PLXMLNode getNode()
  {
    return _node;
  }

  public FileNameAndLineNumber getFileNameAndLineNumber()
  {
    return _fileNameAndLineNumber;
  }

  /**
   * Requires a node, and _node is null when the exception was built with a null config.
   */
  public String getElementName()
  {
    return getNode().getElementName();
  }

  public String getAttribute()
  {
    return _attribute;
  }

  @Override
  public int getIssueLine()
  {
    return getLine();
  }

  @Override
  public int getIssueColumn()
  {
    return getColumn();
  }

  /**
   * Starts out as the computed message; only the constructor that takes a uiMessage argument swaps
   * in fixed text.
   */
  private UIMessage uiMessage = new HeavyUIMessage();

  private interface UIMessage
  {
    String getUIMessage();
  }

  /**
   * Returns the text given at construction unchanged.
   */
  private class LightUIMessage implements UIMessage {

    private String uiMessage;

    private LightUIMessage( String uiMessage )
    {
      this.uiMessage = uiMessage;
    }

    public String getUIMessage()
    {
      return this.uiMessage;
    }
  }

  private class HeavyUIMessage implements UIMessage {

    /**
     * When an attribute is set, the message starts with a localized note naming it. The special
     * message or the superclass text is then appended.
     */
    public String getUIMessage()
    {
      String retValue;
      if( getAttribute() != null && !StringUtils.isEmpty(getAttribute()))
      {
        retValue = CommonServices.getGosuLocalizationService().localize(PLDisplayKeys.Java_Web_PCFVerification_Base_ErrorOnAttribute, getAttribute());
      }
      else
      {
        retValue = "";
      }
      if( _msg != null )
      {
        switch(_msg)
        {
          case NO_ENTRY_POINT_FOUND:
            retValue += formatError(PLDisplayKeys.Java_Web_PCFVerification_Location_WrongNumberOfArguments, _msgDetails);
            break;

          case WRONG_NUMBER_ENTRY_POINT_PARAMS:
            retValue += formatError(PLDisplayKeys.Java_Web_PCFVerification_Location_WrongNumberOfArgumentsWithExpected, _expected, _actual);
            break;

          case CANT_SHOW_ICON_IN_HEADER:
            retValue += formatError(PLDisplayKeys.Java_Web_PCFVerification_HeaderCellValueWidget_CantShowIcon);
            break;
          
          case WRONG_NUMBER_OF_REQUIRES:
            retValue += formatError(PLDisplayKeys.Java_Web_PCFVerification_SectionWidget_InvalidModeParameters, _expected, _actual);
            break;
          
          case WRONG_TYPE_OF_REQUIRES:
            retValue += formatError(PLDisplayKeys.Java_Web_PCFVerification_SectionWidget_InvalidRequiresType, _expectTypes, _gotTypes);
            break;
          
          case BAD_DEF_EXPRESSION:
            // These details were already formatted in the constructor, so they are appended as
            // they are.
            retValue += _msgDetails;
            break;

          default:
            // Reached only if a SpecialMessage value has no case here; each of the six current
            // values has one.
            throw new IllegalArgumentException("Special verification message handling for " + _msg + " not defined.");
        }
      }
      else
      {
        // The qualified super call reaches ParseException's own getUIMessage, because an
        // unqualified call would resolve to this inner method itself.
        retValue += PCFParseException.super.getUIMessage();
      }
      return retValue;
    }
  }

  /**
   * Delegates to whichever UIMessage is installed; equals and hashCode both depend on this result.
   */
  public String getUIMessage()
  {
    return uiMessage.getUIMessage();
  }

  @Override
  public int getLineReportingOffset()
  {
    return _lineReportingOffset;
  }
}
