/*
 * Base behaviour for a widget bound to a model value. It reads the value through a configured
 * value expression and converts between model objects and the strings exchanged with the browser.
 * The string sent by the last request is held until the model update phase writes it back. Both
 * the raw string and the resulting model value are validated. A per-request cache keeps the value
 * expression from being evaluated repeatedly, with a sentinel standing for a cached null.
 * Post-on-change handling defers the model write for the posting widget and queues an on-change
 * event. Reflection lets trigger widgets recompute this widget's value or availability through
 * AJAX responses.
 */
package com.elnovio.pl.web.value;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.util.CurrencyFormatUtil;
import com.elnovio.pl.system.util.NumberFormatUtil;
import com.elnovio.pl.system.util.NumberUtil;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.action.EventRenderUtil;
import com.elnovio.pl.web.config.AnonymousMethod;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementFlag;
import com.elnovio.pl.web.config.PCFTypeUtil;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.GosuMethodCall;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.service.PCFServiceImpl;
import com.elnovio.pl.web.config.types.FormatType;
import com.elnovio.pl.web.config.types.ImeMode;
import com.elnovio.pl.web.controller.RequestAttributeUtil;
import com.elnovio.pl.web.controller.RequestValueCache;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.controller.request.WebRequestWrapper;
import com.elnovio.pl.web.listview.cell.ModalCellRefWidget;
import com.elnovio.pl.web.menus.MenuItemWidget;
import com.elnovio.pl.web.navigation.PickerListener;
import com.elnovio.pl.web.navigation.PickerListenerDelegate;
import com.elnovio.pl.web.render.HttpEventInfo;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.AJAXResponseUtil;
import com.elnovio.pl.web.value.postonchange.PostOnChangeElement;
import com.elnovio.pl.web.value.reflect.MapReflectMethod;
import com.elnovio.pl.web.value.reflect.RangeReflector;
import com.elnovio.pl.web.value.reflect.ReflectAspect;
import com.elnovio.pl.web.value.reflect.ReflectAspectType;
import com.elnovio.pl.web.value.reflect.ReflectElement;
import com.elnovio.pl.web.value.reflect.ReflectionTrigger;
import com.elnovio.pl.web.value.reflect.Reflector;
import com.elnovio.pl.web.widget.MenuContainer;
import com.elnovio.pl.web.widget.WebMessage;
import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetEvent;
import com.ibm.icu.text.DecimalFormat;
import com.ibm.icu.text.NumberFormat;

import gw.api.financials.IMoney;
import gw.api.validation.IPresentationHandler;
import gw.api.validation.PresentationType;
import gw.config.CommonServices;
import gw.datatype.DataTypeException;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.datatype.IPresentableDataType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.util.ArgCheck;
import gw.pl.util.Assert;
import gw.pl.util.StringUtil;
import gw.util.GosuObjectUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;

/**
 * Serves both ends of reflection: as a trigger, its request string is converted for other widgets'
 * reflect methods; as a reflector, its ReflectElement child supplies the aspects and the list of
 * triggers.
 */
public abstract class ValueWidget extends ActionWidget implements MenuContainer, PickerListener, ReflectionTrigger, Reflector {

  private static final Logger logger = PLLoggerCategory.UI;

  protected static final String VALUE_SYMBOL_NAME = "VALUE";
  public static final String ALT_MODE_VALUE_PREFIX = "= ";

  /**
   * Raw string from the last client request. When non-null it takes precedence over the model in
   * getCurrentValueAsString. It is cleared once written to the model, or whenever setModelValue
   * completes.
   */
  private String _valueFromRequest;
  /**
   * Set only through markInitialized and read through isInitialized.
   */
  private boolean _initialized;

  /**
   * Keys in the AJAX request JSON that make renderAJAXResponse compute a reflected aspect or an
   * alternate model value instead of delegating to the superclass.
   */
  public static final String ASPECT_TYPE_PARAM = "aspectType";
  public static final String CALC_ALT_MODEL_VALUE_PARAM = "calcAltModelValue";
  /**
   * Guards onUpdateModel so pending trigger values are pushed to the model only once per stored
   * request value. setValueFromRequest resets it. Once true, isAvailable stops honouring
   * availability reflected by the client.
   */
  private boolean _bTriggerModelUpdated = false;
  /**
   * Cached model value. Java null means nothing is cached; RequestValueCache.NULL_VALUE means a
   * null was cached. cleanupCache resets it to null.
   */
  private Object _valueCache;
  protected boolean _validateOnSet = true;

  /**
   * Set to true when the request validation expression reports errors.
   */
  protected boolean _validationFailed = false;
  /**
   * Captured when editing starts and consumed on the next pre-render, so the focus request is
   * applied at most once.
   */
  private boolean _focusOnStartEditing;

  protected ValueWidget(ValueWidgetConfig config) {
    super(config);
  }

  protected boolean isValidateOnSet() {
    return _validateOnSet;
  }

  protected void setValidateOnSet(boolean validateOnSet) {
    _validateOnSet = validateOnSet;
  }

  protected void setValidationFailed(boolean validationFailed) {
    _validationFailed = validationFailed;
  }

  protected boolean isValidationFailed() {
    return _validationFailed;
  }

  /**
   * Wires picker delegates added as children to report picks to this widget. A delegate that
   * already has a listener keeps it.
   */
  protected void addToChildren(PCFElement element, int index) {
    super.addToChildren(element, index);

    if (element instanceof PickerListenerDelegate) {
      PickerListenerDelegate pickerListenerDelegate = (PickerListenerDelegate) element;
      if (pickerListenerDelegate.getPickerListener() == null) {
        pickerListenerDelegate.setPickerListener(this);
      }
    }
  }

  /**
   * The pending request string wins over the model. For example, if the user typed "12a" and it
   * failed conversion, that text is echoed back rather than the stored model value. Without a
   * request value, the model value is formatted by convertValueToString.
   */
  public String getCurrentValueAsString() {
    if (isValueFromRequestSet()) {
      if (logger.isTraceEnabled())
      {
        logger.trace("Returning currentValueAsString \"from request\" for {} with id='{}', value is '{}'",
                new String[]{this.getClass().getSimpleName(), getId(), _valueFromRequest});
      }
      return _valueFromRequest;
    }
    else {
      final String retValue = convertValueToString(getModelValue());
      Assert.check(retValue != null ? null : "Convert value to string should never return null.  Widget type = " + getClass().getName());

      if (logger.isTraceEnabled())
      {
        logger.trace("Returning currentValueAsString \"converted\" for {} with id='{}', value is '{}'",
                new String[]{this.getClass().getSimpleName(), getId(), retValue});
      }
      return retValue;
    }
  }

  /**
   * Round-trips through the string form, so input conversion applies equally to request text and
   * to the formatted model value.
   */
  public final Object getCurrentValueAsModelObject() {
    return convertValueFromString(getCurrentValueAsString());
  }

  /**
   * Returns the cached value when present; otherwise evaluates innerGetModelValue. Example: the
   * expression returns null while the cache is caching, so NULL_VALUE is stored and the next call
   * returns null without invoking the expression. With no cache, or caching off, nothing is stored
   * and every call re-evaluates.
   */
  public final Object getModelValue() {
    if (_valueCache != null) {
      if (_valueCache == RequestValueCache.NULL_VALUE) {
        return null;
      }
      return _valueCache;
    }

    Object retValue = innerGetModelValue();
    RequestValueCache cache = getValueCache();
    if (cache != null && cache.isCaching()) {
      // Registering with the request cache ties this widget's stored value to that cache's
      // cleanup, which resets _valueCache through cleanupCache.
      cache.registerCleanup(this);
      if (retValue == null) {
        _valueCache = RequestValueCache.NULL_VALUE;
      }
      else {
        _valueCache = retValue;
      }
    }
    return retValue;
  }

  /**
   * Yields a style class only for CURRENCY format; any other format gives null.
   */
  public String getCurrencyStyleClass() {
    String currencyClass = null;
    if( getFormatType() == FormatType.CURRENCY) {
      Object modelValue = getModelValue();
      currencyClass = getCurrencyStyleClass(modelValue);
    }
    return currencyClass;
  }

  /**
   * Non-numeric values, including null, give null. A value such as -5, for which
   * NumberUtil.isNegative is true, gets the negative class; other numbers get the positive class.
   */
  public String getCurrencyStyleClass(Object modelValue) {
    String currencyClass = null;
    if(NumberUtil.isNumber(modelValue)) {
      currencyClass =  NumberUtil.isNegative(modelValue) ? "gw-currency-negative" : "gw-currency-positive";
    }
    return currencyClass;
  }

  @Override
  public void cleanupCache() {
    super.cleanupCache();
    _valueCache = null;
  }

  /**
   * A widget without a value expression has a null model value. Subclasses may override this;
   * getModelValue caches whatever it returns.
   */
  protected Object innerGetModelValue() {
    return getValueExpression() == null ? null : getValueExpression().invoke(this);
  }

  /**
   * A configured setter wins. The value is first coerced to the value expression's real return
   * type, then passed to the setter. Without a setter, a value expression is required and its
   * default setter is used.
   */
  public void setModelValue(Object newValue) {
    if (getConfig().getSetter() != null) {
      newValue = CommonServices.getCoercionManager().convertValue(newValue, getConfig().getValueExpression().getRealReturnType());
      getConfig().getSetter().invoke(this, newValue);
    }
    else if (getValueExpression() == null) {
      throw new IllegalStateException("Cannot call setModelValue on " +
          this + " with no value or setter expression defined");
    }
    else {
      try {
        setModelValueToValueExpression(newValue);
      }
      catch (RuntimeException t) {
        // Walks the cause chain for the first DataTypeException and rethrows it directly, so
        // callers see the format error rather than a wrapper. If no such cause exists, the
        // original exception is rethrown unchanged.
        Throwable e;
        for (e = t; e != null && !(e instanceof DataTypeException);
             e = e.getCause()) {;}
        if (e != null) {
          DataTypeException formatExc = (DataTypeException) e;
          assert (formatExc instanceof UserDisplayableException);
          throw formatExc;
        }
        else
        {
          throw t;
        }
      }
    }

    // Reached only after a successful set. If the set throws, the request value stays pending and
    // the user's text remains displayed.
    clearValueFromRequest();
  }

  /**
   * Uses the default setter derived from the value expression. Without one, it fails with the
   * widget id, class and file and line in the message.
   */
  protected void setModelValueToValueExpression(Object newValue) {
    BaseMethodCall defaultSetter = getConfig().getDefaultSetter();
    if (defaultSetter == null) {
      throw new RuntimeException( "Trying to set to a value widget with no setter: " +
              getId() + " - " + getClass().getSimpleName() + ", " + getFileAndLineNumber() );
    }
    else {
      defaultSetter.invoke(this, newValue);
    }
  }

  public void clearValueFromRequest() {
    _valueFromRequest = null;
  }

  /**
   * If checking isValueFromRequestSet() is not sufficient then
   * this check should be used to always be able to determine
   * the value set from the last client request.
   *
   * @return the value for this widget as sent from the client.
   * @see #isValueFromRequestSet()
   */
  protected String getValueFromRequest() {
    return _valueFromRequest;
  }

  /**
   * True only when this widget posts on change and the current request's event info names this
   * widget's render id.
   */
  public boolean isPostingOnChange() {
    return isPostOnChange()
        && HttpEventInfo.isWidgetPostingOnChange(getRenderId(null), PLDependencies.getWebController().getRequest());
  }

  /**
   * Updates the model with its contents on a form submit.
   */
  @Override
  public final void onUpdateModel() {
    // Does nothing unless a request value is pending.
    if (isValueFromRequestSet()) {
      if (isPostingOnChange()) {
        WebRequestWrapper request = PLDependencies.getWebController().getRequest();
        // The first post-on-change widget in a request is recorded in a request attribute and
        // returns without writing, leaving its request value pending. A later call in the same
        // request finds itself recorded and goes on to write the model.
        Object postWidgetOfCurrentRequest = request.getAttribute("POST_CHANGE_WIDGET");
        if (postWidgetOfCurrentRequest == null) {
          request.setAttribute("POST_CHANGE_WIDGET", this);
          // For post on change widgets, don't write changes into the model yet, just remember the widget.
          return;
        }
        else {
          // Only one post on change element may update the model per request.
          assert postWidgetOfCurrentRequest == this : "Multiple post fields found in request: " + postWidgetOfCurrentRequest + ", " + this;
        }
      }

      if (isEditable(null)) {
        // When availability comes from client reflection, trigger widgets' pending values are
        // written first, so availability is computed from an updated model. The flag is set before
        // the loop so that a trigger calling back into this widget does not repeat the pass.
        if (!_bTriggerModelUpdated && needsToUpdateModelForTriggersFirst()) {
          _bTriggerModelUpdated = true;
          for (ReflectionTrigger trigger: getReflectElement().getTriggers()) {
            // The cast assumes every trigger with a pending request value is a ValueWidget.
            if (trigger != this && trigger.isValueFromRequestSet()) {
              ((ValueWidget)trigger).onUpdateModel();
            }
          }
        }
        // After the trigger pass, _bTriggerModelUpdated is true, so isAvailable here reflects only
        // the model's availability.
        if (isAvailable()) {
          // An invalid value returns before clearing, so the invalid text stays pending and is
          // redisplayed.
          if (!isValid(false)) {
            return;
          }
          onUpdateModel_internal();
        }
      }

      // Also reached for widgets that are not editable or not available, so their request values
      // are discarded without touching the model.
      clearValueFromRequest();
    }
  }

  /**
   * Hook deciding whether triggers update the model first; by default, only when availability is
   * reflected from triggers.
   */
  protected boolean needsToUpdateModelForTriggersFirst() {
    return isAvailabilityChangedByClientReflection();
  }

  /**
   * Converts the pending request text to a model object and writes it. The changed flag is set
   * even when the value equals the old one.
   */
  protected void onUpdateModel_internal() {
    Object newValue = getCurrentValueAsModelObject();
    setModelValue(newValue);
    markChanged();  // explicitly mark changed, even if the model value was unchanged.
  }

  public boolean isValueFromRequestSet() {
    return _valueFromRequest != null;
  }

  /**
   * Sets the value from the client.
   *
   * @param valueFromRequest The value sent by the last request.
   * @param context         the reference to a ValueUpdateContext class.
   */
  public void setValueFromRequest(String valueFromRequest, ValueUpdateContext context) {
    // The value is stored only if value reflection applies or it differs from the currently
    // displayed string. Example: the model shows "abc" and "abc" arrives with no reflection, so
    // nothing is stored and isChanged stays false. The event is queued regardless, since the
    // pending flag may already be set.
    ArgCheck.nonNull(valueFromRequest, "valueFromRequest");

    if (needsToSetRequestValue(valueFromRequest)) {
      _valueFromRequest = valueFromRequest;
      _bTriggerModelUpdated = false;
      postSetValueFromRequest();
    }

    queueOnChangeEventIfNeeded(context);
  }

  protected final void onPreserve() {
    // Only untouched Versionable owners are touched. An owner already reporting a change is left
    // as is, and owners that are not Versionable, including null, are ignored.
    if(isValueFromRequestSet()) {
      Object valueOwner = getValueOwner();
      // If the bean has already been touched, then we don't need to touch it again.
      if (valueOwner instanceof Versionable) {
        final Versionable bean = (Versionable)valueOwner;
        if (!InternalMethods.asVersionableInternal(bean).isBeanChanged()) {
          InternalMethods.asVersionableInternal(bean).touch();
        }
      }
    }
  }

  protected final void postSetValueFromRequest() {
    // Marks an on-change event as pending only when a listener exists, which lets
    // widgetEvent_internal call the listener. For post-on-change widgets, the client scroll
    // position is also restored.
    if (isPostOnChange()) {
      if (getOnChangeListener() != null) {
        setFlag(PCFElementFlag.ON_CHANGE_EVENT_PENDING, true);
      }
      RequestAttributeUtil.setRestoreClientScrollPosition();
    }
  }

  protected final void queueOnChangeEventIfNeeded(ValueUpdateContext context) {
    // The queued event is later handled in widgetEvent_internal, which clears this flag.
    if (getFlag(PCFElementFlag.ON_CHANGE_EVENT_PENDING)) {
      context.queueEvent(new PostOnChangeEvent(this));
    }
  }

  /**
   * The comparison uses getCurrentValueAsString, which returns an earlier stored request value if
   * one is still pending.
   */
  protected boolean needsToSetRequestValue(String valueFromRequest) {
    return isAspectChangedByClientReflection(ReflectAspectType.VALUE) ||
        !valueFromRequest.equals(getCurrentValueAsString());
  }

  public Object convertReflectionValueToString(Object modelValue) {
    return convertValueToString(modelValue);
  }

  /**
   * Output conversion takes precedence and never returns null when configured. Otherwise, null
   * becomes "" and other values go through format.
   */
  public String convertValueToString(Object modelValue) {
    String convertedValue = applyOutputConversion(modelValue);
    if (convertedValue != null) {
      return convertedValue;
    }
    return (modelValue == null) ? "" : format(modelValue);
  }

  /**
   * Null here means no output conversion is configured. This is distinct from "", which is
   * returned when the conversion yields null.
   */
  protected String applyOutputConversion(Object modelValue) {
    if (getConfig().hasOutputConversion()) {
      String stringValue = convertToString(modelValue, getConfig());
      return stringValue == null ? "" : stringValue;
    }
    return null;
  }

  /**
   * Money is rendered with its own currency. Plain numbers are rendered as currency with no
   * currency given, or as numbers, with exact digits for EXACTNUMBER. Anything else uses toString.
   * Callers pass non-null values.
   */
  private String format(Object modelValue) {
    if (modelValue instanceof IMoney) {
      logger.trace("Formatting value widget '{}' as IMoney: {}", getId(), modelValue);
      IMoney moneyComponent = (IMoney) modelValue;
      return CurrencyFormatUtil.renderForInput(moneyComponent.getAmount(), moneyComponent.getCurrency());
    }
    else if (modelValue instanceof Number) {
      if (getFormatType() == FormatType.CURRENCY) {
        logger.trace("Formatting value widget '{}' as currency: {}", getId(), modelValue);
        return CurrencyFormatUtil.renderForInput((Number) modelValue, null);
      }
      else {
        logger.trace("Formatting value widget '{}' as number: {}", getId(), modelValue);
        return NumberFormatUtil.renderForInput((Number) modelValue, getFormatType() == FormatType.EXACTNUMBER);
      }
    }
    else {
      return modelValue.toString();
    }
  }

  /**
   * Validates first, so invalid input throws UserDisplayableException. Empty text becomes null. An
   * input-conversion result is returned without coercion; otherwise the result is coerced to the
   * reflection type only when requested.
   */
  public Object converReflectionValueFromString(String valueString, boolean coerceToReflectionType) {
    validateReflectorValue(valueString);
    String stringValue = StringUtils.isEmpty(valueString) ?  null : valueString;
    if (getConfig().hasInputConversion()) {
      return getConfig().convertToObject(this, stringValue);
    }
    Object convertedValue = convertValueFromString(stringValue);
    if (coerceToReflectionType) {
      return CommonServices.getCoercionManager().convertValue(convertedValue, getConfig().getValueTypeForReflection());
    }
    else {
      return convertedValue;
    }
  }

  /**
   * Both null and "" become null. Without input conversion, the result is the string itself.
   */
  public Object convertValueFromString(String requestValue) {
    String stringValue = StringUtils.isEmpty(requestValue) ? null : requestValue;
    if (getConfig().hasInputConversion()) {
      return getConfig().convertToObject(this, stringValue);
    }
    return stringValue;
  }

  /**
   * Starting to edit resets the changed flag and samples the focus-on-start-editing expression
   * once.
   */
  @Override
  public void onPostStartEditing() {
    super.onPostStartEditing();
    setFlag( PCFElementFlag.CHANGED, false );
    _focusOnStartEditing = isFocusOnStartEditing();
  }

  @Override
  protected boolean onPreRender(RenderContext context, boolean visible) {
    boolean result = super.onPreRender(context, visible);
    if( _focusOnStartEditing ) {
      if (visible && isFocusable() && isEditable(null)) {
        focus();
      }
      _focusOnStartEditing = false;
    }
    return result;
  }

  public boolean isChanged() {
    return getFlag( PCFElementFlag.CHANGED ) || isValueFromRequestSet();
  }

  protected void markChanged() {
    setFlag( PCFElementFlag.CHANGED, true );
  }

  public String getRenderIdForReflection() {
    return getRenderId(null);
  }

  public final boolean isReflectDirectChangesOnly( ) {
    ReflectElement reflect = getReflectElement();
    return reflect != null && reflect.isReflectDirectChangesOnly();  
  }

  /**
   * Combines explicit aspects from the ReflectElement child with implicit ones from subclasses.
   * Returns null instead of an empty array when there are none.
   */
  public final ReflectAspect[] getReflectorAspects() {
    List<ReflectAspect> aspects = new ArrayList<>();
    ReflectElement reflect = getReflectElement();
    if (reflect != null) {
      reflect.getReflectorAspects(aspects);
    }
    addImplicitReflectorAspects(aspects);
    return aspects.isEmpty() ? null : aspects.toArray(new ReflectAspect[aspects.size()]);
  }

  protected ReflectElement getReflectElement() {
    return getChild(ReflectElement.class);
  }

  /**
   * Hook for subclasses; the default adds nothing.
   */
  protected void addImplicitReflectorAspects( List allAspects ) {
  }

  public final void validateReflectorValue(String userValue) {
    // Empty input and non-editable widgets skip validation. Each error message is prefixed with
    // the label; for example, label "Amount" and message "Invalid number" give "Amount : Invalid
    // number".
    if(!StringUtils.isEmpty(userValue) && isEditable(null)) {
      try {
        validateValue(userValue);
      }
      catch (UserDisplayableException e) {
        String label = getLabel();
        String[] localizedMessages = e.getLocalizedMessages();
        String[] fixed = new String[localizedMessages.length];
        for (int i = 0; i < localizedMessages.length; i++) {
          fixed[i] = label + " : " + localizedMessages[i];
        }
        throw new UserDisplayableException(fixed);
      }
    }
  }

  public void renderAJAXResponse(RenderContext context, JSONObject viewRootInfo) throws IOException {
    // Handles three request kinds: computing a reflected aspect, computing an alternate model
    // value, or anything else, which goes to the superclass.
    if(viewRootInfo.has(ASPECT_TYPE_PARAM)) {
      String aspectTypeStr = viewRootInfo.getString(ASPECT_TYPE_PARAM);
      ReflectAspectType aspect = ReflectAspectType.valueOf(aspectTypeStr);
      // A missing TRIGGER_INDEX becomes -1.
      int triggerIndex = viewRootInfo.has("TRIGGER_INDEX") ? viewRootInfo.getInt("TRIGGER_INDEX") : -1;
      ReflectElement reflect = getReflectElement();
      
      // A request carrying an aspect type relies on this widget having a ReflectElement child.
      ReflectionTrigger[] triggers = reflect.getTriggers();
      Object[] triggerValues = new Object[triggers.length];
      ArrayList<String> triggerErrors = new ArrayList<String>(triggers.length);
      // Each trigger's value is looked up in the JSON by its render id. Missing keys leave a null
      // entry. Conversion errors are collected so that all of them are reported in one exception.
      for (int i = 0; i < triggers.length; i++) {
        ReflectionTrigger trigger = triggers[i];
        String key = trigger.getRenderIdForReflection();
        if(viewRootInfo.has(key)) {
          String triggerValue = viewRootInfo.getString(key);
          try {
            // Range reflectors read their values from the whole JSON object instead of a single
            // string.
            if (trigger instanceof RangeReflector) {
              triggerValues[i] = ((RangeReflector)trigger).convertReflectionValueFromString(viewRootInfo);
            }
            else {
              triggerValues[i] = trigger.converReflectionValueFromString(triggerValue, true);
            }
          }
          catch (UserDisplayableException e) {
            triggerErrors.add(StringUtil.join("\n", e.getLocalizedMessages()).toString());
          }
        }
      }
      if (!triggerErrors.isEmpty()) {
        throw new UserDisplayableException(triggerErrors.toArray(new String[triggerErrors.size()]));
      }

      // One-element array used as an out-parameter that getReflectorDisplayValue may fill with a
      // style class.
      String[] displayStyleClass = new String[] {null};

      Object reflectorValue = MapReflectMethod.getReflectorDisplayValue(this, reflect.getMethodExpression(aspect), aspect, triggerValues, triggerIndex, displayStyleClass);
      // JSON arrays are written as is. Editable widgets get the plain string. Read-only widgets
      // get the renderer's formatted value. A style class wraps the value in a named "value" scope
      // with a "cls" entry.
      if(ExtRenderUtil.isUseExt()) {
        context.startExtScope();
        ExtRenderUtil.index(context, viewRootInfo.get("index"));
        Object value = null;
        if(reflectorValue instanceof JSONArray) {
          value = reflectorValue;
        } else {
          if(isEditable(null)) {
            value = reflectorValue.toString();
          } else {
            value = ((ValueRenderer)(getRenderer())).formatReadonlyValue(this, reflectorValue, reflectorValue.toString());
          }
        }
        if(displayStyleClass[0] != null) {
          context.startNamedExtScope("value");
          ExtRenderUtil.writeValue(context, value);
          ExtRenderUtil.styleClasses(context, "cls", displayStyleClass[0]);
          context.endExtScope();
        } else {
          ExtRenderUtil.writeValue(context, value);
        }

        context.endExtScope();
      } else {
        AJAXResponseUtil.renderReturnValue(context, reflectorValue);
      }
    }
    else if(viewRootInfo.has(CALC_ALT_MODEL_VALUE_PARAM)){
      String modelValueStr = (String) viewRootInfo.get(CALC_ALT_MODEL_VALUE_PARAM);
      calcAltModelValue(context, modelValueStr);
    }
    else {
      super.renderAJAXResponse(context, viewRootInfo);
    }
  }


  /**
   * Returns true if the action to which this ActionWidget gets data from is enabled.
   *
   * @return true if the action for this widget is enabled.
   */
  public boolean isActionEnabled() {
    // Also requires the configured action-available expression to allow the action.
    return super.isActionEnabled() && isActionAvailable();
  }

  private boolean isActionAvailable() {
    // Only a Boolean result can disable the action. A missing expression, or a result of any other
    // type, counts as available.
    BaseMethodCall readableExpression = ((ValueWidgetConfig) getCompiledElement()).getActionAvailable();
    if (readableExpression != null) {
      Object obj = readableExpression.invoke(this);
      if (obj instanceof Boolean) {
        return (Boolean)obj;
      }
    }
    return true;
  }

  public boolean isAvailable() {
    // Before triggers have updated the model, a reflected availability change can make an
    // unavailable widget accept its request value. Afterwards, the model alone decides.
    boolean modelAvailability = super.isAvailable();
    return _bTriggerModelUpdated ? modelAvailability : (modelAvailability || isAvailabilityChangedByClientReflection());
  }

  private boolean isAvailabilityChangedByClientReflection() {
    return isAspectChangedByClientReflection(ReflectAspectType.AVAILABLE);
  }

  protected final boolean isAspectChangedByClientReflection(ReflectAspectType aspectType) {
    // Requires a reflect method for the aspect, a changed trigger, and valid values for all
    // triggers.
    ReflectElement reflect = getReflectElement();
    return reflect != null && reflect.getMethodExpression(aspectType) != null && reflect.hasAnyTriggerChanged() && reflect.areTriggerValuesValid();
  }

  public ValueWrapperWidget getValueWrapperWidget() {
    return PCFElementFindUtil.findAncestor(this, ValueWrapperWidget.class);
  }


  public final void onPick(Object picked) {
    // The changed flag and the onPick expression run only when pickValue actually applied the
    // value.
    boolean valuePicked = pickValue(picked);
    if (valuePicked) {
      setFlag(PCFElementFlag.CHANGED, true);
      if (hasOnPick()) {
        getOnPickExpression().invoke(this, picked);
      }
    }
  }

  protected boolean pickValue(Object picked) {
    // Non-editable widgets ignore picks and return false.
    if (isEditable(null)) {
      Object convertedValue = convertPickedValue(picked);
      setModelValue(convertedValue);
      return true;
    }
    return false;
  }

  @Override
  protected void onPostCreate(PCFVerificationContext context) {
    super.onPostCreate(context);

    // Menu item children report picks to this widget. Unlike addToChildren, this overwrites any
    // listener already set.
    List<MenuItemWidget> menuItems = getChildren(MenuItemWidget.class);
    for (MenuItemWidget menuItemWidget : menuItems) {
      menuItemWidget.setPickerListener(this);
    }
  }

  public IPropertyInfo getPropertyInfo() {
    // Resolved by invoking the configured property-info expression; null when none is configured.
    return getConfig().getPropertyInfo() == null ? null : (IPropertyInfo) getConfig().getPropertyInfo().invoke(this);
  }

  protected final IDataType getDataType() {
    IPropertyInfo property = getPropertyInfo();
    return property == null ? null : DataTypes.get(property);
  }

  protected boolean shouldHaveValue() {
    return true;
  }

  public boolean isRequired() {
    // An explicit expression, either this widget's or one from an enclosing modal cell, decides,
    // and only Boolean.TRUE counts. Without one, the widget is required when the hook allows it
    // and the backing entity property disallows null.
    BaseMethodCall requiredExpr = getRequiredExpression();
    if (requiredExpr == null) {
      if (isRequiredIfBackingDataIsNonNullable() &&
          getPropertyInfo() instanceof IEntityPropInfoInternal &&
          !((IEntityPropInfoInternal) getPropertyInfo()).allowNullValue()) {
        return true;
      }
      return false;
    }
    return Boolean.TRUE.equals(requiredExpr.invoke(this));
  }

  protected boolean isRequiredIfBackingDataIsNonNullable() {
    return true;
  }

  protected final void onValidate(Boolean parentEditable) {
    String currentValueAsString;
    // Empty text is not validated here; missing values are left to the required check in
    // onValidateModel.
    if (!isEditable(parentEditable) || !isAvailable()) {
      return;
    }
    else if (StringUtils.isEmpty(currentValueAsString = getCurrentValueAsString())) {
      return;
    }
    validateValue(currentValueAsString);
  }

  protected boolean canIgnoreRequestValidationError() {
    // True when some descendant is both an action widget and a picker delegate and
    // EventRenderUtil.checkForEvent reports an "act" event for it.
    return PCFElementFindUtil.findDescendent(this, new PCFElementFindCriteria() {
      public boolean isMatch(PCFElement pcfElement) {
        return pcfElement instanceof ActionWidget
          && pcfElement instanceof PickerListenerDelegate
          && EventRenderUtil.checkForEvent(null, (ActionWidget) pcfElement, "act");
      }
    }) != null;
  }

  public void validateValue(String currentValueAsString) 
      throws UserDisplayableException {
    // Hook that subclasses can extend with further checks.
    executeRequestValidationExpression(currentValueAsString);
  }

  private void executeRequestValidationExpression(String currentValueAsString) {
    // Values that convert to null skip the expression. Otherwise the value is coerced to the value
    // type and passed in. Any non-null result is an error, and its toString becomes the message
    // after validationFailed is set.
    if (getValueWidgetConfig().getRequestValidationExpression() != null) {
      Object valueObject;
      try {
        valueObject = convertValueFromString(currentValueAsString);
        if (valueObject == null) {
          return;
        }
      } catch (Exception failToConvertValue) {
        // Values that cannot be converted are not validated here
        return;
      }

      Object convertedValue = CommonServices.getCoercionManager()
          .convertValue(valueObject, getValueType());
      Object errors =
          getValueWidgetConfig().getRequestValidationExpression().invoke(this, convertedValue);
      if (errors != null) {
        setValidationFailed(true);
        throw new UserDisplayableException(errors.toString());
      }
    }
  }

  public static boolean anyValueWidgetChanged(PCFElement element) {
    // Depth-first search of the element tree that stops at the first changed value widget.
    if (element instanceof ValueWidget) {
      ValueWidget valueWidget = (ValueWidget) element;
      if (valueWidget.isChanged()) {
        return true;
      }
    }
    for (int i = 0; i < element.getNumChildren(); i++) {
      PCFElement child = element.getChild(i);
      if (anyValueWidgetChanged(child)) {
        return true;
      }
    }
    return false;
  }
  
  public static boolean anyValueWidgetHasValueFromRequest(PCFElement element) {
		// Same depth-first walk, looking for a pending request value instead of the changed flag.
		if (element instanceof ValueWidget) {
			ValueWidget valueWidget = (ValueWidget) element;
			if (valueWidget.isValueFromRequestSet()) {
				return true;
			}
		}
		for (int i = 0; i < element.getNumChildren(); i++) {
			PCFElement child = element.getChild(i);
			if (anyValueWidgetHasValueFromRequest(child)) {
				return true;
			}
		}
		return false;  	
  }

  protected boolean onValidateModel() {
    // A missing required value adds one message, using the nameless variant when the label is
    // blank. In that case the superclass validation is skipped. The method returns false on every
    // path.
    if (isEditable(null) && isAvailable()) {
      if (isRequired() && isModelValueNull()) {
        WebMessage msg;
        if (StringUtils.isBlank(getLabel())) {
          msg = new WebMessage(this, new UserDisplayableException(PLDisplayKeys.Java_Validation_MissingRequiredNameless));
        } else {
          msg = new WebMessage(this, new UserDisplayableException(PLDisplayKeys.Java_Validation_MissingRequired, getLabel()));
        }
        getLocation().getWebMessageContext().addMessage(msg);
      } else {
        super.onValidateModel();
      }
    }
    return false;
  }

  protected boolean isModelValueNull() {
    return getModelValue() == null;
  }

  public Class getDefaultPrinter() {
    return ValueWidgetPrinter.class;
  }

  @Override
  public IType getValueType() {
    return getValueWidgetConfig().getValueExpression() == null ? null : getValueWidgetConfig().getValueExpression().getRealReturnType();
  }

  public ActionListener getOnChangeListener() {
    // Null when there is no PostOnChangeElement child. The listener comes from that child's
    // config.
    PostOnChangeElement postOnChangeElem = getChild(PostOnChangeElement.class);
    if (postOnChangeElem != null) {
      return postOnChangeElem.getConfig().getOnChangeActionListener();
    }
    return null;
  }

  public FormatType getFormatType() {
    // An explicit format type wins; otherwise the config derives a default from the property info.
    FormatType formatType = getValueWidgetConfig().getFormatType();
    if (formatType == null) {
      formatType = getValueWidgetConfig().getDefaultFormatType(getPropertyInfo());
    }
    return formatType;
  }

  public final String getFormatPrefix() {
    // With a number format, its positive prefix is used. Example: a percent pattern with
    // multiplier 100 gives null. Without a number format, a Gosu presentation handler, if any,
    // supplies the prefix.
    DecimalFormat format = getNumberFormat();
    if (format == null) {
      IPresentationHandler handler = getPresentationHandler();
      return handler != null ? handler.getPrefix(getModelValue(), getValueOwner()) : null;
    }
    // If a multiplier is in use, the positive prefix/suffix is not used.
    return format.getMultiplier() != 1 ? null : format.getPositivePrefix();
  }

  public final String getFormatSuffix() {
    // PERCENTAGEPOINTS always yields "%" before any format is consulted. The remaining logic
    // mirrors getFormatPrefix.
    if (getFormatType() == FormatType.PERCENTAGEPOINTS) {
      return "%";
    }
    DecimalFormat format = getNumberFormat();
    if (format == null) {
      IPresentationHandler handler = getPresentationHandler();
      return handler != null ? handler.getSuffix(getModelValue(), getValueOwner()) : null;
    }
    return format.getMultiplier() != 1 ? null : format.getPositiveSuffix();
  }

  protected final IPresentationHandler getPresentationHandler() {
    // A handler is returned only when the datatype's presentation type is GOSU; otherwise the
    // result is null.
    IPropertyInfo propertyInfo = getPropertyInfo();
    IPresentationHandler handler = null;
    if (propertyInfo != null) {
      IDataType dataType = DataTypes.get(propertyInfo);
      if (dataType != null) {
        IPresentableDataType presentable = dataType.asPresentableDataType();
        handler = presentable.getPresentationType(getValueOwner(), propertyInfo) == PresentationType.GOSU ?
                           presentable.getGosuPresentationHandler(getValueOwner(), propertyInfo) :
                           null;
      }
    }
    return handler;
  }

  protected final DecimalFormat getNumberFormat() {
    // Currency format short-circuits. Otherwise, the pattern comes from the format expression, or
    // from the datatype's display format when presentation is not GOSU. No pattern means null.
    if (getFormatType() == FormatType.CURRENCY) {
      return getCurrencyFormat();
    }

    String pattern = null;
    BaseMethodCall formatExpr = getFormat();
    if (formatExpr != null) {
      pattern = (String) formatExpr.invoke(this);
    }
    else {
      IPropertyInfo propertyInfo = getPropertyInfo();
      if (propertyInfo != null) {
        IDataType dataType = DataTypes.get(propertyInfo);
        if (dataType != null) {
          IPresentableDataType presentable = dataType.asPresentableDataType();
          pattern = presentable.getPresentationType(getValueOwner(), propertyInfo) == PresentationType.GOSU ?
                             null :
                             presentable.getDisplayFormat(getValueOwner(), propertyInfo);
        }
      }
    }

    if (!StringUtils.isEmpty(pattern)) {
      NumberFormat javaNumberFormat = MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale().getNumberFormat().getJavaNumberFormat();
      DecimalFormat format;
      try {
        // Uses the current locale's symbols when its format is a DecimalFormat. Otherwise the
        // pattern is not applied and a default DecimalFormat is built.
        format = javaNumberFormat instanceof DecimalFormat ? new DecimalFormat(pattern, ((DecimalFormat) javaNumberFormat).getDecimalFormatSymbols()) : new DecimalFormat();
      } catch (IllegalArgumentException e) {
        // Fall back to parsing with java.text.DecimalFormat and re-applying the prefix and suffix separately.
        java.text.DecimalFormat improperDecimalFormat = new java.text.DecimalFormat(pattern);
        // Positive affixes are captured before stripping all affixes, and only these two are
        // reapplied to the ICU format.
        String positiveSuffix = improperDecimalFormat.getPositiveSuffix();
        String positivePrefix = improperDecimalFormat.getPositivePrefix();
        improperDecimalFormat.setNegativePrefix("");
        improperDecimalFormat.setPositivePrefix("");
        improperDecimalFormat.setPositiveSuffix("");
        improperDecimalFormat.setNegativeSuffix("");
        String strippedPattern = improperDecimalFormat.toPattern();

        format = new DecimalFormat(strippedPattern, ((DecimalFormat) javaNumberFormat).getDecimalFormatSymbols());
        format.setPositivePrefix(positivePrefix);
        format.setPositiveSuffix(positiveSuffix);
      }
      // EXACTNUMBER lifts the fraction-digit limit so no digits are dropped.
      if (getFormatType() == FormatType.EXACTNUMBER) {
        format.setMaximumFractionDigits(Integer.MAX_VALUE);
      }

      return format;
    }

    return null;
  }

  protected DecimalFormat getCurrencyFormat() {
    return (DecimalFormat) CurrencyFormatUtil.getCurrencyFormat(
      null).getJavaNumberFormat();
  }

  private BaseMethodCall getFormat() {
    return getValueWidgetConfig().getFormat();
  }

  public String getHelpText() {
    return ExpressionUtil.asStringOrNull(getHelpTextExpression(), this);
  }

  public boolean isCheckSpelling() {
    return false;
  }

  public boolean isFocusable() {
    return true;
  }

  @Override
  public boolean getEditableValue(Boolean parentEditable) {
    // Configured always-editable widgets stay editable even when the superclass would say
    // otherwise.
    return isAlwaysEditable() || super.getEditableValue(parentEditable);
  }

  public String getFontColor() {
    return ExpressionUtil.asStringOrNull(getFontColorExpression(), this);
  }

  @Override
  public void widgetEvent_internal(WidgetEvent event) {
    // The pending flag is cleared before the listener runs. The flag is set only when a listener
    // exists, so one is present here.
    if (event instanceof PostOnChangeEvent) {
      setFlag(PCFElementFlag.ON_CHANGE_EVENT_PENDING, false);
      getOnChangeListener().action(event.getWidgetSource(), event);
    }
    else {
      super.widgetEvent_internal(event);
    }
  }

  // ///////////////////////// Anonymous Delegates //////////////////////////////

  public BaseMethodCall getValueExpression() {
    return getValueWidgetConfig().getValueExpression();
  }

  public BaseMethodCall getRequiredExpression() {
    // When none is configured, the required expression is inherited from an enclosing modal cell
    // reference.
    BaseMethodCall requiredExpr = getValueWidgetConfig().getRequired();
    if (requiredExpr == null) {
      ModalCellRefWidget modalCellRefWidget = PCFElementFindUtil.findAncestor(this, ModalCellRefWidget.class);
      if (modalCellRefWidget != null) {
        requiredExpr = modalCellRefWidget.getConfig().getCellWidgetConfig().getRequired();
      }
    }
    return requiredExpr;
  }

  public BaseMethodCall getFontColorExpression() {
    // Any enclosing modal cell decides the font color, even when its config has none; there is no
    // fallback to this widget's own config.
    ModalCellRefWidget modalCellRef = PCFElementFindUtil.findAncestor(this, ModalCellRefWidget.class);
    if (modalCellRef != null) {
      return modalCellRef.getConfig().getCellWidgetConfig().getValueWidgetConfig().getFontColor();
    }
    else {
      return getValueWidgetConfig().getFontColor();
    }
  }

  /**
   * Computed on enter from the disable-post-on-enter expression. It keeps its previous value when
   * the element or expression is absent. While true, posting on change is off and no target is
   * resolved.
   */
  boolean _disablePocOnEnter = false;

  @Override
  protected void onEnter() {
    super.onEnter();
    PostOnChangeElement postOnChangeElem = getChild(PostOnChangeElement.class);
    if (postOnChangeElem != null) {
      BaseMethodCall expression = postOnChangeElem.getConfig().getDisablePostOnEnter();
      if (expression != null) {
        _disablePocOnEnter = Boolean.TRUE.equals(expression.invoke(this));
      }
    }
  }

  @Override
  public boolean isPostOnChange() {
    PostOnChangeElement postOnChangeElem = getChild(PostOnChangeElement.class);
    return postOnChangeElem != null && !_disablePocOnEnter;
  }

  @Override
  protected Widget resolvePostOnChangeTarget(String postOnChangeTargetString) {
    if (_disablePocOnEnter) {
      return null;
    }
    else {
      return super.resolvePostOnChangeTarget(postOnChangeTargetString);
    }
  }

  @Override
  protected String getPostOnChangeTargetString() {
    PostOnChangeElement postOnChangeElement = getChild(PostOnChangeElement.class);
    if (postOnChangeElement != null) {
      return postOnChangeElement.getConfig().getTarget();
    }
    else {
      return null;
    }
  }

  public boolean isPostChangeOnEnter() {
    // Requires both posting on change and the config's post-change-on-enter setting.
    return isPostOnChange()
        && getValueWidgetConfig().isPostChangeOnEnter();
  }

  public boolean hasOnPick() {
    return getOnPickExpression() != null;
  }

  public BaseMethodCall getOnPickExpression() {
    return getValueWidgetConfig().getOnPick();
  }

  public boolean isAlwaysEditable() { return getValueWidgetConfig().isAlwaysEditable(); }

  private boolean isFocusOnStartEditing() {
    BaseMethodCall handler = getValueWidgetConfig().getFocusOnStartEditing();
    // Only Boolean.TRUE from the expression requests focus.
    return handler != null && Boolean.TRUE.equals(handler.invoke(this));
  }

  public BaseMethodCall getHelpTextExpression() {
    // When none is configured, the help text expression is taken from an enclosing modal cell
    // reference.
    BaseMethodCall helpText = getValueWidgetConfig().getHelpText();
    if (helpText == null) {
      ModalCellRefWidget modalCellRefWidget = PCFElementFindUtil.findAncestor(this, ModalCellRefWidget.class);
      if (modalCellRefWidget != null) {
        helpText = modalCellRefWidget.getConfig().getCellWidgetConfig().getValueWidgetConfig().getHelpText();
      }
    }
    return helpText;
  }

  // ///////////////////////// Anonymous Delegates //////////////////////////////

  protected ValueWidgetConfig getValueWidgetConfig() {
    return (ValueWidgetConfig) getCompiledElement();
  }

  public final void markInitialized() {
    _initialized = true;
  }

  protected final boolean isInitialized() {
    return _initialized;
  }

  // //////////////////////////////// Config ////////////////////////////////////

  private ValueWidgetConfig getConfig() {
    return (ValueWidgetConfig) getCompiledElement();
  }

  /**
   * Causes the browser focus to jump to this widget.
   */
  public void focus() {
    // Records this widget's render id as a request attribute; the widget is focused on the next
    // render.
    RequestAttributeUtil.setFocusedRenderId(getRenderId(null));
  }

  /**
   * Returns true if the param expression has value owner behavior behind it.
   */
  private boolean hasValueOwner(BaseMethodCall valueExpression) {
    // Owner lookup needs both property info and a Gosu method call, since only that call type
    // carries an evaluable root.
    return getPropertyInfo() != null && valueExpression instanceof GosuMethodCall;
  }

  /**
   * Returns true if the property referenced by this widget's value expression exactly
   * matches the parameters passed in.  Essentially determines if the bean and
   * field names match the bean and property referenced in the value expression.
   *
   * @param bean      the bean being compared to the value owner
   * @param fieldName the name of the field being compared to the
   *                  field defined in the value expression
   * @return true if the property referenced by the value expression also matches
   *         the bean and property passed in
   */
  public boolean doesMatchValidation(Object bean, String fieldName) {

    // Evaluates the value expression's root with this widget pushed as scope and pops it in
    // finally. Matching needs an equal root bean and a case-insensitive field name; for example,
    // "amount" matches member "Amount". A null root gives false.
    if (hasValueOwner(getValueExpression())) {

      PCFServiceImpl.pushWidget(PCFTypeUtil.getWidget(getConfig(), this));

      try {
        AnonymousMethod anonymousMethod = (AnonymousMethod) ((GosuMethodCall) getConfig().getValueExpression()).getMethodPtr();

        Object rootBean = anonymousMethod.getExecutable().evaluateRoot(anonymousMethod.getExternalSymbols());
        if (rootBean != null) {
          String beanFieldName = anonymousMethod.getExecutable().getMemberName();
          return GosuObjectUtil.equals(bean, rootBean) && fieldName.equalsIgnoreCase(beanFieldName);
        }
      }
      finally {
        PCFServiceImpl.popWidget();
      }
    }
    return false;
  }

  public boolean allowAltROModelValue() {
    return false;
  }

  public Object getAltROModelValue() {
    return null;
  }

  public void calcAltModelValue(RenderContext context, String modelValueStr) throws IOException {
    // Subclasses that accept CALC_ALT_MODEL_VALUE_PARAM must override this.
    throw new UnsupportedOperationException("should be implemented by subclass");
  }

  public int getNumEntriesPerColumn() {
    return getConfig().getNumEntriesPerColumn();
  }

  public boolean isFlatten() {
    return getConfig().isFlatten();
  }

  public ValueWidget getValueWidget() {
    return this;
  }

  protected Object convertPickedValue(Object newValue) {
    // do the conversion if the conversion expression is provided
    BaseMethodCall conversionHandler = getConfig().getConversionExpression();
    if (conversionHandler != null && newValue != null) {
      newValue = conversionHandler.invoke(this, newValue);
    }
    return newValue;
  }

    public Integer getWidth() {
        return null;
    }

  public String convertToString(Object modelValue, ValueWidgetConfig valueWidgetConfig) {
    // Without an output conversion, null stays null here; applyOutputConversion turns it into "".
    BaseMethodCall outputConversion = valueWidgetConfig.getOutputConversion();
    if (outputConversion != null) {
      return (String) outputConversion.invoke(this, modelValue);
    }
    return modelValue == null ? null : modelValue.toString();
  }

  public boolean isAlwaysCalculateReflectionAtServer(ReflectAspectType type) {
    return false;
  }

  public ImeMode getImeMode() {
    return getConfig().getImeMode();
  }

  protected Object getValueOwner() {
    // Calling the varargs overload with no extra arguments passes an empty array, not null, so
    // pushFunctionCall is used.
    return getValueOwner(getValueExpression());
  }

  /**
   * Returns the value of the root of the value expression
   */
  protected Object getValueOwner(BaseMethodCall valueExpression, Object... additionalArgs) {
    // Non-null extra arguments push a function call and null pushes a plain widget scope. Both are
    // undone by popWidget in finally, even if evaluation throws.
    if (hasValueOwner(valueExpression)) {
      PCFElement scopeWidget = PCFTypeUtil.getWidget(getConfig(), this);
      if (additionalArgs != null) {
        PCFServiceImpl.pushFunctionCall(scopeWidget, additionalArgs);
      } else {
        PCFServiceImpl.pushWidget(scopeWidget);
      }

      try {
        AnonymousMethod anonymousMethod = (AnonymousMethod) ((GosuMethodCall) valueExpression).getMethodPtr();
        return anonymousMethod.getExecutable().evaluateRoot(anonymousMethod.getExternalSymbols());
      }
      finally {
        PCFServiceImpl.popWidget();
      }
    }
    return null;
  }

  @Override
  public String getConfirmMessage() {
    String msg = super.getConfirmMessage();
    // A default change confirmation is produced only under Ext rendering, when no message is
    // otherwise set and showConfirmMessage is true.
    if (msg == null
        && ExtRenderUtil.isUseExt()
        && showConfirmMessage()) {
      msg = PLDisplayKeys.Java_Web_Value_ConfirmChange.localize(getLabel());
    }
    return msg;
  }

  @Override
  protected BaseMethodCall getLabelExpression() {
    // An enclosing modal cell's label expression takes precedence over this widget's own.
    ModalCellRefWidget modalCellRef = PCFElementFindUtil.findAncestor(this, ModalCellRefWidget.class);
    if (modalCellRef != null) {
      return modalCellRef.getConfig().getCellWidgetConfig().getLabel();
    }
    else {
      return super.getLabelExpression();
    }
  }

  public boolean hasFooterValue() {
    // True when the displayed string, pending or formatted, is non-empty.
    return !StringUtils.isEmpty(getCurrentValueAsString());
  }

  public String getSummaryType() {
    return "no-op";
  }
}
