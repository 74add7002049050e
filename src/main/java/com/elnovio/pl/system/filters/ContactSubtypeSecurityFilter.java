/*
 * Hides contacts whose entity subtype is in an excluded set, both by adding subtype restrictions
 * to a contact query and by rejecting matching beans in memory. The set comes either from an
 * explicit type array or from a permission walk that starts at a root contact type for a given
 * user. filterQuery and applyFilter both require a CommonContact target and throw
 * IllegalArgumentException otherwise.
 */
package com.elnovio.pl.system.filters;

import com.elnovio.commons.typelist.SubtypeKeyUtil;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.contact.security.ViewABContactPermissionHandler;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.entity.Subtype;

import gw.entity.IEntityType;
import gw.pl.community.entity.User;
import gw.pl.contact.entity.CommonContact;
import gw.pl.persistence.core.Bean;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactSubtypeSecurityFilter implements QueryBasedQueryFilter {

  private ViewABContactPermissionHandler _permHandler = new ViewABContactPermissionHandler();
  private Set<IEntityType> _excludedSubtypes = null;

  public ContactSubtypeSecurityFilter(IEntityType contactRootType, User user) {
    initExcludedContactSubtype(user, contactRootType);
  }

  public ContactSubtypeSecurityFilter(IEntityType[] excludedSubtypes) {
    // Uses exactly the given types, with no subtypes added.
    this._excludedSubtypes = new HashSet<IEntityType>(Arrays.asList(excludedSubtypes));
  }

  public Query filterQuery( Query query )
  {
    TableObject table = query.getPrimaryTableObject();
    // Requires the query's primary table to hold CommonContact or one of its subtypes.
    if (!CommonContact.TYPE.get().isAssignableFrom(table.getPrimaryObjectType())) {
      throw new IllegalArgumentException("Expected CommonContact TableObejct");
    }

    if (_excludedSubtypes != null && !_excludedSubtypes.isEmpty()) {
      for (IEntityType excludedSubtype : _excludedSubtypes) {
        // Adds one not-equal restriction per excluded subtype on the subtype column; for excluded
        // {A, B}, the query keeps rows whose subtype is neither A nor B.
        table.getRestriction().compare(Subtype.SUBTYPE_DYNPROP.get(excludedSubtype), Relop.NE_RELOP, SubtypeKeyUtil.getSubtypeKeyForSubType(excludedSubtype), true);
      }
      return query;
    }
    
    return query;
  }

  public boolean applyFilter( Object obj )
  {
    if (!CommonContact.TYPE.get().isAssignableFrom(((Bean)obj).getIntrinsicType())) {
      throw new IllegalArgumentException("Expected object to be subtype of CommonContact.");
    }
    if (_excludedSubtypes == null)
      return true;

    // Matches the object's exact intrinsic type, so a subtype of an excluded type passes unless it
    // is in the set itself.
    return !_excludedSubtypes.contains(((Bean)obj).getIntrinsicType());
  }

  public String[] getExcludedContactSubtypes()
  {
    if (_excludedSubtypes == null)
      return null;
    // The order follows HashSet iteration, so it is not fixed.
    String[] excludedSubtypesStr = new String[_excludedSubtypes.size()];
    int i = 0;
    for (IEntityType excludedSubtype : _excludedSubtypes)
    {
      excludedSubtypesStr[i] = excludedSubtype.getRelativeName();
      ++i;
    }
    return excludedSubtypesStr;
  }

  private void initExcludedContactSubtype(User user, IEntityType contactRootType) {
    if(_excludedSubtypes == null)
    {
      _excludedSubtypes = new HashSet<IEntityType>();
      excludeSubtypeIfNecessary(user, contactRootType, _excludedSubtypes);
    }
  }

  // Excludes the type and, recursively, all of its subtypes when the user lacks permission for it
  private void excludeSubtypeIfNecessary(User user, IEntityType contactType, Set<IEntityType> excludedSubtypes)
  {
    // Descends only below a type the user may not view. A permitted type ends the walk, so its own
    // subtypes are never checked, and a permitted child of a denied type is not added.
    if (!_permHandler.checkPermissionForSubtype(user, null, contactType))
    {
      excludedSubtypes.add(contactType);
      List<IEntityType> subtypes = contactType.getImmediateSubtypes();
      for (IEntityType subtype : subtypes) {
        excludeSubtypeIfNecessary(user, subtype, excludedSubtypes);
      }
    }
  }

}
