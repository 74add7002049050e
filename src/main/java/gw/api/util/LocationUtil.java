package gw.api.util;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.validation.ValidationUtilInternal;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationGroup;
import com.elnovio.pl.web.navigation.wizard.Wizard;
import com.elnovio.pl.web.widget.WebMessage;

import gw.api.validation.ValidationExceptionUtil;
import gw.api.validation.ValidationResult;
import gw.entity.IEntityPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.typekey.ValidationLevel;

import java.util.Collection;
import java.util.Set;

/**
 * Provides a collection of utility methods to simplify location related tasks that are common in many gosu implementations.
 */
@PublishInGosu
public class LocationUtil {

  /**
   * Returns true when the current location is editable.
   *
   * @return true if the current Location is available and is editable.
   */
  public static boolean isCurrentLocationEditable() {
    // With no top location there is nothing to edit, so this reports false.
    Location location = _getCurrentLocation();
    if (location == null) {
      return false;
    }
    return location.isInEditMode();
  }
  
  public static Wizard getActiveWizardInCurrentLocationGroup() {
    // Only the main frame's base location is checked. The result is null unless that location is a
    // group with an active wizard.
    Location baseLocation = PLDependencies.getNavigator().getFrame(FrameId.MAIN).getBaseLocation();
    if(baseLocation instanceof LocationGroup) {
      Wizard activeWizard = ((LocationGroup) baseLocation).getActiveWizard();
      if(activeWizard != null) {
        return activeWizard;
      }
    }
    return null;
  }

  /**
   * Provide a reference to the current location.
   *
   * @return the current location.
   */
  private static Location _getCurrentLocation() {
    return PLDependencies.getNavigator().getTopLocation();
  }

  /**
   * Add an information message. Messages with the request scope will be displayed only once to the user.
   *
   * @param message text to show to the user
   */
  public static void addRequestScopedInfoMessage(String message) {
    addRequestScopedMessage(WebMessage.Severity.INFO, message);
  }

  /**
   * Add an warning.  Messages with the request scope will be displayed only once to the user.
   * @param message text to show to the user
   */
  public static void addRequestScopedWarningMessage(String message) {
    addRequestScopedMessage(WebMessage.Severity.WARNING, message);
  }

  /**
   * Add an error message. Messages with the request scope will be displayed only once to the user.
   * @param message text to show to the user
   */
  public static void addRequestScopedErrorMessage(String message) {
    addRequestScopedMessage(WebMessage.Severity.ERROR, message);
  }

  private static void addRequestScopedMessage(WebMessage.Severity severity, String message) {
    Location location = PLDependencies.getNavigator().getTopLocation();
    if (location != null) {
      // Without a top location the message is dropped silently.
      location.getWebMessageContext().addRequestScopeMessage(new WebMessage(location.getScreen(), severity, message));
    }
  }

  @SuppressWarnings({"unchecked"})
  public static void warnUnsavedChanges(Location location) {
    try {
      // The thread-local result must be set before ValidationResult.getCurrent(). The finally
      // block clears it even when the exception below is thrown, so it cannot carry over to later
      // work on this thread.
      ValidationUtilInternal.setThreadLocalValidationResult();
      ValidationResult validationResult = ValidationResult.getCurrent();
      Collection<KeyableBean> beans = InternalMethods.asBundleInternal(location.getBundle()).getModifiedBeans();
      for (Object modifiedBean : beans) {
        KeyableBean bean = (KeyableBean) modifiedBean;
        // Only beans that can be persisted are checked. Each changed field backed by a database
        // column that is not a link gets one load-save rejection with the cannot-save warning.
        if (InternalMethods.asKeyableBeanInternal(bean).canPersistToDatabase()) {
          Set<? extends IEntityPropertyInfo> changedFields = InternalMethods.asKeyableBeanInternal(bean).getChangedFieldsForRow();
          for (IEntityPropertyInfo changedField : changedFields) {
            if (((IEntityPropInfoInternal) changedField).isColumnInDb() && !InternalMethods.asIQueryablePropertyInfoInternal(changedField).isLink())
            {
              validationResult.reject(bean.getID(), null, changedField.getName(), null, null, ValidationLevel.TC_LOADSAVE.get(), PLDisplayKeys.Java_Warn_CannotSave.localize(), null);
            }
          }
        }
      }
      // Raises the collected rejections at load-save level, if there are any.
      ValidationExceptionUtil.throwEntityValidationExceptionIfNecessary(validationResult, ValidationLevel.TC_LOADSAVE.get());
    }
    finally {
      ValidationResult.clearThreadLocalValidationResult();
    }
  }

  private LocationUtil() {
  }
  
  public static boolean hasOwnBundle(Location location) {
    // True only when the location has its own edit controller whose bundle is not shared with the
    // parent.
    return location != null && location.getEditController() != null && !location.getEditController().sharesBundleWithParent();
  }
}
