package com.elnovio.pl.web.value;

import com.elnovio.pl.domain.community.GroupFinder;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.navigation.PickerListenerDelegate;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Text field that resolves a typed group name to a group and hooks up picker children.
 */
public class GroupValueWidget extends TextValueWidget
{
  public static final String GROUP_PICKER_MENU_ICON_ID = "GroupPickerMenuIcon";
  public static final String GROUP_SEARCH_MENU_ICON_ID = "GroupSearchMenuIcon";

  public GroupValueWidget(GroupValueWidgetConfig compiledElement)
  {
    super(compiledElement);
  }

  /**
   * Each picker delegate child reports its selection back to this widget.
   */
  protected void onPostCreate(PCFVerificationContext context)
  {
    super.onPostCreate(context);

    // Add this ValueWidget as a PickerListener to the delegate inside of each PickerListenerDelegate child.
    List pickerListenerDelegates = getChildren(PickerListenerDelegate.class);
    for (int i = 0; i < pickerListenerDelegates.size(); i++)
    {
      PickerListenerDelegate pickerListenerDelegate = (PickerListenerDelegate) pickerListenerDelegates.get(i);
      pickerListenerDelegate.setPickerListener(this);
    }
  }

  public void validateValue(String currentValueAsString) throws UserDisplayableException
  {
    super.validateValue(currentValueAsString);

    try
    {
      // Any non-empty name that finds no group is rejected; an empty field also converts to null,
      // so it is rejected too.
      if (null == convertValueFromString(currentValueAsString))
        throw new UserDisplayableException(PLDisplayKeys.Java_GroupValueWidget_Error_NoGroup, "", getCurrentValueAsString());
    }
    catch (AssertionError ae)
    {
      // there are multiple groups with the same name (as declared through the importers or other external mechanism)
      throw new UserDisplayableException(PLDisplayKeys.Java_GroupValueWidget_Error_MultiGroups, "", getCurrentValueAsString());
    }
  }

  public Object convertValueFromString(String requestValue)
  {
    // Trimming first means surrounding spaces never start a new lookup; requestValue must not be
    // null.
    requestValue = requestValue.trim();
    if (StringUtils.isEmpty(requestValue))
    {
      // empty text field
      return null;
    }
    else if (requestValue.equals(convertValueToString(getModelValue())))
    {
      // no changes in text field
      return getModelValue();
    }
    else
    {
      // changes -- try to find the new group
      GroupFinder groupFinder = PLDependencies.getGroupFinder();
      return groupFinder.findByName(requestValue);
    }
  }

}
