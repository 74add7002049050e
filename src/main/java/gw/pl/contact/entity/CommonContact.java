package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.CommonContactAdapter;
import com.elnovio.pl.domain.contact.gen.CommonContactStubI;
import com.elnovio.pl.web.validation.InternalValidationResult;

import gw.lang.PublishInGosu;

/**
 * Entity that encapsulates data about a contact of common types.
 */
@PublishInGosu
public interface CommonContact extends CommonContactStubI, CommonContactAdapter {
  /**
   * Checks this contact's relationships and returns the outcome as an internal validation result.
   */
  public InternalValidationResult validateRelationships();
}
