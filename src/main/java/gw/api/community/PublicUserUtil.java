package gw.api.community;

import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;

import gw.lang.PublishInGosu;
import gw.pl.community.entity.User;

import java.util.List;

/**
 * ECM API
 *
 * Provides utility functions that operate on the user. Most of
 * these are not instance methods on the user because the current
 * user is already available and most are really about finding a
 * minimum/default value for some setting.
 * <br>
 */
@PublishInGosu
public interface PublicUserUtil {
  /**
   * Returns the current user.
   * @return The current User.
   */
  public User getCurrentUser();

  /**
   * Gets a list of all Users in a UserGroup - the Users in the current User's user group.
   * @return A list of User objects in the User's user group.
   */
  public List getUsersInCurrentUsersGroup();

  /**
   * Returns the user's current locale.
   * @return The current Locale.
   */
  public GWLocale getCurrentLocale();

  /**
   * Returns the user's current language.
   * @return The current Language.
   */
  public GWLanguage getCurrentLanguage();

  /**
   * Returns the unrestricted user, usually the Super User and
   * not necessarily the current user.
   * @return The unrestricted user.
   */
  public User getUnrestrictedUser();
}
