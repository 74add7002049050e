package com.elnovio.pl.system.exim;

import gw.entity.IEntityType;
import gw.pl.util.ArgCheck;

import org.apache.commons.lang.ObjectUtils;

/**
 * Cache key that treats two types as equal when either is assignable from the other, so a lookup
 * by supertype matches an entry made with a subtype.
 */
public class PublicIdCacheKey {
  private IEntityType _type;
  private String _publicId;
  public PublicIdCacheKey(IEntityType type, String publicId) {
    ArgCheck.nonNull(type, "type");
    _type = type;
    _publicId = publicId;
  }

  public IEntityType getType() {
    return _type;
  }

  public String getPublicId() {
    return _publicId;
  }

  public boolean equals(Object obj) {
    if ( obj instanceof PublicIdCacheKey ) {
      PublicIdCacheKey otherKey = (PublicIdCacheKey)obj;
      // This equality is not transitive across sibling subtypes. Keys for two unrelated subtypes
      // each match a key for their common supertype, but not each other.
      return (_type.isAssignableFrom(otherKey._type) || otherKey._type.isAssignableFrom(_type)) &&
              ObjectUtils.equals(_publicId, otherKey._publicId);
    } else {
      return super.equals(obj);
    }
  }

  /**
   * The hash uses only the public ID, because equal keys may have different types.
   */
  public int hashCode() {
    // Don't calculate the hashcode over the type, because there isn't an easy way to
    // do this at the topmost type in a hierarchy. If we had a hash function for the type
    // itself, we could get a hash code for that, then combine it with the hashcode for the
    // public ID.
    if ( _publicId == null ) {
      return 0;
    } else {
      return _publicId.hashCode();
    }
  }
}
