/*
 * Defines the AutoSync typekey: static references name its type list and its Allow, Disallow and
 * Suspended codes, and both static lookups resolve the list through TYPE.get() before asking it
 * for keys.
 */
package gw.pl.autosync.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class AutoSync extends TypeKeyImpl {

	public static final TypeListTypeReference<AutoSync> TYPE = new TypeListIntrinsicTypeCache<AutoSync>("AutoSync");

	public static final TypeKeyReference<AutoSync> TC_ALLOW = new TypeKeyCache<AutoSync>(TYPE, "Allow");
	public static final TypeKeyReference<AutoSync> TC_DISALLOW = new TypeKeyCache<AutoSync>(TYPE, "Disallow");
	public static final TypeKeyReference<AutoSync> TC_SUSPENDED = new TypeKeyCache<AutoSync>(TYPE, "Suspended");

	public AutoSync(final ITypeList type, final String code) {
		super(type, code);
	}

	public static AutoSync getTypeKey(final String code) {
		return (AutoSync) TYPE.get().getTypeKey(code);
	}

	public static List<AutoSync> getAllTypeKeys() {
		return TYPE.get().getTypeKeys(true);
	}

	/**
	 * Java serialization calls this after reading, so a deserialized key is swapped for the
	 * instance the type list returns for the same code.
	 */
	@Override
	protected Object readResolve() {
	   return getTypeKey(getCode());
	}

}
