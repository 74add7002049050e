package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.BlobColDataDistStubI;

import gw.lang.PublishInGosu;

/**
 * Data Distribution Info for columns of type blob
 */
@PublishInGosu
public interface BlobColDataDist extends BlobColDataDistStubI {
}
