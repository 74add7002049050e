/*
 * Models proximity search status values as type list keys and names three codes as constants:
 * failed, notyetsearchable and searchable. Lookups by code, the full listing and readResolve all
 * go through the list TYPE supplies.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ProximitySearchStatus extends TypeKeyImpl {
  public static final TypeListTypeReference<ProximitySearchStatus> TYPE = new TypeListIntrinsicTypeCache<ProximitySearchStatus>("ProximitySearchStatus");

  /**
   * The constants are built from TYPE, so they must stay below it; static fields run in source
   * order, and a constant placed above TYPE would receive null.
   */
  public static final TypeKeyReference<ProximitySearchStatus> TC_FAILED = new TypeKeyCache<ProximitySearchStatus>(TYPE, "failed");
  public static final TypeKeyReference<ProximitySearchStatus> TC_NOTYETSEARCHABLE = new TypeKeyCache<ProximitySearchStatus>(TYPE, "notyetsearchable");
  public static final TypeKeyReference<ProximitySearchStatus> TC_SEARCHABLE = new TypeKeyCache<ProximitySearchStatus>(TYPE, "searchable");

  public ProximitySearchStatus( ITypeList type, String code ) {
    super( type, code );
  }

  public static ProximitySearchStatus getTypeKey( String code ) {
    return (ProximitySearchStatus) TYPE.get().getTypeKey( code );
  }

  public static List<ProximitySearchStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve() {
    return getTypeKey( getCode() );
  }
}
