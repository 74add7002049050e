/*
 * Turns a string code into the matching typekey of the property's typelist, and rejects properties
 * that are not typelists as well as codes the list does not contain.
 */
package gw.datatype.impl;

import gw.datatype.handler.IDataTypeValueHandler;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

public class TypeKeyValueHandler implements IDataTypeValueHandler {

	public Object parseValue(final IPropertyInfo property, final String strValue) {
		final IType type = property.getFeatureType();
		if (!(type instanceof ITypeList)) {
			throw new IllegalArgumentException("Property " + property.getOwnersType() + "." + property.getName()
					+ " is not a typelist feature.");
		}

		// An unknown code makes the lookup return null, which is turned into an error naming both
		// the code and the typelist.
		final TypeKey typeKey = ((ITypeList) type).getTypeKey(strValue);
		if (typeKey == null) {
			throw new IllegalArgumentException("\"" + strValue + "\" is not a valid code for typelist " + type);
		}

		return typeKey;
	}
}
