/*
 * Sender-side data conversion error for identifiers that do not resolve. Its static factories
 * build localized messages, except for the link case.
 */
package gw.api.webservice.exception;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.lang.PublishInGosu;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

@PublishInGosu
public class BadIdentifierException extends DataConversionException {
  public BadIdentifierException(String message) {
    super(message);
  }

  public static BadIdentifierException badEntityType(String entityType) {
    return new BadIdentifierException(PLDisplayKeys.Java_Object_Type_NotFound.localize(entityType));
  }

  /**
   * If "entity." plus the type name does not resolve, the message reports an unknown type instead
   * of a missing public ID.
   */
  public static BadIdentifierException badPublicId(String entityType, String publicId) {
    IType iType = TypeSystem.getByFullName("entity." + entityType);
    if(iType == null) {
      return new BadIdentifierException(PLDisplayKeys.Java_Object_Type_NotFound.localize(entityType));
    } else {
      return new BadIdentifierException(PLDisplayKeys.Java_Object_PublicId_NotFound.localize(entityType, publicId));
    }
  }
  
  public static BadIdentifierException badPublicId(IType entityType, String publicId) {
    // The message uses the type's relative name, not its full name.
    return new BadIdentifierException(PLDisplayKeys.Java_Object_PublicId_NotFound.localize(entityType.getRelativeName(), publicId));
  }

  public static BadIdentifierException badPublicIdInLink(String entityType, String linkField, String publicId) {
    // This message is not localized: ("A", "b", "x") gives "A.b refers to an invalid PublicID x".
    return new BadIdentifierException(entityType + "." + linkField + " refers to an invalid PublicID " + publicId);
  }
}
