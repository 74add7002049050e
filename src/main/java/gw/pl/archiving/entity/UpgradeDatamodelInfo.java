package gw.pl.archiving.entity;

import com.elnovio.commons.metadata.internal.version.MetadataVersionProvider;
import com.elnovio.pl.domain.archiving.gen.UpgradeDatamodelInfoStubI;

import gw.lang.PublishInGosu;

/**
 * Datamodel information persisted as part of an upgrade.
 */
@PublishInGosu
public interface UpgradeDatamodelInfo extends UpgradeDatamodelInfoStubI, MetadataVersionProvider {
}
