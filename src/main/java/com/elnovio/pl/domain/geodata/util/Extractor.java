package com.elnovio.pl.domain.geodata.util;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.ILinkPropertyInfo;
import gw.lang.PublishInGosu;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

/**
 * A path of link properties starting at a root entity type. It can join from the root table along the
 * path to the table at its end, and provides the path to the root type's id.
 */
@PublishInGosu
public class Extractor {

  private final IType _iType;
  private final ILinkPropertyInfo[] _path;
  private final String _key;

  /**
   * @param path the link properties to follow from the root type
   */
  public Extractor(final IType iType, final ILinkPropertyInfo... path) {
    //the first link property in the path must start at the root type

    if (iType == null) {
      throw new IllegalArgumentException(PLDisplayKeys.Java_ProximitySearch_Error_NullExtractorRootType.localize());
    }

    if (path == null) {
      throw new IllegalArgumentException(PLDisplayKeys.Java_ProximitySearch_Error_NullExtractorPath.localize());
    }

    _iType = iType;
    _path = path;
    // The ID path has no links, so it is just the root name plus the id property, for example
    // "Contact.ID".
    _key = constructPath(new ILinkPropertyInfo[0], Keyable.ID_DYNPROP.get(getRootType()));
  }

  public IType getRootType() {
    return _iType;
  }

  /**
   * @return the path to the id of the root type, using relative type names
   */
  public String getIDPath() {
    return _key;
  }

  public ILinkPropertyInfo[] getPath() {
    return _path;
  }

  /**
   * Joins along each link in order, from the root table to the table at the end of the path. With
   * an empty path it returns the given table.
   */
  public TableObject getJoinedTableFromRootTable(TableObject to) {
    final ILinkPropertyInfo[] path = getPath();
    for (final ILinkPropertyInfo prop : path) {
      to = to.join(prop);
    }
    return to;
  }

  /**
   * Builds a dotted path from the root type's relative name through each link in path to leaf.
   */
  protected String constructPath(final ILinkPropertyInfo[] path, final IPropertyInfo leaf) {
    // The path starts with the root type's relative name, not the type the first link belongs to.
    StringBuilder fullpath = new StringBuilder(getRootType().getRelativeName());
    for (final ILinkPropertyInfo link : path) {
      fullpath.append(".");
      fullpath.append(link.getName());
    }
    fullpath.append(".");
    fullpath.append(leaf.getName());
    return fullpath.toString();

  }
}
