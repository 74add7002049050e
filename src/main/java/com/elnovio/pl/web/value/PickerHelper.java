package com.elnovio.pl.web.value;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;
import com.elnovio.pl.web.navigation.LocationConfig;
import com.elnovio.pl.web.navigation.page.PopupConfig;
import com.elnovio.pl.web.navigation.wizard.PopupWizardConfig;
import com.elnovio.pl.web.widget.WidgetConfig;

import gw.config.CommonServices;
import gw.lang.parser.exceptions.ParseIssue;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper methods relating to PickValues on PLM widgets (e.g NavigationPoints and BasePickerValueWidgets).
 */
public class PickerHelper {

  /**
   * Symbol reserved for pick expressions to access the associated pick value.
   */
  public static final String PICKED_VALUE_SYM = "PickedValue";

  /**
   * Verifies that the widget's pickLocation references a Popup.
   *
   * @param widget       The widget to verify.
   * @param pickLocation The NoArgLocationMethodCall for a widget's pickLocation (or a NavigationPoint's
   *                     performAction).
   * @param context      The current verification context for the config.
   * @return Returns true if this widget has an error, and false otherwise.
   */
  public static boolean verifyPickLocationIsPopup(WidgetConfig widget, BaseMethodCall pickLocation, PCFVerificationContextImpl context) {
    // Only popup or popup-wizard locations can return a picked value. An unresolvable location
    // yields null here and is not flagged as a popup error.
    LocationConfig config = getLocationKey(pickLocation.getCodeString(), context, widget);
    if (config != null && !(config instanceof PopupConfig || config instanceof PopupWizardConfig)) {
      context.addError(widget, PLDisplayKeys.Java_Web_PCFVerification_PickWidget_IllegalPickLocation);
      return true;
    }
    return false;
  }

  /**
   * Checks array-valued pick widgets. A single-value pick is compared to the array's component
   * type, and an array pick is compared to the whole array type.
   */
  public static void verifyArrayPickExpressions(WidgetConfig widget, IType arrayValueType, BaseMethodCall conversionExpression, BaseMethodCall pickLocation, PCFVerificationContextImpl context) {
    LocationConfig locKey = getLocationKey(pickLocation.getCodeString(), context, widget);
    if (locKey == null) {
      return;
    }
    IType pickType = determinePickType(locKey);

    if (pickType == null) {
      String id = widget.getId();
      // Falls back to the parent id so the error message can name something when the widget has no
      // id.
      if (id == null && widget.getParent() != null) {
        id = widget.getParent().getId();
      }
      context.addError(widget, PLDisplayKeys.Java_Web_PCFVerification_PickWidget_LocationNeedsReturnType, locKey.toString(), id);
      return;
    }

    if (!pickType.isArray()) {
      if (conversionExpression == null) {
        // A component type that cannot be determined becomes the error type, so the nested check
        // reports a mismatch instead of throwing NullPointerException.
        IType componentType = IteratorWidgetConfig.getComponentTypeFromIteratorDataType(arrayValueType);
        verifyPickExpressions(widget, componentType == null ? TypeSystem.getErrorType() : componentType, conversionExpression, pickLocation, context);
      } else {
        handleConversionCase(conversionExpression, widget, pickType, context, arrayValueType, locKey);
      }
    } else {
      if (conversionExpression == null) {
        if (!arrayValueType.isAssignableFrom(pickType)) {
          context.addError(widget, PLDisplayKeys.Java_Web_PCFVerification_PickWidget_IllegalLocationType, locKey, pickType, arrayValueType);
        }
      } else {
        handleConversionCase(conversionExpression, widget, pickType, context, arrayValueType, locKey);
      }
    }

  }

  private static void handleConversionCase(BaseMethodCall conversionExpression, WidgetConfig widget, IType pickType, PCFVerificationContextImpl context, IType arrayValueType, LocationConfig locKey) {
    // Callers always pass a non-null conversion expression here, so in practice this is its return
    // type.
    IType convertedType = conversionExpression != null ? conversionExpression.getRealReturnType() : pickType;
    try {
      if (!convertedType.isArray()) {
        IType componentType = IteratorWidgetConfig.getComponentTypeFromIteratorDataType(arrayValueType);
        CommonServices.getCoercionManager().verifyTypesComparable(componentType, convertedType, false);
      } else {
        CommonServices.getCoercionManager().verifyTypesComparable(arrayValueType, convertedType, false);
      }
    } catch (ParseIssue pe) {
      context.addError(widget, PLDisplayKeys.Java_Web_PCFVerification_PickWidget_ConversionError, pickType, locKey.getId(), conversionExpression, convertedType, arrayValueType);
    }
  }

  /**
   * Verifies that the given pickLocation and pickValueMethod on a widget are consistent with the values type.
   *
   * @param config               The current config for the widget that is configured.
   * @param valueType            The type of the value on this config
   * @param conversionExpression An optional pickValue method call.
   * @param pickLocation         The pickLocation call.
   * @param context              The current verification context
   */
  public static void verifyPickExpressions(WidgetConfig config, IType valueType, BaseMethodCall conversionExpression, BaseMethodCall pickLocation, PCFVerificationContext context) {
    LocationConfig locKey = getLocationKey(pickLocation.getCodeString(), context, config);
    if (locKey == null) {
      return;
    }
    IType pickType = determinePickType(locKey);

    if (pickType == null) {
      if (conversionExpression == null) {
        context.addError(config, PLDisplayKeys.Java_Web_PCFVerification_PickWidget_IllegalReturnType, locKey, config, valueType);
      } else {
        context.addError(config, PLDisplayKeys.Java_Web_PCFVerification_PickWidget_IllegalReturnType, locKey, config, valueType, conversionExpression);
      }
    } else {
      if (conversionExpression != null) {
        pickType = conversionExpression.getRealReturnType();
      }
      // Either assignability or coercibility is enough; for example, a coercible numeric pick type
      // is accepted.
      if (!(valueType.isAssignableFrom(pickType) || CommonServices.getCoercionManager().canCoerce(valueType, pickType))) {
        if (conversionExpression == null) {
          context.addError(config, PLDisplayKeys.Java_Web_PCFVerification_PickWidget_TypeDoesNotMatchLocation, valueType, locKey, pickType);
        } else {
          context.addError(config, PLDisplayKeys.Java_Web_PCFVerification_PickWidget_TypeDoesNotMatchLocationWithExpression, valueType, pickType);
        }
      }
    }
  }

  /**
   * Determines the pick type of the given LocationConfig.
   *
   * @param config The current LocationConfig we are trying to resolve.
   * @return The IType of pick points type, the error type if there is no config, or the location's return type
   *         (which may be null)
   */
  private static IType determinePickType(LocationConfig config) {
    // Callers already exclude null, so only the location's return type is actually returned, and
    // that may itself be null.
    if (config == null) {
      return TypeSystem.getErrorType();
    }
    return config.getReturnType();
  }

  /**
   * Helper method to determine the declared expression type that performAction emits, and resolve that to an IType,
   * or the error type if no location could be found.
   *
   * @param config  The current widget config for the NavigationPoint we are attempting to resolve the pick value type for.
   * @param action  The performAction method call
   * @param context The current verification context for this config.
   * @return The IType of the pick points type, or the error type if it cannot be determined.
   */
  public static IType getPickExpressionType(WidgetConfig config, String action, PCFVerificationContext context) {
    LocationConfig loc = getLocationKey(action, context, config);
    if (loc == null) {
      return TypeSystem.getErrorType();
    }

    return determinePickType(loc);
  }

  /**
   * Helper method to translate the code string action into a pick location.
   *
   * @param action  The action method call string
   * @param context The current verification context for this config.
   * @return The LocationConfig pushed by the action, or null if it cannot be resolved.
   */
  private static LocationConfig getLocationKey(String action, PCFVerificationContext context, WidgetConfig config) {
    // Accepts only a single "Name.push(...)" call with no ';' in the arguments; the captured group
    // is the location name. Example: "MyPopup.push(x)" captures "MyPopup".
    Pattern pickPattern = Pattern.compile("([^.]*)\\.push\\([^;]*\\)");
    Matcher matcher = pickPattern.matcher(action);
    LocationConfig loc = null;
    if (!matcher.matches()) {
      context.addError(config, PLDisplayKeys.Java_Web_PCFVerification_PickWidget_MustBeSimplePush);
    } else {
      try {
        PCFElementConfig locationType = PLDependencies.getPCFService().getConfig(PCF2TypeLoader.PCF_FQN_PREFIX + "." + matcher.group(1));
        // Assumes the named config is a LocationConfig; any other PCF element type makes this cast
        // throw.
        loc = (LocationConfig) locationType;
      } catch (RuntimeException ex) {
        // Only a missing class is treated as "no such location" and produces null; any other
        // failure propagates.
        if (!(ex.getCause() instanceof ClassNotFoundException)) {
          throw ex;
        }
      }
    }
    return loc;
  }
}
