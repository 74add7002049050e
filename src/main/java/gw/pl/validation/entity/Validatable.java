package gw.pl.validation.entity;

import com.elnovio.commons.metadata.types.LinkDynPropertyInfo;
import com.elnovio.pl.domain.validation.gen.ValidatableStubI;

import gw.api.validation.ValidationResult;
import gw.entity.ILinkPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.validation.typekey.ValidationLevel;

/**
 * An entity which can be validated.
 */
@PublishInGosu
public interface Validatable extends ValidatableStubI
{

  /**
   * Shared link-property reference under the name "validationresults"; being static final, one
   * instance serves every implementing entity.
   */
  public static final DynamicEntityPropertyInfoReference<ILinkPropertyInfo> VALIDATION_RESULTS_DYNPROP =
      new LinkDynPropertyInfo("validationresults");

  /**
   * Returns the validation result of this entity.
   */
  public ValidationResult getValidationResult();

  /**
   * Reject a subfield of a KeyableBean property, with a step and flow name.
   */
  public void rejectSubFieldWithFlowStep(
      KeyableBean          bean,
      String               field,
      ValidationLevel      level0,
      String               message,
      ValidationLevel      level1,
      String               stepName,
      String               flowName);
      
  /**
   * Reject an entity with 2 levels of messages.
   */
  public void reject(
      ValidationLevel      level0,
      String               message,
      ValidationLevel      level1,
      String               flowName);
      
  /**
   * Reject a field of an entity with 2 levels of messages.
   */
  public void rejectField(
      String               field,
      ValidationLevel      level0,
      String               message,
      ValidationLevel      level1,
      String               flowName);
      
  /**
   * Reject a subfield of a KeyableBean property.
   */
  public void rejectSubField(
      KeyableBean          bean,
      String               field,
      ValidationLevel      level0,
      String               message,
      ValidationLevel      level1,
      String               flowName);
      
   /**
    * Reject an entity with 2 levels of messages, with a step and flow name.
    */
   public void rejectWithFlowStep(
       ValidationLevel      level0,
       String               message,
       ValidationLevel      level1,
       String               stepName,
       String               flowName);
       
   /**
    * Reject a field of an entity with 2 levels of messages, with a step and flow name.
    */
   public void rejectFieldWithFlowStep(
       String               field,
       ValidationLevel      level0,
       String               message,
       ValidationLevel      level1,
       String               stepName,
       String               flowName);
 }
