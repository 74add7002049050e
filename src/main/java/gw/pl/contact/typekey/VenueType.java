/*
 * Exposes court venue typekeys as typed references: each constant pairs the shared TYPE reference
 * with a code string, and lookups by code or for the whole list go through TYPE.get(), which
 * readResolve also uses so that deserialized keys are resolved through the typelist.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Typelist of court venue types, e.g. County Court as opposed to Municipal Court.
 */
@SuppressWarnings("ALL")
public final class VenueType extends TypeKeyImpl {
	public static final TypeListTypeReference<VenueType> TYPE = (TypeListTypeReference<VenueType>) new TypeListIntrinsicTypeCache("VenueType");

	/**
	 * Each constant is built from TYPE, so TYPE must be declared above these lines; static fields
	 * initialize in textual order, and a constant declared earlier would receive a null TYPE.
	 */
	public static final TypeKeyReference<VenueType> TC_ADR = (TypeKeyReference<VenueType>) new TypeKeyCache(TYPE, "ADR");
	public static final TypeKeyReference<VenueType> TC_COUNTY = (TypeKeyReference<VenueType>) new TypeKeyCache(TYPE, "County");
	public static final TypeKeyReference<VenueType> TC_FED = (TypeKeyReference<VenueType>) new TypeKeyCache(TYPE, "Fed");
	public static final TypeKeyReference<VenueType> TC_MUNI = (TypeKeyReference<VenueType>) new TypeKeyCache(TYPE, "Muni");
	public static final TypeKeyReference<VenueType> TC_STATE = (TypeKeyReference<VenueType>) new TypeKeyCache(TYPE, "State");
	public static final TypeKeyReference<VenueType> TC_STATESUP = (TypeKeyReference<VenueType>) new TypeKeyCache(TYPE, "StateSup");
	public static final TypeKeyReference<VenueType> TC_SUPREME = (TypeKeyReference<VenueType>) new TypeKeyCache(TYPE, "Supreme");
	public static final TypeKeyReference<VenueType> TC_WCAPPEALS = (TypeKeyReference<VenueType>) new TypeKeyCache(TYPE, "WcAppeals");

	public VenueType(ITypeList type, String code) {
		super(type, code);
	}

	public static VenueType getTypeKey(String code) {
		// Looks the code up in the typelist that TYPE resolves to and casts the result to this
		// class.
		return (VenueType) TYPE.get().getTypeKey(code);
	}

	public static List<VenueType> getAllTypeKeys() {
		return TYPE.get().getTypeKeys(true);
	}

	@Override
	protected Object readResolve() {
		// Serialization hook: replaces the freshly deserialized object with the instance the
		// typelist holds for the same code.
		return getTypeKey(getCode());
	}

}
