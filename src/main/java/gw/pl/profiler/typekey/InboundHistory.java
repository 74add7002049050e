/*
 * Gives typed access to the typelist named "InboundHistory". TYPE resolves that list by name, and
 * each TC_ constant refers to one of its codes through TYPE. Lookup by code, the full listing and
 * readResolve all go through TYPE.get(), so each path hands back a key held by that same list.
 */
package gw.pl.profiler.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class InboundHistory extends SubtypeKey { 

  public static final TypeListTypeReference<InboundHistory> TYPE = new TypeListIntrinsicTypeCache<InboundHistory>("InboundHistory");
  public static final TypeKeyReference<InboundHistory> TC_INBOUNDHISTORY = new TypeKeyCache<InboundHistory>(TYPE, "InboundHistory");
  public static final TypeKeyReference<InboundHistory> TC_SOAPCALLHISTORY = new TypeKeyCache<InboundHistory>(TYPE, "SoapCallHistory");
  public static final TypeKeyReference<InboundHistory> TC_STARTABLEPLUGINHISTORY = new TypeKeyCache<InboundHistory>(TYPE, "StartablePluginHistory");
  
  public InboundHistory(ITypeList type, String code) {
		super(type, code);
	}
	
	public static InboundHistory getTypeKey(String code) {
		return  (InboundHistory)TYPE.get().getTypeKey(code);
	}

	public static List<InboundHistory> getAllTypeKeys() {
		return  TYPE.get().getTypeKeys(true);
	}

  /**
   * Java serialization calls this after reading an instance. Returning the list's key for the same
   * code puts that key in place of the freshly read copy.
   */
  protected Object readResolve() {
    return InboundHistory.getTypeKey(getCode());
  }
}
