/*
 * Backs a text input: it validates the submitted string, works out the character limit, client
 * regex and input mask from the widget config and the bound property's data type, masks encrypted
 * values on output, and answers autocomplete AJAX requests. Every setting is read through
 * getTextValueWidgetConfig, which casts the compiled element to TextValueWidgetConfig. Validation
 * runs these steps in order, and each failure throws: the configured regex, the data-type format
 * check, the subclass hook, a numeric parse, and then ValueWidget's own check. The autocomplete
 * argument widgets, their render ids and the handler are each resolved on first use and kept on
 * the instance.
 */
package com.elnovio.pl.web.value;

import com.google.common.collect.Iterables;
import com.elnovio.commons.util.PerlUtil;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.NumberFormatUtil;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementByIdAndClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.pcftemplate.TemplateValueWidget;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.AJAXResponseUtil;
import com.elnovio.pl.web.widget.Widget;

import gw.api.contact.AutocompleteHandler;
import gw.api.contact.AutocompleteResult;
import gw.datatype.DataTypeException;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.datatype.IPresentableDataType;
import gw.lang.reflect.IPropertyInfo;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collections;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TextValueWidget extends ValueWidget
{
  public final static int DEFAULT_NUM_ROWS = 1;
  public final static int DEFAULT_NUM_COLS = 30;
  /**
   * A config value of 0 means the widget sets no limit of its own, so getMaxChars uses the
   * data-type length alone.
   */
  public final static int  UNLIMITED_MAX_CHARS = 0;
  public final static int DEFAULT_NUM_ENTRIES = -1;

  /**
   * When this key is present in an AJAX request, renderAJAXResponse takes the autocomplete path.
   * AC_ADDITIONAL_ARGS names the optional string that holds a JSON array of extra arguments.
   */
  public final static String TEXT_SO_FAR = "textSoFar";
  final static String AC_ADDITIONAL_ARGS = "additionalArgs";

  /**
   * Created by getAutoCompleter on first use and reused for every later request on this instance.
   */
  private AutocompleteHandler _autocompleteHandler;
  /**
   * Holds the comma-joined render ids of the autocomplete argument widgets once
   * getAutoCompleteArgIds has built them.
   */
  private String _autoCompleteArgIds;
  /**
   * One slot per configured id, in the same order. A slot is null when its id names this widget
   * itself or when no matching widget is found.
   */
  private ValueWidget[] _autoCompleteArgWidgets;

  /**
   * JSON field names for each autocomplete result: the value put into the field and the text shown
   * in the suggestion list.
   */
  public static final String AUTO_COMPLETE_VALUE_FIELD = "text";
  public static final String AUTO_COMPLETE_TEXT_FIELD = "listText";

  /**
   * Rendered in place of a non-null encrypted value when the config supplies no encryption
   * expression.
   */
  static final String DEFAULT_ENCRYPTION_STRING = "******";

  public TextValueWidget(TextValueWidgetConfig config)
  {
    super(config);
  }

  //Validates and converts String after round-trip to server
  @Override
  public void validateValue(String currentValueAsString) throws UserDisplayableException 
  {
    // In encryption mode, unless the request set a value, every check below is skipped, including
    // the numeric parse and the superclass validation.
    if (isInEncryptionMode() && !isValueFromRequestSet())
    {
      return;
    }
    IPropertyInfo pi = getPropertyInfo();        
    if (pi != null )
    {
      // The regex check runs only when a property is bound. A missing or empty configured regex
      // skips it.
      String sRegex = getRegexFromWidgetConfig();
      if (!StringUtils.isEmpty( sRegex ))
      {
        if (!PerlUtil.instance().matches(currentValueAsString,sRegex))
          throw new UserDisplayableException( PLDisplayKeys.Java_Web_Validation_StepOff_InvalidValue );
      }
      IDataType dataType = DataTypes.get(pi);
      if (dataType!=null)
      {
        // When the data type does not validate on set, the widget's own validate-on-set flag is
        // turned off and no format check is done here.
        if (dataType.asConstrainedDataType().isValidateOnSet())
          doFieldFormatCheck( currentValueAsString, dataType, pi );
        else
          setValidateOnSet(false);
      }
      
      // A DataTypeException from the subclass hook marks the widget as failed before it is
      // rethrown as a user-facing error.
      try {
        doAdditionalFieldFormatValidation(pi, currentValueAsString);
      }
      catch(DataTypeException dtex)
      {
        setValidationFailed(true);
        throwUserDisplayableException( dtex ); 
      }
    }

    // Runs even when no property is bound, because the numeric test uses the config's value type.
    if (getTextValueWidgetConfig().isValueNumericType())
    {
      parseNumber(currentValueAsString); //Just to fire error if not parseable into a number
    }
    // Reached only when every check above passed, since each failure throws.
    super.validateValue(currentValueAsString);
  }

  /**
   * Parses {@code valueAsString} into a number, and returns the number.
   * If the string can't be parsed into a number, an error is displayed.
   * @param valueAsString The input string which is supposed to represent a number
   * @return The number represented by the string
   */
  protected final BigDecimal parseNumber(String valueAsString) {
    // On a ConversionException the failure flag is set first, so the widget is marked invalid
    // before the localized error is thrown.
    try {
      return NumberFormatUtil.parse(valueAsString);
    } catch (ConversionException e) {
      setValidationFailed(true);
      throw new UserDisplayableException(fixErrorMessage().trim(), e);
    }
  }

  // Builds the localized "not a decimal" error message.
  private String fixErrorMessage() {
    return PLDependencies.getLanguages().getProperty("Java.Validation.Number.NotADecimal", Iterables.toArray(Iterables.concat(Collections.singleton("")), Object.class));
  }

  /**
   * Perform the main field format check by calling into the entity/business type.
   * @param valueAsString The value to check format on
   * @param dataType our datatype resulting from DataTypes.get()
   * @param field The entity prop info/bean prop info for the field being edited
   */
  private void doFieldFormatCheck( String valueAsString, IDataType dataType, IPropertyInfo field )
  {
    // Only check the format of non-blank input that differs from the input mask.
    String sInputMask = getInputMask();
    // Blank input, and input equal to the mask itself (for example an untouched '##-##'), is not
    // checked.
    if (!StringUtils.isBlank( valueAsString ) && !valueAsString.equals( sInputMask ))
    {
      try
      {
        Object owner = getValueOwner();
        dataType.asConstrainedDataType().validateUserInput(owner, getPropertyInfo(), valueAsString);
      }
      catch (DataTypeException e)
      {
        throwUserDisplayableException( e );
      }
    }
  }

  /**
   * Always throws. With a display key, the message comes from the language properties, filled with
   * the key's arguments. Without one, the exception's localized message is used.
   */
  private void throwUserDisplayableException(DataTypeException e) {
    if (e.getDisplayKey() != null) {
      // Get the error message. We make a call to getLanguages().getProperty() directly here because we want 
      // the UserDisplayableException to use the message itself, not the message key.
      String errorMessage = PLDependencies.getLanguages().getProperty(e.getDisplayKey(), Iterables.toArray(Iterables.concat(Collections.singleton(""), e.getDisplayKeyArgs()), Object.class));
      throw new UserDisplayableException(errorMessage.trim());
    }
    else {
      throw new UserDisplayableException(e.getLocalizedMessage());
    }
  }

  /**
   * Allows controllers that use this renderer to do more format checking than the basic storeable type regex check.
   * @param pi The underlying property corresponding to this text field.
   * Any validation issues should be reported by throwing a UserDisplayableException.
   */
  protected void doAdditionalFieldFormatValidation( IPropertyInfo pi, String sValueAsStringSetByClient ) {
  }

  /////////////////////////////////////
  // AutoCompletion related methods

  public final boolean hasAutoCompleter() {
    // True when the config defines an autocomplete expression. getAutoCompleter invokes that
    // expression without a null check, so call it only when this returns true.
    return getTextValueWidgetConfig().getAutoComplete() != null;
  }

  //Note: if calling this after building html response the autoComplete id might not be right
  public String getAutoCompleteArgIds(RenderContext context)
  {
    // Only a non-null result is kept, so when no argument ids are configured this recomputes on
    // each call and returns null.
    if( _autoCompleteArgIds == null ) {
      Widget[] awArgs = getAutoCompleteArgWidgets();
      if( awArgs != null )
      {
        String aIds[] = new String[ awArgs.length ];
          for (int i = 0; i < awArgs.length; i++) {
              Widget rtb = awArgs[i];
              // A null slot gives a null id, which StringUtils.join writes as an empty entry, so
              // positions stay aligned with the configured ids. For example, slots [null, zip]
              // give ',' followed by zip's render id.
              aIds[i] = rtb == null ? null : rtb.getRenderId(context);
          }
        return _autoCompleteArgIds = StringUtils.join(aIds, ',');
      }
    }
    return _autoCompleteArgIds;
  }

  ValueWidget[] getAutoCompleteArgWidgets()
  {
    // Resolved once per instance. Later changes to the surrounding widget tree are not picked up.
    if (_autoCompleteArgWidgets == null)
    {
      String[] ids = getTextValueWidgetConfig().getAutoCompleteArgIds();
      if (ids != null)
      {
        _autoCompleteArgWidgets = new ValueWidget[ids.length];
        for (int i = 0; i < ids.length; i++)
        {
          String id = ids[i];

          // An id equal to this widget's own id maps to null rather than to itself, and
          // renderAJAXResponse then passes null in that position.
          _autoCompleteArgWidgets[i] = (getId().equals(id)) ? null : findMatchingWidgetByArgId( id );          

          // A template wrapper is replaced by the value widget it holds, so convertValueFromString
          // is called on the inner field.
          if (_autoCompleteArgWidgets[i] instanceof TemplateValueWidget)
          {
            _autoCompleteArgWidgets[i] =  ( (TemplateValueWidget) _autoCompleteArgWidgets[i]).getValueWidget();
          }
        }
      }
    }
    return _autoCompleteArgWidgets;
  }

  private ValueWidget findMatchingWidgetByArgId( String shortId )
  {
    PCFElementByIdAndClassCriteria match =
            new PCFElementByIdAndClassCriteria( shortId, ValueWidget.class );
    ValueWidget argWidget = null;
    // Searches first below the nearest ancestor that meets the reflection-boundary criteria. The
    // location is searched only when there is no such ancestor or nothing matches under it.
    PCFElement elem = PCFElementFindUtil.findAncestor( this,
                                                       PCFElementByClassCriteria.REFLECTION_BOUNDARY );
    if( elem != null )
    {
      argWidget = (ValueWidget) PCFElementFindUtil.findDescendent( elem, match );
    }
    if( argWidget == null )
    {
      // Fall back to searching from the location
      argWidget = (ValueWidget) PCFElementFindUtil.findDescendent(
              getLocation(), match );
    }
    return argWidget;
  }

  //Handles autocomplete requests carrying 'textSoFar'
  @Override
  @SuppressWarnings({ "unchecked" })
  public void renderAJAXResponse(RenderContext context, JSONObject reqOuterObj) throws IOException
  {
    if( reqOuterObj.has( TEXT_SO_FAR ) ) {
      // The value is cast to String, so the request must send textSoFar as a JSON string.
      String textSoFar = (String) reqOuterObj.get( TEXT_SO_FAR );
      Object[] args = null;
      if( reqOuterObj.has( AC_ADDITIONAL_ARGS ) )
      {
        // The value is a string that holds a JSON array, parsed below. Its entries line up by
        // index with getAutoCompleteArgWidgets.
        String additionalArgs = (String) reqOuterObj.get( AC_ADDITIONAL_ARGS );
        ValueWidget[] argWidgets = getAutoCompleteArgWidgets();
        try
        {
          JSONArray reqArgs = new JSONArray( additionalArgs );
          assert argWidgets.length == reqArgs.length();
          args = new Object[reqArgs.length()];
          for( int iArg = 0; iArg < args.length; iArg++ )
          {
              Object requestedArg = reqArgs.get(iArg);
            // Each raw entry is turned into a string and converted by the widget at the same
            // index, and a null widget slot passes null. For example, entries ["94105", 3] with
            // widgets [zip, null] give [zip's converted value, null].
            args[iArg] = argWidgets[ iArg ] == null ? null
                                             : argWidgets[ iArg ].convertValueFromString(
                                             requestedArg.toString() );
          }
        }
        catch( JSONException e )
        {
          // A malformed array writes an error response and skips the suggestion lookup entirely.
          AJAXResponseUtil.renderErrorMessage(context, "Invalid additional args for auto complete:", e, false);
          return;
        }
      }
      AutocompleteHandler autoCompleter = getAutoCompleter();
      AutocompleteResult[] results = autoCompleter.getSuggestions( textSoFar, args );
      // The response has the shape {results:[{text, listText, isFinal}], isComplete}. isComplete
      // is false while the handler reports that more results exist.
      JSONObject resObj = new JSONObject();
      JSONArray aResults = new JSONArray();
      for (AutocompleteResult result : results)
      {
        JSONObject oResult = new JSONObject();
        oResult.put(AUTO_COMPLETE_VALUE_FIELD, result.getText());
        oResult.put(AUTO_COMPLETE_TEXT_FIELD, result.getDisplayText());
        oResult.put("isFinal", result.isTerminal());
        aResults.put( oResult );
      }
      resObj.put("results", aResults);
      resObj.put("isComplete", !autoCompleter.moreResultsExist() );
      context.getOut().write(resObj.toString());
    }
    else {
      // Requests without textSoFar are handled by ValueWidget.
      super.renderAJAXResponse(context, reqOuterObj);
    }
  }

  public AutocompleteHandler getAutoCompleter() {
    if (_autocompleteHandler == null) {
      // Invokes the configured expression with this widget as context and casts the result to
      // AutocompleteHandler.
      _autocompleteHandler = (AutocompleteHandler) getTextValueWidgetConfig().getAutoComplete().invoke( this );
    }
    return _autocompleteHandler;
  }

  public int getAutoCompleteTriggerChars() {
    return getTextValueWidgetConfig().getAutocompleteChars();
  }

  /**
   * Combines the config limit with the data-type length. Config 0 with length 60 gives 60, config
   * 100 with length 60 gives 60, and config 40 with length 60 gives 40. With no property, no data
   * type or no length, the config value is returned unchanged.
   */
  public int getMaxChars() {
    int maxChars = getTextValueWidgetConfig().getMaxChars();
    IPropertyInfo pi = getPropertyInfo();
    if (pi != null) {
      IDataType dt = DataTypes.get(pi);
      if (dt != null) {
        Integer dtMax = dt.asConstrainedDataType().getLength(getValueOwner(), pi);
        if (dtMax != null) {
          return maxChars == UNLIMITED_MAX_CHARS ? dtMax : Math.min(maxChars, dtMax);
        }
      }
    }
    return maxChars;
  }

  private TextValueWidgetConfig getTextValueWidgetConfig() {
    // Assumes the compiled element is a TextValueWidgetConfig. Any other type fails here with a
    // ClassCastException.
    return (TextValueWidgetConfig) getCompiledElement();
  }

  @Override
  public boolean isCheckSpelling() {
    // Spell checking is offered only when the config enables it and the field is both editable and
    // visible.
    return getTextValueWidgetConfig().isCheckSpelling() && isEditable(null) && isVisible();
  }

  public int getNumEntries() {
    return getTextValueWidgetConfig().getNumEntries();
  }

  public int getNumCols() {
    return getTextValueWidgetConfig().getNumCols();
  }

  public int getNumRows() {
    return getTextValueWidgetConfig().getNumRows();
  }

  private String getRegexFromWidgetConfig() {
    BaseMethodCall call = getTextValueWidgetConfig().getRegex();
    if (call != null) {
      return (String) call.invoke( this );
    }
    return null;
  }
  
  /**
   * Precedence is the configured regex, then the data type's own pattern, then a pattern derived
   * from the input mask. Returns null when none of these applies.
   */
  public String getRegex() {
    String sRegEx = getRegexFromWidgetConfig(); //support usual case of having the regex as an attr
    if (!StringUtils.isEmpty( sRegEx)) return sRegEx;

    IPresentableDataType dataTypePresentation = getDataTypePresentation();
    if(dataTypePresentation!=null)
    {     
      String pattern = dataTypePresentation.getRegexPattern( getValueOwner(), getPropertyInfo());
      if(!StringUtils.isEmpty(pattern)) return pattern;
    }

    // '#' is the placeholder unless the data type supplies one. The data type's placeholder is
    // used only when the mask is not overridden in config, and only its first character counts.
    char cPlaceHolderChar = '#';
    if (!hasInputMaskOverride() && getDataTypePresentation()!=null)
    {
      String p = getDataTypePresentation().getPlaceholderChar( getValueOwner(), getPropertyInfo());
      if (!StringUtils.isEmpty( p))
        cPlaceHolderChar = p.charAt(0);
    }
      
    sRegEx = inputMask2Regex( getInputMask(), cPlaceHolderChar); //attempt to derive regex from inputmask
    return sRegEx;
  }



  /**
   * Builds a regex by scanning the mask from right to left. Each placeholder becomes '.', and each
   * run of literal characters is escaped and, unless it starts the mask, made optional. For
   * example, '(###) ###-####' gives \(...(\) )?...(\-)?..... Returns null for an empty mask or one
   * without the placeholder.
   */
  static String inputMask2Regex( String sInputMask, char cPlaceHolderChar)
  {
    if(StringUtils.isEmpty(sInputMask) || !sInputMask.contains(cPlaceHolderChar + ""))
          return null;
      StringBuilder sb = new StringBuilder();
      StringBuilder sbChunk = new StringBuilder();

      for( int iChar = sInputMask.length()-1; iChar >= 0; iChar-- )
      {
        char ch = sInputMask.charAt(iChar);
        if( ch == cPlaceHolderChar )
        {
          sb.insert(0, '.');
        }
        else
        {
          sbChunk.insert( 0, ch );
          // A literal run ends when the scan reaches the start of the mask or the character before
          // it is a placeholder.
          if( iChar == 0 || sInputMask.charAt( iChar-1 ) == cPlaceHolderChar )
          {
            // Backslash-escapes regex metacharacters so the literal mask text matches itself.
            String sChunk = sbChunk.toString().replaceAll("([\\-\\[\\]\\/\\{\\}\\(\\)\\*\\+\\?\\.\\\\\\^\\$\\|])","\\\\$1");
            // Literal runs inside the mask become optional, so input without those separators
            // still matches. A literal run at the start of the mask stays required.
            if(iChar>0)
              sChunk = "(" + sChunk + ")?";
            sb.insert( 0, sChunk );
            sbChunk = new StringBuilder();
          }
        }

      }
      return sb.toString();
  }




  /**
   * Returns null when no property is bound or the property has no data type.
   */
  private IPresentableDataType getDataTypePresentation() {
    IPropertyInfo pi = getPropertyInfo();
    if (pi != null) {
      IDataType dt = DataTypes.get(pi);
      if (dt != null) {
        return dt.asPresentableDataType();
      }
    }
    return null;
  }

  public String getInputMask() {
    // An input mask set in config always wins over the data type's mask.
    BaseMethodCall call = getTextValueWidgetConfig().getInputMask();
    if (call == null) {
      IPresentableDataType dts = getDataTypePresentation();
      return dts == null ? null : dts.getInputMask( getValueOwner(), getPropertyInfo());
    } else {
      return (String) call.invoke( this );
    }
  }

  public boolean hasInputMaskOverride() {
    return getTextValueWidgetConfig().getInputMask() != null;
  }

  protected boolean isInEncryptionMode() {
    // With no expression the result is false. Otherwise the expression's Boolean is used, and
    // TextValueWidgetConfig sets that expression in onPrecompile to the property's encrypted flag.
    return getTextValueWidgetConfig().isInEncryptionMode()==null ? false : (Boolean)getTextValueWidgetConfig().isInEncryptionMode().invoke(this);
  }
  
  @Override
  protected final String applyOutputConversion(Object modelValue)
  {
    boolean editable = isEditable(null);
    // When needsToEncryptValue holds, the masked text replaces the real value. Otherwise
    // ValueWidget converts the value as usual.
    if( needsToEncryptValue(editable, modelValue) )
    {
      return encryptValue( modelValue );
    }
    else
    {
      return super.applyOutputConversion( modelValue );
    }
  }
  
  @Override
  protected final boolean needsToSetRequestValue(String sValueAsStringSetByClient)
  {
    // In encryption mode the request value is always set, whatever the client sent.
    return isInEncryptionMode() || super.needsToSetRequestValue( sValueAsStringSetByClient );
  }
  
  protected final boolean needsToEncryptValue( boolean editable, Object modelValue )
  {
    // Read-only fields are always masked. Editable fields are masked only while unchanged and
    // showing the current model value. That comparison is by reference, so an equal but different
    // object is shown unmasked.
    return isInEncryptionMode() && ( !editable || (!isChanged() && modelValue == getModelValue()) );
  }

  private String encryptValue(Object modelValue) {
    // A null value renders as an empty string, and so does an expression that returns null. With
    // no expression, which is the case for TextValueWidgetConfig's getEncryptionExpression, any
    // non-null value renders as '******'.
    if( modelValue != null )
    {
      BaseMethodCall encrypter = getTextValueWidgetConfig().getEncryptionExpression();
      if( encrypter == null )
      {
        return DEFAULT_ENCRYPTION_STRING;
      }
      Object encrypted = encrypter.invoke( this, modelValue );
      if( encrypted != null )
      {
        return encrypted.toString();
      }
    }
    return "";
  }


  private String _onKeyPressJS;

  public String getOnKeyPressJS() {
    return _onKeyPressJS;
  }

  public void setOnKeyPressJS( String onKeyPressJS ) {
    _onKeyPressJS = onKeyPressJS;
  }

}
