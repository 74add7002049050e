/*
 * Exposes the keys of the typelist named "SearchResult" on a SubtypeKey base. It also caches
 * references for the codes "ExtContactSrchResult" and "SearchResult", and every lookup reads the
 * list through the static TYPE reference.
 */
package gw.pl.custom.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * This identifies to the system what type of search result is being used.
 */
public final class SearchResult extends SubtypeKey {

  public SearchResult(ITypeList type, String code) {
    super(type, code);
  }
  public static final TypeListTypeReference<SearchResult> TYPE = new TypeListIntrinsicTypeCache<SearchResult>("SearchResult");
  /**
   * Both caches take TYPE as an argument, and static fields initialize in textual order, so TYPE
   * must stay declared above them or they would receive null.
   */
  public static final TypeKeyReference<SearchResult> TC_EXTCONTACTSRCHRESULT = new TypeKeyCache<SearchResult>(TYPE, "ExtContactSrchResult");
  public static final TypeKeyReference<SearchResult> TC_SEARCHRESULT = new TypeKeyCache<SearchResult>(TYPE, "SearchResult");

  public static SearchResult getTypeKey(String code)
  {
      // The cast throws ClassCastException if the list returns a key of another class.
      return (SearchResult) TYPE.get().getTypeKey(code);
  }

  public static List<SearchResult> getAllTypeKeys()
  {
      return TYPE.get().getTypeKeys(true);
  }


  @Override
  protected Object readResolve(){
    // Deserialization resolves a copy back to the list's key that has the same code.
    return getTypeKey(getCode());
  }}
