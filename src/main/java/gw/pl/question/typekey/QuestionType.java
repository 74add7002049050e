/*
 * Gives typed access to the typelist named "QuestionType", with constants for the codes "Boolean",
 * "Choice", "Date", "Integer" and "String". Each constant is built from TYPE. getTypeKey,
 * getAllTypeKeys and readResolve each call TYPE.get(), so keys reached by code, by listing or by
 * deserialization all come from that list.
 */
package gw.pl.question.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class QuestionType extends TypeKeyImpl { 

  public static final TypeListTypeReference<QuestionType> TYPE = new TypeListIntrinsicTypeCache<QuestionType>("QuestionType");
  public static final TypeKeyReference<QuestionType> TC_BOOLEAN = new TypeKeyCache<QuestionType>(TYPE, "Boolean");
  public static final TypeKeyReference<QuestionType> TC_CHOICE = new TypeKeyCache<QuestionType>(TYPE, "Choice");
  public static final TypeKeyReference<QuestionType> TC_DATE = new TypeKeyCache<QuestionType>(TYPE, "Date");
  public static final TypeKeyReference<QuestionType> TC_INTEGER = new TypeKeyCache<QuestionType>(TYPE, "Integer");
  public static final TypeKeyReference<QuestionType> TC_STRING = new TypeKeyCache<QuestionType>(TYPE, "String");
  
  public QuestionType(ITypeList type, String code) {
		super(type, code);
	}
	
	/**
	 * The cast on the list's result means a key of another class would raise ClassCastException.
	 */
	public static QuestionType getTypeKey(String code) {
		return  (QuestionType)TYPE.get().getTypeKey(code);
	}

	public static List<QuestionType> getAllTypeKeys() {
		return  TYPE.get().getTypeKeys(true);
	}

  /**
   * After deserialization, the copy is exchanged for the list's key with the same code.
   */
  protected Object readResolve() {
    return QuestionType.getTypeKey(getCode());
  }}
