/*
 * Configures a text value widget that pairs its input with a select image button whose action is
 * the pick location expression. Once the pick location's definition has compiled, the conversion
 * expression takes its argument type from the type that expression yields. After compile,
 * verification checks the pick location and conversion against the value expression's return type.
 * onPrecompile builds the button config and adds it as a child, so the pick location must be set
 * before precompile for the button to get an action.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ImageButtonWidget;
import com.elnovio.pl.web.action.ImageButtonWidgetConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.ProvidesCustomConfigs;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;
import com.elnovio.pl.web.render.html.ImageConstants;
import com.elnovio.pl.web.render.html.WebImage;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.List;

public class BasePickerValueWidgetConfig extends TextValueWidgetConfig implements ProvidesCustomConfigs {

  private boolean _freeInputEnabled;
  private NoArgExpression _pickLocation = new NoArgExpressionAsObject(this, "pickLocation");
  /**
   * Clearing is on by default, while free input starts off because a boolean field defaults to
   * false.
   */
  private boolean _clearEnabled = true;
  /**
   * Optional id for the select button; when it is null, onPrecompile builds the id from "Select"
   * plus this widget's id.
   */
  private String _imageButtonId;
  /**
   * Built in onPrecompile, so it stays null until that has run.
   */
  private ImageButtonWidgetConfig _selectButtonConfig;

  @Override
  protected OneArgExpression createConversionExpression() {
    // The argument is declared as Object and may be narrowed to the pick type; dependsOn returns
    // _pickLocation as its dependency.
    return new OneArgExpression(this, "conversionExpression",
        "Object", "PickedValue", "Object") {
          @Override
          public BaseMethod dependsOn() {
            return _pickLocation;
          }

          @Override
          public void dependencyDefnCompiled(PCFSymbolScope methodScope) {
            super.dependencyDefnCompiled(methodScope);
            // With no pick location, or when no pick type is found, the argument type stays as
            // declared.
            if (_pickLocation.get() != null) {
              IType pickType = PickerHelper.getPickExpressionType(BasePickerValueWidgetConfig.this, _pickLocation.get().getCodeString(),
                  PCFVerificationContextImpl.getCurrent());
              if (pickType != null) {
                setArgType(pickType.getName());
              }
            }
          }
        };
  }

  public boolean isFreeInputEnabled() {
    return _freeInputEnabled;
  }

  public void setFreeInputEnabled(boolean freeInputEnabled) {
    _freeInputEnabled = freeInputEnabled;
  }

  public boolean isClearEnabled() {
    return _clearEnabled;
  }

  public void setClearEnabled(boolean clearEnabled) {
    _clearEnabled = clearEnabled;
  }

  /**
   * May return null; onPrecompile and onVerifyAfterDefnCompile both check for that.
   */
  public BaseMethodCall getPickLocation() {
    return _pickLocation.get();
  }

  public void setPickLocation(String pickLocation) {
    _pickLocation.set(pickLocation);
  }

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);
    BaseMethodCall pickLocExpr = getPickLocation();
    // Verification runs only when a pick location is set.
    if (pickLocExpr != null) {
      BaseMethodCall conversionExpr = getConversionExpression();
      IType valueType = getValueExpression().getRealReturnType();
      // A null value return type is replaced by the error type, so the helper always receives a
      // type.
      PickerHelper.verifyPickExpressions(this, valueType == null ? TypeSystem.getErrorType() : valueType, conversionExpr, pickLocExpr, PCFVerificationContextImpl.getCurrent());
    }
  }

  public ImageButtonWidgetConfig getSelectButtonWidgetConfig() {
    return _selectButtonConfig;
  }

  @Override
  protected void onPrecompile() {
    super.onPrecompile();
    // For example, with no explicit button id and a widget id of Foo, the button id becomes
    // SelectFoo.
    String imageButtonId = hasImageButtonId() ? getImageButtonId() : "Select" + getId();
    // makeImageButtonConfig, getImageButtonLabel and getButtonImage are override points, so a
    // subclass can change the button class, label or icon while these steps keep their order.
    _selectButtonConfig = makeImageButtonConfig();
    _selectButtonConfig.setId(imageButtonId);
    _selectButtonConfig.markImplicitId();
    _selectButtonConfig.setHideIfReadOnly(true);
    _selectButtonConfig.setLabel(getImageButtonLabel());
    final BaseMethodCall pickLocation = getPickLocation();
    // Without a pick location, the button gets no action.
    if (pickLocation != null) {
      _selectButtonConfig.setAction(pickLocation.getCodeString());
    }
    _selectButtonConfig.setIcon(getButtonImage());
    _selectButtonConfig.setSpaceOnLeft(true);
    _selectButtonConfig.setElementClass(ImageButtonWidget.class);
    addChild(_selectButtonConfig);
  }

  /**
   * The search icon is the default; subclasses override this to change it.
   */
  protected WebImage getButtonImage() {
    return ImageConstants.SEARCH_ICON;
  }

  protected DisplayKey getImageButtonLabel() {
    return PLDisplayKeys.Java_NameValueView_Search;
  }

  protected ImageButtonWidgetConfig makeImageButtonConfig() {
    return new ImageButtonWidgetConfig();
  }

  private boolean hasImageButtonId() {
    return (getImageButtonId() != null);
  }

  protected String getImageButtonId() {
    return _imageButtonId;
  }

  public void setImageButtonId(String id) {
    _imageButtonId = id;
  }

  @Override
  public List<PCFElementConfig> getCustomChildConfigs() {
    // Returns the superclass's list unchanged.
    return super.getCustomChildConfigs();
  }

  @Override
  public IType getPickType() {
    // Recomputes the pick type from the pick location's code string on each call, and returns null
    // when no pick location is set.
    return _pickLocation.get() == null ? null :
        PickerHelper.getPickExpressionType(this, _pickLocation.get().getCodeString(), PCFVerificationContextImpl.getCurrent());
  }

  @Override
  protected boolean canBePickedTo() {
    // Returns true for every picker config.
    return true;
  }

}
