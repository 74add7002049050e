package com.elnovio.pl.web.value;

import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.CircularOrganizationException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.widget.WebMessage;

import gw.pl.community.entity.Organization;
import gw.util.GosuExceptionUtil;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;

/**
 * The ValueWidget that represents the Organization control on the UI.
 */
public class OrganizationValueWidget extends BasePickerValueWidget {

  /**
   * Constructs a OrganizationValueWidget using the supplied widget configuration.
   *
   * @param config A OrganizationValueWidgetConfig that was built from the parsed metadata.
   */
  public OrganizationValueWidget(OrganizationValueWidgetConfig config) {
    super(config);
  }

  /**
   * Overridden to throw an exception if there is no match or there are multiple matches for the selected name.
   *
   * @param currentValueAsString The current value of the widget in string form.
   * @throws UserDisplayableException If the current value of the widget is invalid for any reason.
   */
  @Override
  public void validateValue(String currentValueAsString) throws UserDisplayableException {
    // Validates when a request value was posted, even an empty one, or when the text is non-empty.
    if (isValueFromRequestSet() || !StringUtils.isEmpty(currentValueAsString)) {
      try {
        // A null result here means the text trimmed to empty; lookup misses already throw inside
        // the inner conversion.
        if (null == innerConvertValueFromString(currentValueAsString)) {
          throw new UserDisplayableException(PLDisplayKeys.Java_OrganizationValueWidget_Error_NoOrganization, "", getCurrentValueAsString());
        }
      } catch (MultipleMatchesException ignore) {
        throw new UserDisplayableException(PLDisplayKeys.Java_OrganizationValueWidget_Error_MultiOrganizations, "", getCurrentValueAsString());
      }
    }
    // The base validation runs only after the organization lookup succeeds.
    super.validateValue(currentValueAsString);
  }

  /**
   * Converts the organization name selected by the user into an Organization datatype.
   * Invoked by the framework when incorporating new values from requests.
   *
   * @param requestValue The string value set by the user.
   * @return The Organization the user selected for this field.
   */
  @Override
  public Object convertValueFromString(String requestValue) {
    // The multiple-match catch is a safety net, because the inner method already turns that case
    // into a UserDisplayableException.
    try {
      return innerConvertValueFromString(requestValue);
    } catch (MultipleMatchesException ignore) {
      // We refuse to accept more than one matching Organization but we need to generate a message if it happens.
      getLocation().getWebMessageContext()
          .addMessage(new WebMessage(this, WebMessage.Severity.ERROR, "Should only find one organization with name [" + requestValue + "]"));
      // Keeps the previous model value so the bad input does not overwrite it.
      return getModelValue();
    }
  }

  /**
   * Inner sidekick of the Convert method. This just breaks out the bit that has the actual logic so it's not repeated.
   *
   * @param requestValue The string value set by the user.
   * @return The Organization selected for this field.
   */
  private Object innerConvertValueFromString(String requestValue) {
    requestValue = requestValue.trim();
    if (StringUtils.isEmpty(requestValue)) {
      return null;
    }

    // Returns the current model value when the text matches its string form, which avoids a finder
    // lookup and stays correct even when names are not unique.
    if (requestValue.equals(convertValueToString(getModelValue()))) {
      // Convert to string and check if these are the same.  If they are, it's likely the Organization name.
      return getModelValue();
    }

    try {
      // The name must match exactly one organization: none and several both become user-facing
      // errors.
      Organization rtn = PLDependencies.getOrganizationFinder().findOrganizationByName(requestValue);
      if (rtn == null) {
        throw new UserDisplayableException(PLDisplayKeys.Java_OrganizationValueWidget_Error_NoOrganization, "", requestValue);
      }
      return rtn;
    }
    catch (MultipleMatchesException ignore) {
      throw new UserDisplayableException(PLDisplayKeys.Java_OrganizationValueWidget_Error_MultiOrganizations, "", requestValue);
    }
  }

  /**
   * Overridden to convert any CircularOrganizationException thrown in deeper levels to UI-displayable exception.
   */
  @Override
  public void setModelValue(Object newValue) {
    try {
      super.setModelValue(newValue);
    }
    catch (Exception re) {
      // A circular-organization error is recognized when it is either the thrown exception or its
      // root cause, since setters may wrap it.
      if (re instanceof CircularOrganizationException ||
          ExceptionUtils.getRootCause(re) instanceof CircularOrganizationException) {
        throw new UserDisplayableException(PLDisplayKeys.Java_OrganizationValueWidget_CircularOrganizationException);
      }
      else {
        // Every other exception is rethrown unchanged, checked ones included.
        throw GosuExceptionUtil.forceThrow(re);
      }
    }
  }
}
