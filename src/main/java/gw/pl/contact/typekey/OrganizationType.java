/*
 * Models organization type values as type list keys, found by code or listed in full through the
 * list TYPE supplies, with readResolve reusing the code lookup.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class OrganizationType extends TypeKeyImpl {
  public static final TypeListTypeReference<OrganizationType> TYPE = new TypeListIntrinsicTypeCache<OrganizationType>("OrganizationType");

  public OrganizationType( ITypeList type, String code ) {
    super( type, code );
  }

  public static OrganizationType getTypeKey( String code ) {
    // Each call asks TYPE for the list again, so a lookup sees whatever list that reference
    // returns at the time.
    return (OrganizationType) TYPE.get().getTypeKey( code );
  }

  public static List<OrganizationType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve() {
    return getTypeKey( getCode() );
  }
}
