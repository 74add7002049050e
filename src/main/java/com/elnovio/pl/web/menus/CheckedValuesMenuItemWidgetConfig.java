package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.action.CheckedValuesActionConfig;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.panel.toolbar.CheckedValuesToolbarButtonWidgetConfig;
import com.elnovio.pl.web.widget.Widget;

import gw.lang.reflect.IType;

/**
 * Configuration for a menu item that acts on checked rows. The element type, the iterator and the
 * iterator element name are not stored here. They are read on each call from the nearest
 * CheckedValuesToolbarButtonWidgetConfig ancestor, so the item depends on being nested under such
 * a button. The row actions, the pick value and their checks are all delegated to one attributes
 * object built with this config.
 */
public class CheckedValuesMenuItemWidgetConfig extends MenuItemWidgetConfig implements CheckedValuesActionConfig {

  private final CheckedValuesAttributesConfigImpl _checkedValuesAttributes = new CheckedValuesAttributesConfigImpl(this);

  @Override
  public IType getElementType() {
    // Taken from the ancestor button, so the item's element type follows the rows that button
    // iterates.
    return getParentCheckedValuesButton().getElementType();
  }

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);

    // Runs only after the inherited checks have finished.
    verifyActionIsSpecified(context);
  }

  public String getIteratorElementName() {
    return getParentCheckedValuesButton().getIteratorElementName();
  }

  public String getIterator() {
    return getParentCheckedValuesButton().getIterator();
  }

  public BaseMethodCall getAllCheckedRowsAction() {
    return _checkedValuesAttributes.getAllCheckedRowsAction();
  }

  /**
   * The setters take strings while the getters return BaseMethodCall values; the conversion
   * happens inside the attributes object.
   */
  public void setAllCheckedRowsAction(String allCheckedRowsAction) {
    _checkedValuesAttributes.setAllCheckedRowsAction(allCheckedRowsAction);
  }

  public BaseMethodCall getCheckedRowAction() {
    return _checkedValuesAttributes.getCheckedRowAction();
  }

  public void setCheckedRowAction(String checkedRowAction) {
    _checkedValuesAttributes.setCheckedRowAction(checkedRowAction);
  }

  public BaseMethodCall getPickValue() {
    return _checkedValuesAttributes.getPickValue();
  }

  public void setPickValue(String pickValue) {
    _checkedValuesAttributes.setPickValue(pickValue);
  }

  public void verifyPickValueInSecondPassVerify(PCFVerificationContext context, Widget widget) {
    _checkedValuesAttributes.verifyPickValueInSecondPassVerify(context, widget);
  }

  public void verifyActionIsSpecified(PCFVerificationContext context) {
    _checkedValuesAttributes.verifyActionIsSpecified(context);
  }

  /**
   * Found by walking up the config tree on every call, without caching. It is typed as
   * CheckedValuesActionConfig because only that interface's methods are used.
   */
  private CheckedValuesActionConfig getParentCheckedValuesButton() {
    return PCFElementConfigFindUtil.findAncestor(this, CheckedValuesToolbarButtonWidgetConfig.class);
  }
}
