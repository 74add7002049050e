/*
 * Gives typed access to the typelist named "ResourceContext". No TC_ constants are declared, so
 * keys are reached only through getTypeKey, getAllTypeKeys or readResolve, and each of these goes
 * through TYPE.get().
 */
package gw.pl.resource.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class ResourceContext extends TypeKeyImpl { 

  public static final TypeListTypeReference<ResourceContext> TYPE = new TypeListIntrinsicTypeCache<ResourceContext>("ResourceContext");
  
  public ResourceContext(ITypeList type, String code) {
		super(type, code);
	}
	
	public static ResourceContext getTypeKey(String code) {
		return  (ResourceContext)TYPE.get().getTypeKey(code);
	}

	public static List<ResourceContext> getAllTypeKeys() {
		return  TYPE.get().getTypeKeys(true);
	}

  protected Object readResolve() {
    return ResourceContext.getTypeKey(getCode());
  }}
