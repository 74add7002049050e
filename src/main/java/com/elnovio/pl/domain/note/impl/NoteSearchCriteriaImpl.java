/*
 * Turns note search criteria into restrictions on a table query. addCriteria runs each add step on
 * the same table. The first five steps add an equality or contains test only when their criterion
 * is set, so unset fields leave the query open. The security step runs every time. It limits
 * results to the security types the current user may view, checked one type at a time against the
 * security manager and permission cache, plus notes whose security type is null.
 */
package com.elnovio.pl.domain.note.impl;

import com.google.common.collect.Sets;
import com.elnovio.pl.domain.note.gen.NoteSearchCriteriaStub;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.GWSecurityManager;
import com.elnovio.pl.system.security.PermCheck;

import gw.pl.community.entity.User;
import gw.pl.note.entity.Note;
import gw.pl.note.typekey.NoteSecurityType;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Collection;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class NoteSearchCriteriaImpl extends NoteSearchCriteriaStub
    implements NoteSearchCriteriaInternal {

  public void addCriteria(TableObject table) {
    addAuthorRestriction(table);
    addTopicRestriction(table);
    addLanguageRestriction(table);
    addActivityRestriction(table);
    addTextRestriction(table);
    addSecurityTypeRestriction(table);
  }

  private void addAuthorRestriction(TableObject table) {
    if (getAuthor() != null) {
      // Author is matched by the user's ID, not by the entity itself; activity below is handled
      // the same way.
      table.getRestriction().compareEquals(Note.AUTHOR_PROP.get(), getAuthor().getID(), true);
    }
  }

  private void addTopicRestriction(TableObject table) {
    if (getTopic() != null) {
      // Topic and language are typekeys, so they are passed as values directly.
      table.getRestriction().compareEquals(Note.TOPIC_PROP.get(), getTopic(), true);
    }
  }

  private void addLanguageRestriction(TableObject table) {
    if (getLanguage() != null) {
      table.getRestriction().compareEquals(Note.LANGUAGE_PROP.get(), getLanguage(), true);
    }
  }

  private void addActivityRestriction(TableObject table) {
    if (getActivity() != null) {
      table.getRestriction().compareEquals(Note.ACTIVITY_PROP.get(), getActivity().getID(), true);
    }
  }

  private void addTextRestriction(TableObject table) {
    String text = getText();
    // isEmpty is true for both null and an empty string, so either one skips text matching;
    // whitespace-only text is still searched.
    if (!StringUtils.isEmpty(text)) {
      //join both
      Restriction subjectOrBody = table.getRestriction().createAndRestriction();
      // Subject and body each get a contains test in their own or-restriction, grouped under one
      // restriction.
      subjectOrBody.createOrRestriction().compareContains(Note.SUBJECT_PROP.get(), text, true, true);
      subjectOrBody.createOrRestriction().compareContains(Note.BODY_PROP.get(), text, true, true);
    }
  }

  private void addSecurityTypeRestriction(TableObject table) {
    Collection<NoteSecurityType> allowedTypeKeys = getViewableNoteSecurityTypes();
    // Equal sizes mean every type is viewable, so no restriction is added; for example, with 4
    // types an unrestricted user gets all 4 and the query stays open. The viewable set is drawn
    // from the full list, so it is never larger.
    if (allowedTypeKeys.size() != allNoteSecurityTypes().size()) {
      if (allowedTypeKeys.size() == 0) {
        // With no viewable type, only notes whose security type compares equal to null remain.
        table.getRestriction().compareEquals(Note.SECURITYTYPE_PROP.get(), null, false);
      } else {
        // For example, if 2 of 4 types are viewable, this adds an IN test on those 2 next to the
        // null test, so notes without a security type stay visible.
        Restriction restriction = table.getRestriction().createAndRestriction();
        restriction.createOrRestriction().compareValueListWithInClause(Note.SECURITYTYPE_PROP.get(), allowedTypeKeys.toArray());
        restriction.createOrRestriction().compareEquals(Note.SECURITYTYPE_PROP.get(), null, false);
      }
    }
  }


  /**
   * The list of NoteSecurityType TypeKeys the current searcher is allowed to view.
   */
  public static Collection<NoteSecurityType> getViewableNoteSecurityTypes() {
    User user = PLDependencies.getCommonDependencies().getCurrentUser();
    // A null user counts as unrestricted, which also keeps the permission lookup below from
    // calling getID on null.
    if (isUnrestricted(user)) {
      return allNoteSecurityTypes();
    } else {
      // PermCheck is set around the permission lookup and cleared in finally, even when the lookup
      // throws.
      PermCheck.set();
      try {
        return noteSecurityTypes(user);
      } finally {
        PermCheck.clear();
      }
    }
  }

  private static Collection<NoteSecurityType> allNoteSecurityTypes() {
    // getTypeKeys(false) is the reference list for both the per-type checks and the all-viewable
    // size test.
    return NoteSecurityType.TYPE.get().getTypeKeys(false);
  }

  private static boolean isUnrestricted(User user) {
    return user == null || user.isUnrestrictedUser();
  }

  private static Collection<NoteSecurityType> noteSecurityTypes(User user) {
    return findNoteSecurityTypesForWhichUserHasPermission(user);
  }

  private static Collection<NoteSecurityType> findNoteSecurityTypesForWhichUserHasPermission(User user) {
    GWSecurityManager securityMgr = PLDependencies.getGWSecurityManager();
    Set<NoteSecurityType> allowedTypeKeys = Sets.newHashSet();
    for (NoteSecurityType typeKey : allNoteSecurityTypes()) {
      // Each type is checked on its own; a type that needs no permission is always included.
      SystemPermissionType permission = securityMgr.getRequiredPermissionToViewNote(typeKey);
      //  any null permissions result in the item being added to the list
      if (permission == null || PLDependencies.getPermissionCache().hasPermission(user.getID(), permission)) {
        allowedTypeKeys.add(typeKey);
      }
    }
    return allowedTypeKeys;
  }
}
