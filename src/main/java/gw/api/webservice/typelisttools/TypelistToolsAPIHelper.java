package gw.api.webservice.typelisttools;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.typelist.NonUniqueAliasException;
import com.elnovio.pl.system.typelist.NonUniqueTypecodeException;

import gw.api.util.TypecodeMapper;
import gw.api.util.TypecodeMapperUtil;
import gw.api.webservice.exception.SOAPSenderException;
import gw.api.webservice.exception.SOAPServerException;
import gw.entity.ITypeList;
import gw.entity.TypeKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper for getting typelist data for the remote web services layer.
 */
public class TypelistToolsAPIHelper {


  private static TypecodeMapper getTypecodeMapper() {
    return TypecodeMapperUtil.getTypecodeMapper();
  }

  /**
   * Get all TypeKeys for the given typelist.
   *
   * @param typelistName - name of the internal typelist (get not from the alias)
   * @return data for all type keys of the typelist
   * @throws SOAPServerException - if no typelist with this name found
   */
  public static TypeKeyData[] getTypelistValues(String typelistName) throws SOAPServerException, SOAPSenderException {

    // The null check comes before the try so a null name surfaces as a sender error rather than
    // the server error raised below.
    checkArgAndThrowIfNull(typelistName, "typelistName");
    
    try {
      ITypeList typeList = TypelistToolsAPIHelper.getTypelistByName(typelistName);

      if (typeList == null) {
        throw new SOAPServerException("No typelist exists with name: " + typelistName);
      }

      List typeKeys = typeList.getTypeKeys();
      return buildTypeKeyDataArray(typeKeys);
    } catch(IllegalArgumentException iae) {
      throw new SOAPServerException("No typelist exists with name: " + typelistName);
    }
  }


   /**
   * Get all the TypeKeys that are matching by the given alias.
   * Typekey alias is used for inter-system communication.
   * Non unique aliases are supported; in this case all the matching typekeys are returned.
   * 
   * @return data for all matching type keys
   * @throws SOAPSenderException if any argument is null
   */
   public static TypeKeyData[] getTypeKeysByAlias(String typelist, String namespace, String alias) throws SOAPServerException, SOAPSenderException {

     //check that no argument is null
      checkArgAndThrowIfNull(typelist, "typelist");
      checkArgAndThrowIfNull(namespace, "namespace");
      checkArgAndThrowIfNull(alias, "alias");

      // Codes come from the mapper without checking that the typelist exists; if the name is
      // unknown, the loop below fails on a null typelist once any code is returned.
      String[] codes = getTypecodeMapper().getInternalCodesByAlias(typelist, namespace, alias);

      ITypeList typeList = getTypelistByName(typelist);
     // An alias with no matching codes yields an empty array, not an exception.
     List typeKeys = new ArrayList();
     for (int i = 0; i < codes.length; i++){
        typeKeys.add(typeList.getTypeKey(codes[i]));
      }

      //convert the array of type keys into an array of type key data 
      return buildTypeKeyDataArray(typeKeys);
      
   }
  
  /**
   * Returns null when the alias maps to no code; an alias mapping to several codes is turned into
   * a server error instead of picking one.
   */
  public static TypeKeyData getTypeKeyByAlias(String typelist, String namespace, String alias)
          throws SOAPServerException, SOAPSenderException {

    //check the params
    checkArgAndThrowIfNull(typelist, "typelist");
    checkArgAndThrowIfNull(namespace, "namespace");
    checkArgAndThrowIfNull(alias, "alias");

    //get the typekey from the typecode mapper
    try {
      TypeKeyData typeKeyData = null;
      String code = getTypecodeMapper().getInternalCodeByAlias(typelist, namespace, alias);
      if (code != null) {
        // The typelist is looked up only after a code is found, so an unknown alias never touches
        // the typelist lookup.
        TypeKey typeKey = getTypelistByName(typelist).getTypeKey(code);
        typeKeyData = buildTypeKeyData(typeKey);
      }
      return typeKeyData;
    } catch (NonUniqueTypecodeException nuae) {
      throw new SOAPServerException(nuae.getMessage());
    }
  }

  public static String[] getAliasesByInternalCode(String typelist, String namespace, String code) throws SOAPServerException, SOAPSenderException {


    //check the params
    checkArgAndThrowIfNull(typelist, "typelist");
    checkArgAndThrowIfNull(namespace, "namespace");
    checkArgAndThrowIfNull(code, "code");

    //get the alias from the typecode mapper
    return getTypecodeMapper().getAliasesByInternalCode(typelist, namespace, code);
  }

  /**
   * Unlike the plural form, an internal code with several aliases in the namespace is a server
   * error here.
   */
  public static String getAliasByInternalCode(String typelist, String namespace, String code)
          throws SOAPServerException, SOAPSenderException {
    //check the params
    checkArgAndThrowIfNull(typelist, "typelist");
    checkArgAndThrowIfNull(namespace, "namespace");
    checkArgAndThrowIfNull(code, "code");

    //get the alias from the typecode mapper
    try {
      return getTypecodeMapper().getAliasByInternalCode(typelist, namespace, code);
    } catch (NonUniqueAliasException nuae) {
      throw new SOAPServerException(nuae.getMessage());
    }
  }

  /**
   * Output order and length match the input list; an empty list gives an empty array. Every
   * element must be a TypeKey or the cast fails.
   */
  private static TypeKeyData[] buildTypeKeyDataArray(List typeKeys) {
    TypeKeyData[] data = new TypeKeyData[typeKeys.size()];
    for (int i = 0; i < typeKeys.size(); i++) {
      TypeKey typeKey = (TypeKey)typeKeys.get(i);
      data[i] = buildTypeKeyData(typeKey);
    }
    return data;
  }

  private static TypeKeyData buildTypeKeyData(TypeKey typeKey) {
    TypeKeyData data = new TypeKeyData();
    data.setCode(typeKey.getCode());
    // The unlocalized name and raw description are sent so remote systems get the same values
    // whatever the server locale.
    data.setName(typeKey.getUnlocalizedName()); //NOT localizable!!!
    data.setDescription(typeKey.getDescription()); //NOT localizable!!!
    data.setRetired(typeKey.isRetired());
    return data;
  }

  /**
   * Get type list by name.
   *
   * @param typelistName - name of the internal typelist (get not from the alias)
   * @return the typelist with this name
   * @throws SOAPSenderException - if the name is null
  */

  public static ITypeList getTypelistByName(String typelistName) throws SOAPSenderException {
    checkArgAndThrowIfNull(typelistName, "typelistName");
    // May return null for an unknown name; getTypelistValues checks for that, the alias methods do
    // not.
    return MetadataDependencies.getTypelistTypeFactory().getTypeListIntrinsicType(typelistName);
  }

  /**
   * Throws exception if the argument is null
   * @param argument - the argument to evaluate
   * @param argName - the name of the argument to put in the error message
   * @throws SOAPSenderException if argument is null
   */
  private static void checkArgAndThrowIfNull(Object argument, String argName) throws SOAPSenderException {

    // Reported as a sender error because the fault lies in the request, not the server.
    if(argument == null)    {
      throw new SOAPSenderException("argument " + argName + " cannot be null");
    }
  }

}
