/*
 * Collects the edit toolbar's parsed attributes and, during precompile, turns them into three
 * child button configs. Each child gets a fixed implicit id and a shared static action listener,
 * and the children are reported through getCustomChildConfigs and read by EditButtonsWidget.
 * Setters run during parsing, then onPrecompile, and only after that do the child-config accessors
 * return non-null values. The later verification checks the pick value's type and warns when the
 * enclosing location cannot edit, since the edit button would then never show. The update listener
 * commits the location's changes, passing a picked value when one is configured.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationConfig;
import com.elnovio.pl.web.panel.CancelActionListener;
import com.elnovio.pl.web.panel.EditActionListener;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

import java.util.List;

public class EditButtonsWidgetConfig extends AbstractToolbarButtonsWidgetConfig {
  /**
   * These stay as raw strings because the widget hides a button only on the literal "false", and
   * the same string is also handed on as the child's visible expression.
   */
  private String _editVisible = null;
  private String _updateVisible = null;
  private String _cancelVisible = null;

  /**
   * get() on these wrappers can return null when unset, which onPrecompile treats as the cue to
   * use a default label.
   */
  private NoArgExpression _editLabel = new NoArgExpressionAsString(this, "editLabel");
  private NoArgExpression _updateLabel = new NoArgExpressionAsString(this, "updateLabel");
  private NoArgExpression _cancelLabel = new NoArgExpressionAsString(this, "cancelLabel");

  private String _editShortcut, _updateShortcut, _cancelShortcut;

  /**
   * These default to false, so no button is the default unless its flag is set.
   */
  private boolean _editDefault, _updateDefault, _cancelDefault;

  private NoArgExpression _updateConfirmMessage = new NoArgExpressionAsString(this, "updateConfirmMessage");
  private NoArgExpression _showUpdateConfirmMessage = new NoArgExpressionAsBoolean(this, "showUpdateConfirmMessage");

  /**
   * Typed as Object here; the real return type is checked against the location in verification.
   */
  private NoArgExpression _pickValue = new NoArgExpression(this, "pickValue", "Object");

  /**
   * The ids are marked implicit when assigned to the child configs.
   */
  static final String EDIT_BTN_ID = "Edit";
  static final String UPDATE_BTN_ID = "Update";
  static final String CANCEL_BTN_ID = "Cancel";

  /**
   * These are null until onPrecompile runs.
   */
  private ToolbarButtonWidgetConfig _editConfig;
  private ToolbarButtonWidgetConfig _updateConfig;
  private ToolbarButtonWidgetConfig _cancelConfig;

  /********************************************************************
   * Parsing
   ********************************************************************/
  public BaseMethodCall getCancelLabel() {
    return _cancelLabel.get();
  }

  public void setCancelLabel(String cancelLabel) {
    _cancelLabel.set(cancelLabel);
  }

  public String getCancelShortcut() {
    return _cancelShortcut;
  }

  public void setCancelShortcut(String cancelShortcut) {
    _cancelShortcut = cancelShortcut;
  }

  public void setEditDefault(boolean editDefault) {
    _editDefault = editDefault;
  }

  public void setUpdateDefault(boolean updateDefault) {
    _updateDefault = updateDefault;
  }

  public void setCancelDefault(boolean cancelDefault) {
    _cancelDefault = cancelDefault;
  }

  public String getCancelVisible() {
    return _cancelVisible;
  }

  public void setCancelVisible(String cancelVisible) {
    _cancelVisible = cancelVisible;
  }

  public BaseMethodCall getEditLabel() {
    return _editLabel.get();
  }

  public void setEditLabel(String editLabel) {
    _editLabel.set(editLabel);
  }

  public String getEditShortcut() {
    return _editShortcut;
  }

  public void setEditShortcut(String editShortcut) {
    _editShortcut = editShortcut;
  }

  public String getEditVisible() {
    return _editVisible;
  }

  public void setEditVisible(String editVisible) {
    _editVisible = editVisible;
  }

  public BaseMethodCall getPickValue() {
    return _pickValue.get();
  }

  public void setPickValue(String pickValue) {
    _pickValue.set(pickValue);
  }

  public BaseMethodCall getUpdateLabel() {
    return _updateLabel.get();
  }

  public void setUpdateLabel(String updateLabel) {
    _updateLabel.set(updateLabel);
  }

  public String getUpdateShortcut() {
    return _updateShortcut;
  }

  public void setUpdateShortcut(String updateShortcut) {
    _updateShortcut = updateShortcut;
  }

  public String getUpdateVisible() {
    return _updateVisible;
  }

  public void setUpdateVisible(String updateVisible) {
    _updateVisible = updateVisible;
  }

  public BaseMethodCall getShowUpdateConfirmMessage() {
    return _showUpdateConfirmMessage.get();
  }

  public void setShowUpdateConfirmMessage(String showUpdateConfirmMessage) {
    _showUpdateConfirmMessage.set(showUpdateConfirmMessage);
  }

  public BaseMethodCall getUpdateConfirmMessage() {
    return _updateConfirmMessage.get();
  }

  public void setUpdateConfirmMessage(String updateConfirmMessage) {
    _updateConfirmMessage.set(updateConfirmMessage);
  }

  /********************************************************************
   * Precompile
   ********************************************************************/
  protected void onPrecompile() {
    super.onPrecompile();
    // Each precompile call builds fresh child configs, replacing any from an earlier call.
    _editConfig = new ToolbarButtonWidgetConfig();
    _editConfig.setAction(EDIT_ACTION_LISTENER);
    _editConfig.setId(EDIT_BTN_ID);
    _editConfig.markImplicitId();

    BaseMethodCall editLabel = getEditLabel();
    if (editLabel == null) {
      // A null label falls back to a display key; otherwise the expression is passed on with its
      // attribute name.
      _editConfig.setLabel(PLDisplayKeys.Button_Edit);
    } else {
      _editConfig.setLabel(editLabel, "editLabel");
    }

    // The attribute name travels with the raw value, pairing each child setting with the parent
    // attribute it came from.
    _editConfig.setVisible(getEditVisible(), "editVisible");
    _editConfig.setShortcut(getEditShortcut());
    _editConfig.setElementClass(ToolbarButtonWidget.class);
    _editConfig.setDefault(_editDefault);
    // The child is parented to this element, and UpdateListener casts a button's parent to
    // EditButtonsWidget.
    _editConfig.setParent(this);

    _updateConfig = new ToolbarButtonWidgetConfig();

    BaseMethodCall updateLabel = getUpdateLabel();
    if (updateLabel == null) {
      // The default update label is an expression: it shows the Update key when the current
      // location has its own bundle, and the OK key otherwise.
      _updateConfig.setLabel("util.LocationUtil.hasOwnBundle(CurrentLocation) ? displaykey.Button.Update : displaykey.Button.OK");
    } else {
      _updateConfig.setLabel(updateLabel, "updateLabel");
    }
    _updateConfig.setAction(UPDATE_ACTION_LISTENER);
    _updateConfig.setId(UPDATE_BTN_ID);
    _updateConfig.markImplicitId();
    _updateConfig.setVisible(getUpdateVisible(), "updateVisible");

    _updateConfig.setShortcut(getUpdateShortcut());
    // Only the update button carries a confirm message and the flag that controls showing it.
    _updateConfig.setConfirmMessage(getUpdateConfirmMessage());
    _updateConfig.setShowConfirmMessage(getShowUpdateConfirmMessage());
    _updateConfig.setElementClass(ToolbarButtonWidget.class);
    _updateConfig.setDefault(_updateDefault);
    _updateConfig.setParent(this);

    _cancelConfig = new ToolbarButtonWidgetConfig();

    // The listeners are static, so every toolbar instance shares them.
    _cancelConfig.setAction(CANCEL_ACTION_LISTENER);
    _cancelConfig.setId(CANCEL_BTN_ID);
    _cancelConfig.markImplicitId();

    BaseMethodCall cancelLabel = getCancelLabel();
    if (cancelLabel == null) {
      _cancelConfig.setLabel(PLDisplayKeys.Button_Cancel);
    } else {
      _cancelConfig.setLabel(cancelLabel, "cancelLabel");
    }

    _cancelConfig.setVisible(getCancelVisible(), "cancelVisible");
    _cancelConfig.setShortcut(getCancelShortcut());
    _cancelConfig.setElementClass(ToolbarButtonWidget.class);
    _cancelConfig.setDefault(_cancelDefault);
    _cancelConfig.setParent(this);
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);

    // Checks run only under a LocationConfig ancestor; without one nothing is verified or warned.
    LocationConfig location = PCFElementConfigFindUtil.findAncestor(this, LocationConfig.class);
    if (location != null) {
      if (_pickValue.get() != null) {
        // Unlike the widget's second pass, this passes false as the final argument.
        location.verifyPickValueTypeMatchesReturnType(context, _pickValue.get().getRealReturnType(), this, false);
      }
      // The edit button also needs location.canEdit() at runtime, so a missing canEdit or one
      // whose code is the literal "false" means the button can never show; the result is a
      // warning, not an error.
      if (location.getCanEdit() == null || location.getCanEdit().getCodeString().equals("false")) {
        context.addWarning(this, PLDisplayKeys.Java_Web_PCFVerification_EditButtonsWidget_InvisibleWhenCantEdit);
      }
    }
  }

  /**
   * This extends the list from super with the three children, which are still null if onPrecompile
   * has not run.
   */
  public List<PCFElementConfig> getCustomChildConfigs() {
    List<PCFElementConfig> configs = super.getCustomChildConfigs();
    configs.add(_editConfig);
    configs.add(_updateConfig);
    configs.add(_cancelConfig);
    return configs;
  }

  /********************************************************************
   * Accessors
   ********************************************************************/

  public ToolbarButtonWidgetConfig getEditConfig() {
    return _editConfig;
  }

  public ToolbarButtonWidgetConfig getUpdateConfig() {
    return _updateConfig;
  }

  public ToolbarButtonWidgetConfig getCancelConfig() {
    return _cancelConfig;
  }


  /********************************************************************
   * UpdateListener - update implementation
   ********************************************************************/
  private static final UpdateListener UPDATE_ACTION_LISTENER = new UpdateListener();

  /**
   * This listener has no fields, so one shared instance can serve every toolbar.
   */
  private static class UpdateListener extends AbstractActionListener {
    public UpdateListener() {
    }

    public void onAction(SymbolProviderElement eventSource, WidgetEvent event) {
      // The button's parent is taken to be the EditButtonsWidget that built it.
      final EditButtonsWidget editButtons = (EditButtonsWidget)eventSource.getParent();
      final Location location = editButtons.getLocation();

      final BaseMethodCall pickValue = editButtons.getPickValue();
      if (pickValue != null) {
        // The pick expression is evaluated against the toolbar widget, and its result is committed
        // together with the changes; without a pick value the changes are committed on their own.
        location.setPickedValueAndCommitChanges(pickValue.invoke(editButtons));
      } else {
        location.commitChanges();
      }
    }

  }

  /********************************************************************
   * EditActionListener - edit implementation
   ********************************************************************/
  private static final EditActionListener EDIT_ACTION_LISTENER = new EditActionListener();

  /********************************************************************
   * CancelActionListener - cancel implementation
   ********************************************************************/
  private static final CancelActionListener CANCEL_ACTION_LISTENER = new CancelActionListener();
}
