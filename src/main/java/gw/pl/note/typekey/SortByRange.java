package gw.pl.note.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Sort-by range type key.
 */
public final class SortByRange extends TypeKeyImpl {
   
  /**
   * Reference to the type list of this type key.
   */
  public static final TypeListTypeReference<SortByRange> TYPE = new TypeListIntrinsicTypeCache<SortByRange>("SortByRange");
   
  /**
   * Codes are lowercase here; lookups by code must match them exactly, e.g. "author" not "Author".
   */
  public static final TypeKeyReference<SortByRange> TC_AUTHOR = new TypeKeyCache<SortByRange>(TYPE, "author");
   
  public static final TypeKeyReference<SortByRange> TC_DATE = new TypeKeyCache<SortByRange>(TYPE, "date");
   
  public static final TypeKeyReference<SortByRange> TC_SUBJECT = new TypeKeyCache<SortByRange>(TYPE, "subject");
   
  public static final TypeKeyReference<SortByRange> TC_TOPIC = new TypeKeyCache<SortByRange>(TYPE, "topic");
   
  public SortByRange(ITypeList typeList, String code) {
    super(typeList, code);
  }
   
  /**
   * Returns the cached key for a code; the cast assumes every key in this list is a SortByRange.
   */
  public static SortByRange getTypeKey(String code) {
    return (SortByRange) TYPE.get().getTypeKey(code);
  }

  /**
  * Return the list of type keys of this type list.
  *
  */
  public static List<SortByRange> getAllTypeKeys() {
      // Each call goes through the lazily resolved type list, not a copy stored in this class.
      return TYPE.get().getTypeKeys(true);
  }

  /** Return type key singleton for this instance's type list and code. */
  @Override
  protected Object readResolve() {
    // Keeps deserialized keys identical to the cached ones, so comparisons like key ==
    // TC_DATE.get() still hold.
    return getTypeKey(getCode());
  }
}
