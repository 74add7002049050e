/*
 * Builds, without running it, a database query over Document rows for the current user.
 * findDocuments creates the query and restricts it to security types the user may view, using
 * getLegalDocumentSecurityTypesForCurrentUser; a null result from that method skips the
 * restriction. It then adds whichever of status, type, section and language are set, plus an
 * obsolete filter. addNameOrIDCriterion is public but findDocuments does not call it, so callers
 * apply it to a table object themselves. performSearch always throws.
 */
package com.elnovio.pl.domain.document.impl;

import com.elnovio.pl.domain.document.gen.DocumentSearchCriteriaStub;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.GWSecurityManager;

import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.User;
import gw.pl.database.typekey.StringCriterionMode;
import gw.pl.document.entity.Document;
import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings("UnusedDeclaration")
public class DocumentSearchCriteriaImpl extends DocumentSearchCriteriaStub implements DocumentSearchCriteriaInternal {

  /**
   * Both restriction steps act on the same primary table object, security first and then the
   * criteria.
   */
  public Query findDocuments() {
    Query query = new QueryImpl(Document.TYPE.get());
    addSecurityRestrictions(query.getPrimaryTableObject());
    addCriteria( query.getPrimaryTableObject() );
    return query;
  }

  private void addSecurityRestrictions(TableObject documentTable) {
    List<DocumentSecurityType> typesToInclude = getLegalDocumentSecurityTypesForCurrentUser();
    // A null list means security is bypassed; otherwise match documents which either don't specify
    // a security type, or are members of this list
    if (typesToInclude == null) return;

    // The two OR branches sit in their own AND group, so a document passes when its security type
    // is in the allowed list or is null.
    Restriction restriction = documentTable.getRestriction().createAndRestriction();
    restriction.createOrRestriction().compareValueListWithInClause(Document.SECURITYTYPE_PROP.get(), typesToInclude.toArray());
    restriction.createOrRestriction().compareEquals(Document.SECURITYTYPE_PROP.get(), null, false);
  }

  /**
   * Returns null to mean no filtering. Otherwise it returns every security type key whose required
   * view permission is null or is held by the current user, so a type with no required permission
   * is always included.
   */
  public List<DocumentSecurityType> getLegalDocumentSecurityTypesForCurrentUser() {
    User user = PLDependencies.getCommonDependencies().getCurrentUser();
    if (user == null || user.isUnrestrictedUser()) {
      // No user or an unrestricted user: bypass security
      return null;
    }

    List<DocumentSecurityType> typesToInclude = new ArrayList<DocumentSecurityType>();
    GWSecurityManager manager = PLDependencies.getGWSecurityManager();

    for (DocumentSecurityType type : DocumentSecurityType.TYPE.get().getTypeKeys(true)) {
      SystemPermissionType permissionType = manager.getRequiredPermissionToViewDocument(type);
      // A null permission short-circuits the test, so the permission cache is consulted only for
      // types that require a permission.
      if (permissionType==null || PLDependencies.getPermissionCache().hasPermission(user.getID(), permissionType)) {
        typesToInclude.add(type);
      }
    }
    return typesToInclude;
  }

  /**
   * Each non-null criterion adds an equality restriction to the table's top-level restriction, so
   * every criterion that is set must match together.
   */
  protected void addCriteria(TableObject document) {
    if (getStatus() != null) {
          document.getRestriction().compareEquals(Document.STATUS_PROP.get(), getStatus(), true);
    }
    if (getType() != null) {
          document.getRestriction().compareEquals(Document.TYPE_PROP.get(), getType(), true);
    }
    if (getSection() != null) {
          document.getRestriction().compareEquals(Document.SECTION_PROP.get(), getSection(), true);
    }
    if (getLanguage() != null) {
          document.getRestriction().compareEquals(Document.LANGUAGE_PROP.get(), getLanguage(), true);
    }

    // Unless obsoletes are requested, only match documents whose obsolete flag is null or false
    if (isIncludeObsoletes() == null || isIncludeObsoletes() == Boolean.FALSE) {
      // The null-or-false pair gets its own AND group so that its two OR branches cannot widen the
      // other criteria.
      Restriction restriction = document.getRestriction().createAndRestriction();
      restriction.createOrRestriction().compareEquals(Document.OBSOLETE_PROP.get(), null, false);
      restriction.createOrRestriction().compareEquals(Document.OBSOLETE_PROP.get(), Boolean.FALSE, false);
    }
  }

  // Matches documents whose name or document identifier matches the name-or-ID criterion
  public void addNameOrIDCriterion(TableObject document, StringCriterionMode stringCriterionMode) {
    // StringUtils.isEmpty is true for both null and "", so either value adds no restriction.
    if (!StringUtils.isEmpty(getNameOrID())) {
      // Name and document identifier are OR branches under one AND group, so a match on either
      // field is enough.
      Restriction topRestriction = document.getRestriction().createAndRestriction();
      topRestriction.createOrRestriction().compareStrings(Document.NAME_PROP.get(), getNameOrID(), stringCriterionMode, true, true);
      topRestriction.createOrRestriction().compareStrings(Document.DOCUMENTIDENTIFIER_PROP.get(), getNameOrID(), stringCriterionMode, true, true);
    }
  }

  /**
   * Callers must use findDocuments instead, because this override always throws
   * UnsupportedOperationException.
   */
  @Override
  public IQueryBeanResult performSearch() {
    throw new UnsupportedOperationException("performSearch() is not supported in this application");
  }
}
