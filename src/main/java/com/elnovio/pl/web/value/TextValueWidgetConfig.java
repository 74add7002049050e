/*
 * Holds the settings a TextValueWidget reads: rows, maximum characters, entries, spell checking,
 * input-mask and regex expressions, the autocomplete handler and its argument ids, and the
 * encryption-mode expression. Setters fill these from the page definition. After compilation,
 * onVerifyAfterDefnCompile checks that the autocomplete argument ids resolve, and onPrecompile
 * installs the encryption test that the widget later invokes with itself as context.
 * initFromOtherElement copies the autocomplete settings from another text config.
 */
package com.elnovio.pl.web.value;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.TopLevelPCFClassInfoProviderConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.JavaMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.find.PCFElementConfigByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigByIdAndClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.render.DataType;

import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.TypeSystem;

import org.apache.commons.lang.StringUtils;

public class TextValueWidgetConfig extends ValueWidgetConfig
{
  private static final int DEFAULT_NUM_ROWS = 1;
  public static final int  UNLIMITED_MAX_CHARS = 0;
  public static final int     DEFAULT_NUM_ENTRIES = -1;

  private int _numRows = DEFAULT_NUM_ROWS;
  /**
   * 0 means no limit at the widget level, and TextValueWidget.getMaxChars then uses the data-type
   * length.
   */
  private int _maxChars = UNLIMITED_MAX_CHARS;
  private int _numEntries = DEFAULT_NUM_ENTRIES;
  private boolean _checkSpelling;
  /**
   * Evaluated by the widget with itself as context. The widget treats a null result from the
   * getters as not set.
   */
  private NoArgExpression _inputMask = new NoArgExpressionAsString( this, "inputMask" );
  private NoArgExpression _regex = new NoArgExpressionAsString( this, "regex" );
  private int _autocompleteChars = 0;
  /**
   * Whatever the page definition sets here is replaced in onPrecompile by a Java call.
   */
  private NoArgExpression _isInEncryptionMode = new NoArgExpression( this, "isInEcryptionMode", Boolean.class.getName() );

  public TextValueWidgetConfig()
  {
    super();
    // Makes TextValueWidget the element class for this config.
    setElementClass( TextValueWidget.class );
  }

  private final NoArgExpression _autoComplete  = new NoArgExpression( this, "autoComplete", "gw.api.contact.AutocompleteHandler" );
  private String[] _autoCompleteArgIds;

  public void setAutoComplete( String autoComplete ) {
    _autoComplete.set( autoComplete );
  }

  public void setAutoComplete( BaseMethodCall autoComplete )
  {
    _autoComplete.set(autoComplete); 
  }

  public BaseMethodCall getAutoComplete()
  {
    return _autoComplete.get();
  }

  public String[] getAutoCompleteArgIds()
  {
    return _autoCompleteArgIds;
  }

  public void setAutoCompleteArgIds( String value )
  {
    // Null or empty input leaves any earlier ids in place. Otherwise the value is split on commas,
    // so 'city,zip' gives ['city','zip'] and empty tokens are dropped.
    if( !StringUtils.isEmpty( value ) )
    {
      _autoCompleteArgIds = StringUtils.split( value, ',');
    }
  }

  public void setAutoCompleteArgIds( String[] value )
  {
    // Stores the array reference as given. initFromOtherElement passes the other config's array
    // here, so both configs share one array.
    _autoCompleteArgIds = value;
  }

  public void setNumRows(int numRows) {
    _numRows = numRows;
  }

  public void setMaxChars(int maxChars) {
    _maxChars = maxChars;
  }

  public void setCheckSpelling(boolean checkSpelling) {
    _checkSpelling = checkSpelling;
  }

  public void setNumEntries(int numEntries) { _numEntries = numEntries; }

  public void setInputMask(String inputMask) { _inputMask.set( inputMask ); }

  public void setRegex(String regex) { _regex.set( regex ); }

  public void setAutoCompleteTriggerChars( int chars ) { _autocompleteChars = chars; }

  public int getNumEntries() { return _numEntries; }
  public int getNumRows() {
    return _numRows;
  }
  public int getMaxChars() {
    return _maxChars;
  }
  public boolean isCheckSpelling() {
    return _checkSpelling;
  }
  public BaseMethodCall getInputMask() { return _inputMask.get(); }
  public BaseMethodCall getRegex() { return _regex.get(); }
  public int getAutocompleteChars() { return _autocompleteChars; }

  @Override
  public void initFromOtherElement( PCFElementConfig other )
  {
    super.initFromOtherElement( other );

    if( other instanceof TextValueWidgetConfig )
    {
      TextValueWidgetConfig otherConfig = (TextValueWidgetConfig) other;
      // Only the autocomplete expression and its argument ids are copied by this class.
      setAutoComplete( otherConfig.getAutoComplete() );
      setAutoCompleteArgIds( otherConfig.getAutoCompleteArgIds() );
    }
  }
  @Override
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl ctx )
  {
    super.onVerifyAfterDefnCompile( ctx );

    String[] argIds = getAutoCompleteArgIds();
    if( argIds != null )
    {
      // Argument ids without an autocomplete expression produce only a warning.
      if( getAutoComplete() == null )
      {
        ctx.addWarning( this,
                        PLDisplayKeys.Java_Web_PCFVerification_TextValueWidget_AutoCompleteArgIdsHasNoAffect);
      }
      else
      {
        // Each id must name a ValueWrapperWidgetConfig somewhere under the top-level ancestor. An
        // id that does not resolve adds an error naming the id, that top element and its class.
        for( String argId : argIds )
        {
          PCFElementConfig topElement =
                  PCFElementConfigFindUtil.findAncestor(this,
                                                        new PCFElementConfigByClassCriteria(
                                                                TopLevelPCFClassInfoProviderConfig.class ) );
          PCFElementConfig elem =
                  PCFElementConfigFindUtil.findDescendent(
                          topElement,
                          new PCFElementConfigByIdAndClassCriteria(
                                  argId,
                                  ValueWrapperWidgetConfig.class ) );
          if( elem == null )
          {
            ctx.addError(
                    this,
                    PLDisplayKeys.Java_Web_PCFVerification_TextValueWidget_InvlalidAutoCompleteArgIds,
                    argId, topElement, topElement.getClass() );
          }
        }
      }
    }
  }

  @Override
  protected void onPrecompile()
  {
    super.onPrecompile();
    // The installed call returns true only when the widget's property is an entity property
    // flagged as encrypted. ctx is cast to TextValueWidget, so it must be called with the widget.
    _isInEncryptionMode.set( new JavaMethodCall( new IMethodCallHandler()
    {
      @Override
      public Object handleCall( Object ctx, Object... args )
      {
        IPropertyInfo iPropertyInfo = ((TextValueWidget)ctx).getPropertyInfo();
        return iPropertyInfo instanceof IEntityPropInfoInternal && ((IEntityPropInfoInternal) iPropertyInfo).isEncrypted();
      }
    } ) );
  }

  @Override
  public DataType getWidgetDataType() {
    // Numeric value types map to decimal, single-row fields map to text, and all other fields map
    // to wrappedText.
    DataType type = DataType.wrappedText;
    if (isValueNumericType()) {
      type = DataType.decimal;
    }
    else if (getNumRows() == 1) {
      type = getMaxChars() > 80 ? DataType.text : DataType.text;
    }
    return type;
  }

  protected boolean isValueNumericType()
  {
    return TypeSystem.isNumericType( getValueType() );
  }

  /**
   * Returns null here, so TextValueWidget renders its default mask string for encrypted values.
   */
  public BaseMethodCall getEncryptionExpression() { return null; }
  public BaseMethodCall isInEncryptionMode() {
    return _isInEncryptionMode.get();
  }
}
