/*
 * Converts validation results between the in-memory API classes and their bundle-backed entity
 * forms (the SOAP side), and also filters, merges and prints them as text. Conversion to SOAP
 * walks the ValidationResult, then each EntityValidation, then each issue, creating every entity
 * in the given bundle. Conversion back rebuilds the same tree with an entity Key. Filtering
 * removes rejected issues in place, and the add methods append one result or entity validation to
 * another.
 */
package com.elnovio.pl.system.validation;

import com.elnovio.commons.entity.type.EntityUtil;

import gw.api.validation.FieldValidation;
import gw.api.validation.GeneralValidation;
import gw.api.validation.IValidationResult;
import gw.api.validation.ValidationIssue;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.validation.old.entity.EntityValidation;
import gw.pl.validation.old.entity.ValidationResult;

import java.util.Iterator;
import java.util.List;

public class ValidationUtilInternal
{
  private ValidationUtilInternal()
  {
  }

  /**
   * The entity ID and the relative type name are stored so that convertFromSOAP can rebuild the
   * key.
   */
  public static EntityValidation convertToSOAP( gw.api.validation.EntityValidation ev, Bundle bundle )
  {
    EntityValidation soapEv = EntityValidation.TYPE.newInstance( bundle );
    soapEv.setEntityId( ev.getEntityId().getValue() );
    soapEv.setEntityType( ev.getEntityId().getType().getRelativeName() );
    for( int i = 0; i < ev.getValidationIssues().size(); i++ )
    {
      ValidationIssue validationIssue = ev.getValidationIssues().get( i );
      // Issues must be a FieldValidation or a GeneralValidation, because any other kind fails the
      // cast in the else branch.
      if ( validationIssue instanceof FieldValidation )
      {
        soapEv.addToFieldValidations( convertToSOAP( (FieldValidation) validationIssue, bundle ) );
      }
      else
      {
        soapEv.addToGeneralValidations( convertToSOAP( (GeneralValidation) validationIssue, bundle ) );
      }
    }
    return soapEv;
  }

  /**
   * Copies all six issue properties into a new entity in the bundle.
   */
  public static gw.pl.validation.old.entity.FieldValidation convertToSOAP( FieldValidation fv, Bundle bundle )
  {
    gw.pl.validation.old.entity.FieldValidation soapFv = gw.pl.validation.old.entity.FieldValidation.TYPE.newInstance( bundle );
    soapFv.setBadValue( fv.getBadValue() );
    soapFv.setFieldName( fv.getFieldName() );
    soapFv.setFlowStepId( fv.getFlowStepId() );
    soapFv.setReason( fv.getReason() );
    soapFv.setType( fv.getType() );
    soapFv.setLevel( fv.getLevel() );
    return soapFv;
  }

  /**
   * General issues carry no field name or bad value, so only four properties are copied.
   */
  public static gw.pl.validation.old.entity.GeneralValidation convertToSOAP( GeneralValidation gv, Bundle bundle )
  {
    gw.pl.validation.old.entity.GeneralValidation soapGv = gw.pl.validation.old.entity.GeneralValidation.TYPE.newInstance( bundle );
    soapGv.setFlowStepId( gv.getFlowStepId() );
    soapGv.setReason( gv.getReason() );
    soapGv.setType( gv.getType() );
    soapGv.setLevel( gv.getLevel() );
    return soapGv;
  }


  /**
   * Entity validations keep their array order in the new entity.
   */
  public static ValidationResult convertToSOAP( gw.api.validation.ValidationResult vr, Bundle bundle )
  {
    ValidationResult soapVr = ValidationResult.TYPE.newInstance( bundle );
    gw.api.validation.EntityValidation[] evs = vr.getEntityValidations();
    for( int i = 0; i < evs.length; i++ )
    {
      gw.api.validation.EntityValidation ev = evs[i];
      soapVr.addToEntityValidations( convertToSOAP( ev, bundle ) );
    }
    return soapVr;
  }

  /**
   * Field issues are added before general ones, so a round trip through convertToSOAP can reorder
   * a mixed list.
   */
  public static gw.api.validation.EntityValidation convertFromSOAP( EntityValidation soapEv )
  {
    // The stored relative type name is mapped back to a full type name to build the key.
    Key key = new Key( (IEntityType) TypeSystem.getByFullNameIfValid( EntityUtil.getEntityTypeName(soapEv.getEntityType()) ), soapEv.getEntityId() );
    gw.api.validation.EntityValidation ev = new gw.api.validation.EntityValidation( key );
    gw.pl.validation.old.entity.FieldValidation[] soapFvs = soapEv.getFieldValidations();
    for( int i = 0; i < soapFvs.length; i++ )
    {
      ValidationIssue vi = convertFromSOAP( soapFvs[i] );
      ev.addValidationIssue( vi );
    }
    gw.pl.validation.old.entity.GeneralValidation[] soapGvs = soapEv.getGeneralValidations();
    for( int i = 0; i < soapGvs.length; i++ )
    {
      ValidationIssue vi = convertFromSOAP( soapGvs[i] );
      ev.addValidationIssue( vi );
    }
    return ev;
  }

  /**
   * Removes the issues for which filter.filterIssue returns false, and the rest keep their
   * relative order.
   */
  public static void filterIssuesInPlace( gw.api.validation.EntityValidation ev, ValidationIssueFilter filter )
  {
    for( Iterator iter = ev.getValidationIssues().iterator(); iter.hasNext(); )
    {
      gw.api.validation.ValidationIssue entityValidation = (gw.api.validation.ValidationIssue) iter.next();
      if( !filter.filterIssue( entityValidation ) )
      {
        // Removing through the iterator avoids the ConcurrentModificationException that a direct
        // list removal would raise during iteration.
        iter.remove();
      }
    }
  }

  /**
   * Appends every source issue to the target in order; the source is only read.
   */
  public static void add( gw.api.validation.EntityValidation evTarget, gw.api.validation.EntityValidation evSource )
  {
    List issues = evSource.getValidationIssues();
    for( int i = 0; i < issues.size(); i++ )
    {
      evTarget.addValidationIssue( (gw.api.validation.ValidationIssue) issues.get( i ) );
    }
  }

  /**
   * Reverse of the FieldValidation convertToSOAP, copying the same six properties.
   */
  public static FieldValidation convertFromSOAP( gw.pl.validation.old.entity.FieldValidation soapFv )
  {
    FieldValidation vi = new FieldValidation();
    vi.setBadValue( soapFv.getBadValue() );
    vi.setFieldName( soapFv.getFieldName() );
    vi.setFlowStepId( soapFv.getFlowStepId() );
    vi.setReason( soapFv.getReason() );
    vi.setType( soapFv.getType() );
    vi.setLevel( soapFv.getLevel() );
    return vi;
  }

  /**
   * Reverse of the GeneralValidation convertToSOAP, copying four properties.
   */
  public static GeneralValidation convertFromSOAP( gw.pl.validation.old.entity.GeneralValidation soapGv )
  {
    GeneralValidation vi = new GeneralValidation();
    vi.setFlowStepId( soapGv.getFlowStepId() );
    vi.setReason( soapGv.getReason() );
    vi.setType( soapGv.getType() );
    vi.setLevel( soapGv.getLevel() );
    return vi;
  }

  /**
   * Anything that is not a whole ValidationResult is treated as a single EntityValidation.
   */
  public static void add( gw.api.validation.ValidationResult vrTarget, IValidationResult vrSource )
  {
    if( vrSource instanceof gw.api.validation.ValidationResult )
    {
      vrTarget.add( (gw.api.validation.ValidationResult) vrSource );
    }
    else
    {
      vrTarget.add( (gw.api.validation.EntityValidation) vrSource );
    }
  }

  /**
   * Filters each entity validation in turn, and entity validations left with no issues stay in the
   * result.
   */
  public static void filterIssuesInPlace( gw.api.validation.ValidationResult vr, ValidationIssueFilter filter )
  {
    gw.api.validation.EntityValidation[] validations = vr.getEntityValidations();
    for( int i = 0; i < validations.length; i++ )
    {
      gw.api.validation.EntityValidation ev = validations[i];
      filterIssuesInPlace( ev, filter );
    }
  }

  /**
   * Produces a header such as Foo(42), followed by one block per issue from toPrettyString.
   */
  public static String toPrettyString( gw.api.validation.EntityValidation ev )
  {
    StringBuilder buf = new StringBuilder();
    buf.append( ev.getEntityId().getType().getRelativeName() ).append( "(" ).append( ev.getEntityId().getValue() ).append( ")\n" );
    List issues = ev.getValidationIssues();
    for( int i = 0; i < issues.size(); i++ )
    {
      ValidationIssue issue = (ValidationIssue) issues.get( i );
      buf.append( toPrettyString( issue ) );
    }
    return buf.toString();
  }

  /**
   * Rebuilds a ValidationResult from the stored entity validations, converting each one together
   * with its issues.
   */
  public static gw.api.validation.ValidationResult convertFromSOAP( ValidationResult soapValidationResult )
  {
    gw.api.validation.ValidationResult validationResult = new gw.api.validation.ValidationResult();
    EntityValidation[] evs = soapValidationResult.getEntityValidations();
    for( int i = 0; i < evs.length; i++ )
    {
      EntityValidation ev = evs[i];
      validationResult.addToEntityValidations( convertFromSOAP( ev ) );
    }
    return validationResult;
  }

  /**
   * Installs a new, empty ValidationResult as the current thread's result.
   */
  public static void setThreadLocalValidationResult()
  {
    gw.api.validation.ValidationResult.setThreadLocalValidationResult( new gw.api.validation.ValidationResult() );
  }

  /**
   * Field issues start with fieldName and badValue lines; every issue then gets type and reason
   * lines, with each value in brackets.
   */
  public static String toPrettyString( ValidationIssue issue )
  {
    StringBuilder buf =new StringBuilder();
    if( issue instanceof FieldValidation )
    {
      FieldValidation fv = (FieldValidation) issue;
      buf.append( "fieldName       =[" ).append( fv.getFieldName() ).append( "]\n" );
      buf.append( "badValue        =[" ).append( fv.getBadValue() ).append( "]\n" );
    }
    buf.append( "issue type      =[" ).append( issue.getType() ).append( "]\n" );
    buf.append( "issue reason    =[" ).append( issue.getReason() ).append( "]\n" );
    return buf.toString();
  }
}
