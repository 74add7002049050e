package com.elnovio.pl.domain.note.impl;

import com.elnovio.pl.domain.note.gen.NoteStub;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.GWSecurityManager;
import com.elnovio.pl.system.security.PermCheck;

import gw.api.util.LocaleUtil;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.LanguageType;
import gw.pl.note.typekey.NoteSecurityType;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Date;

public class NoteImpl extends NoteStub
    implements NoteInternal {
  private Object _container = null;

  @Override
  public void initNew() {
    super.initNew();
    // The authoring date and author are set once at creation; the getters below fall back to
    // create time and create user if they are later cleared.
    setAuthoringDate(PLDependencies.getSystemClock().getDateTime());
    setAuthor(PLDependencies.getCommonDependencies().getCurrentUser());
    LanguageType language = LocaleUtil.getCurrentUserLanguage();

    // if there's no language for current user
    if (language == null) {
      // get default language
      language =LocaleUtil.getDefaultLanguageType();
    }

    setLanguage(language);
  }

  @Override
  public Date getAuthoringDate() {
    Date result = super.getAuthoringDate();
    if (result == null) {
      result = this.getCreateTime();
    }
    return result;
  }

   @Override
  public User getAuthor() {
    User result = super.getAuthor();
    if (result == null) {
      result = this.getCreateUser();
    }
    return result;
  }

  @Override
  public void setContainer(Object container) {
    _container = container;
  }

  @Override
  public Object getContainer() {
    return _container;
  }

  /**
   * @return The localized text for a note related to the entire claim.
   */
  @Override
  public String getNoteRelatedTo() {
    return PLDisplayKeys.Java_NoteView_EntireClaim.localize();
  }

  @Override
  public void setSecurityType(NoteSecurityType value){
    // refuse to set a security type whose required permission the current user lacks
    User user = PLDependencies.getCommonDependencies().getCurrentUser();
    // The check runs against the current user, not the note's author, and a null permission means
    // any user may set the value.
    SystemPermissionType permission = PLDependencies.getGWSecurityManager().getRequiredPermissionToCreateNote(value);
    if ((permission!=null)) {
      // This path does not set PermCheck, unlike isSecurityTypeCreatableByUser below.
      if(!InternalMethods.asUserInternal(user).hasCustomPermission(null, permission)) {
        throw new InsufficientPermissionException("Set note's security level to " + value);
      }
    }

    super.setSecurityType(value);
  }

  /**
   * Indicates whether the specified security type can be applied by the current user.
   *
   * @param type The security type to check, to indicate whether it can be applied to a note by the current user.
   * @return A boolean indicating whether the passed-in Note security type can be applied by the current user
   */
  @Override
  public boolean isSecurityTypeCreatableByUser(NoteSecurityType type) {
    User user = PLDependencies.getCommonDependencies().getCurrentUser();

    // if this user is unrestricted, they can do anything
    if (user.isUnrestrictedUser()) {
      return true;
    }

    // PermCheck is cleared in finally so that an exception from the permission lookup cannot leave
    // it set.
    PermCheck.set();
    try {
      GWSecurityManager securityMgr = PLDependencies.getGWSecurityManager();
      SystemPermissionType permission = securityMgr.getRequiredPermissionToCreateNote(type);
      //  a null permission means no permission is required
      return permission == null || PLDependencies.getPermissionCache().hasPermission(user.getID(), permission);
    } finally {
      PermCheck.clear();
    }
  }
}
