/*
 * Gives typed access to the typelist named "ArchiveState", with constants for its codes "archived"
 * and "retrieving". Lookups by code, the full listing and readResolve all go through TYPE.get(),
 * so every path resolves against the one list.
 */
package gw.pl.purge.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ArchiveState extends TypeKeyImpl { 

  public static final TypeListTypeReference<ArchiveState> TYPE = new TypeListIntrinsicTypeCache<ArchiveState>("ArchiveState");
  public static final TypeKeyReference<ArchiveState> TC_ARCHIVED = new TypeKeyCache<ArchiveState>(TYPE, "archived");
  public static final TypeKeyReference<ArchiveState> TC_RETRIEVING = new TypeKeyCache<ArchiveState>(TYPE, "retrieving");
  
  public ArchiveState(ITypeList type, String code) {
		super(type, code);
	}
	
	public static ArchiveState getTypeKey(String code) {
		return  (ArchiveState)TYPE.get().getTypeKey(code);
	}

	public static List<ArchiveState> getAllTypeKeys() {
		return  TYPE.get().getTypeKeys(true);
	}

  /**
   * The deserialized copy is replaced by whatever getTypeKey returns for its code.
   */
  protected Object readResolve() {
    return ArchiveState.getTypeKey(getCode());
  }
}
