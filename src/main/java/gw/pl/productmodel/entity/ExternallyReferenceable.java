package gw.pl.productmodel.entity;

import com.elnovio.pl.domain.productmodel.gen.ExternallyReferenceableStubI;

import gw.lang.PublishInGosu;

/**
 * The parent entity for an externally referenceable entity.
 */
@PublishInGosu
public interface ExternallyReferenceable extends ExternallyReferenceableStubI {
}
