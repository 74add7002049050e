/*
 * Gives typed access to the typelist named "RuleSetType", with thirteen TC_ constants, one per
 * code from "A" to "WP". Each constant is built from TYPE. Lookup by code, the full listing and
 * readResolve all call TYPE.get(), so a key obtained any of these ways resolves against that
 * single list.
 */
package gw.pl.rule.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class RuleSetType extends TypeKeyImpl { 

  /**
   * The TC_ constants below receive this reference when they are built. Static fields initialize
   * in textual order, so it has to be declared first.
   */
  public static final TypeListTypeReference<RuleSetType> TYPE = new TypeListIntrinsicTypeCache<RuleSetType>("RuleSetType");
  /**
   * Each constant name is the code with TC_ in front, for example TC_TAR for "TAR". A code added
   * to this list needs a matching constant in the same form.
   */
  public static final TypeKeyReference<RuleSetType> TC_A = new TypeKeyCache<RuleSetType>(TYPE, "A");
  public static final TypeKeyReference<RuleSetType> TC_AP = new TypeKeyCache<RuleSetType>(TYPE, "AP");
  public static final TypeKeyReference<RuleSetType> TC_AR = new TypeKeyCache<RuleSetType>(TYPE, "AR");
  public static final TypeKeyReference<RuleSetType> TC_C = new TypeKeyCache<RuleSetType>(TYPE, "C");
  public static final TypeKeyReference<RuleSetType> TC_E = new TypeKeyCache<RuleSetType>(TYPE, "E");
  public static final TypeKeyReference<RuleSetType> TC_EM = new TypeKeyCache<RuleSetType>(TYPE, "EM");
  public static final TypeKeyReference<RuleSetType> TC_L = new TypeKeyCache<RuleSetType>(TYPE, "L");
  public static final TypeKeyReference<RuleSetType> TC_PO = new TypeKeyCache<RuleSetType>(TYPE, "PO");
  public static final TypeKeyReference<RuleSetType> TC_PR = new TypeKeyCache<RuleSetType>(TYPE, "PR");
  public static final TypeKeyReference<RuleSetType> TC_PU = new TypeKeyCache<RuleSetType>(TYPE, "PU");
  public static final TypeKeyReference<RuleSetType> TC_TAR = new TypeKeyCache<RuleSetType>(TYPE, "TAR");
  public static final TypeKeyReference<RuleSetType> TC_V = new TypeKeyCache<RuleSetType>(TYPE, "V");
  public static final TypeKeyReference<RuleSetType> TC_WP = new TypeKeyCache<RuleSetType>(TYPE, "WP");
  
  public RuleSetType(ITypeList type, String code) {
		super(type, code);
	}
	
	/**
	 * The cast assumes every key in the list is a RuleSetType. Anything else would raise
	 * ClassCastException.
	 */
	public static RuleSetType getTypeKey(String code) {
		return  (RuleSetType)TYPE.get().getTypeKey(code);
	}

	public static List<RuleSetType> getAllTypeKeys() {
		return  TYPE.get().getTypeKeys(true);
	}

  /**
   * Java serialization calls this after reading an instance. Returning the list's key for the same
   * code swaps the read copy for that key.
   */
  protected Object readResolve() {
    return RuleSetType.getTypeKey(getCode());
  }}
