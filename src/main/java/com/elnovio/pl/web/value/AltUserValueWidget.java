/*
 * Turns typed text into one User entity or a UserDisplayableException that carries the entered
 * text: no match, several matches, and more than two space-separated parts each map to their own
 * display key. Every search goes through findUsers, which builds fresh criteria in a new bundle,
 * lets an anonymous initializer fill them, and queries the user finder for visible users. Two-part
 * names run two such queries with the parts swapped and merge both results into one set before the
 * count is checked. After creation, the widget registers itself as the picker listener of each
 * PickerListenerDelegate child.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.navigation.PickerListenerDelegate;
import com.elnovio.pl.web.widget.WebMessage;

import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.User;
import gw.pl.community.entity.UserSearchCriteria;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.CollectionUtil;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

// Text widget that resolves the entered name to a single visible user, either by keyword (one name part)
// or by first and last name in either order (two name parts).
public class AltUserValueWidget extends TextValueWidget {
  public AltUserValueWidget(AltUserValueWidgetConfig config) {
    super(config);
  }

  @Override
  protected void onPostCreate(PCFVerificationContext context) {
    super.onPostCreate(context);
    List pickerListenerDelegates = getChildren(PickerListenerDelegate.class);
    for (int i = 0; i < pickerListenerDelegates.size(); i++) {
      PickerListenerDelegate pickerListenerDelegate = (PickerListenerDelegate) pickerListenerDelegates.get(i);
      pickerListenerDelegate.setPickerListener(this);
    }
  }

  /**
   * requestValue must be non-null because it is trimmed before any check; blank input after
   * trimming maps to null.
   */
  public Object convertValueFromString(String requestValue) {
    requestValue = requestValue.trim();
    if (StringUtils.isEmpty(requestValue)) return null;
    // Text that equals the current model value's string form, ignoring case, returns the existing
    // model value and runs no query.
    if (requestValue.equalsIgnoreCase(convertValueToString(getModelValue()))) return getModelValue();

    // Search outcomes are turned into UserDisplayableExceptions, so callers see only display
    // errors, never the two private exception types.
    try {
      User user = getUserByName(requestValue);
      if (null == user) {
        throw new UserDisplayableException(PLDisplayKeys.Java_UserValueWidget_Error_NoUser, requestValue);
      }
      return user;
    } catch (MultipleMatchesException e) {
      throw new UserDisplayableException(PLDisplayKeys.Java_UserValueWidget_Error_MultiUsers, requestValue);
    } catch (TooManyNamePartsException e) {
      throw new UserDisplayableException(PLDisplayKeys.Java_UserValueWidget_Error_TooManyNameParts,requestValue);
    }
  }

  private void addWebMessage(WebMessage message) {
    getLocation().getWebMessageContext().addRequestScopeMessage(message);
  }

  /**
   * Returns null for no match, the single user for exactly one match, and throws for several
   * matches or too many parts.
   */
  protected User getUserByName(final String name) throws MultipleMatchesException, TooManyNamePartsException {
    // Splitting on one space means runs of spaces produce empty parts: "Ann  Lee" splits into
    // "Ann", "", "Lee" and is rejected as three parts.
    String[] nameParts = name.split(" ");
    int parts = nameParts.length;
    if (parts > 2) {
      throw new TooManyNamePartsException();
    }

    // One part searches by keyword alone; two parts search first name plus keyword in both orders.
    Collection<User> namePartMatches = parts==1?searchByKeyword(nameParts[0]) : searchByFirstAndLastName(nameParts[0],nameParts[1]);
    if (namePartMatches.size() == 0) {
      return null;
    } else if (namePartMatches.size()>1) {
      throw new MultipleMatchesException();
    } else {
      return namePartMatches.iterator().next();
    }
  }

  /**
   * The single part is used as a contact keyword; matches are gathered into a HashSet so the
   * caller can count them.
   */
  private Collection<User> searchByKeyword(final String lastName) {
    Set<User> users = new HashSet<User>();
    IQueryBeanResult<User> result = findUsers(
        new UserSearchCriteriaInitializer() {
          public void initialize(UserSearchCriteria searchCriteria) {
            searchCriteria.getContact().setKeyword(lastName);
          }
        });
    CollectionUtil.addAllFromIterator(users, result.iterator());
    return users;
  }

  /**
   * Runs (name1 first name, name2 keyword) and then (name2 first name, name1 keyword), so "Lee
   * Ann" and "Ann Lee" run the same pair of searches; both results go into one HashSet before
   * getUserByName checks its size.
   */
  private Collection<User> searchByFirstAndLastName(String name1, String name2) {
    Set<User> users = new HashSet<User>();
    IQueryBeanResult<User> firstResult = findUsersByFirstAndLastName(name1, name2);
    CollectionUtil.addAllFromIterator(users, firstResult.iterator());
    IQueryBeanResult<User> secondResult = findUsersByFirstAndLastName(name2, name1);
    CollectionUtil.addAllFromIterator(users, secondResult.iterator());

    return users;
  }

  /**
   * Sets name1 as the contact's first name and name2 as the contact keyword, then runs the
   * visible-user query.
   */
  private IQueryBeanResult<User> findUsersByFirstAndLastName(final String name1, final String name2) {
    IQueryBeanResult<User> result = findUsers(
        new UserSearchCriteriaInitializer() {
          public void initialize(UserSearchCriteria searchCriteria) {
            searchCriteria.getContact().setFirstName(name1);
            searchCriteria.getContact().setKeyword(name2);
          }
        });
    return result;
  }

  /**
   * Each call creates its own EntityBundleImpl to hold the new criteria entity; the initializer
   * must fill the criteria before the finder runs.
   */
  private IQueryBeanResult<User> findUsers(UserSearchCriteriaInitializer searchCriteriaPreparation) {
    Bundle bundle = new EntityBundleImpl();
    UserSearchCriteria userSearchCriteria = UserSearchCriteria.TYPE.newInstance(bundle);
    searchCriteriaPreparation.initialize(userSearchCriteria);
    return PLDependencies.getUserFinder().findVisibleByCriteria(userSearchCriteria);
  }

  /**
   * Callback that fills freshly created search criteria before the query runs.
   */
  private interface UserSearchCriteriaInitializer {
    public void initialize(UserSearchCriteria searchCriteria);
  }

  /**
   * Raised when more than one user matches; mapped to the MultiUsers display error.
   */
  static class MultipleMatchesException extends Exception {
  }

  /**
   * Raised when the input has more than two space-separated parts; mapped to the TooManyNameParts
   * display error.
   */
  static class TooManyNamePartsException extends Exception {
  }

}
