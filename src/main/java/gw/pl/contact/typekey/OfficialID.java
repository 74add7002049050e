/*
 * Models official ID values as subtype keys of one type list, with a named constant for the code
 * OfficialID, which matches the list's own name.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class OfficialID extends SubtypeKey {
  public static final TypeListTypeReference<OfficialID> TYPE = new TypeListIntrinsicTypeCache<OfficialID>("OfficialID");

  /**
   * Declared after TYPE because static fields initialize in source order; placed above it, this
   * would receive TYPE while it is still null.
   */
  public static final TypeKeyReference<OfficialID> TC_OFFICIALID = new TypeKeyCache<OfficialID>(TYPE, "OfficialID");

  public OfficialID( ITypeList type, String code ) {
    super( type, code );
  }

  public static OfficialID getTypeKey( String code ) {
    return (OfficialID) TYPE.get().getTypeKey( code );
  }

  public static List<OfficialID> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve() {
    return getTypeKey( getCode() );
  }
}
