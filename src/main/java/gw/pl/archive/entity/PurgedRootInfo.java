package gw.pl.archive.entity;

import com.elnovio.pl.domain.archive.gen.PurgedRootInfoStubI;

/**
 * Marker entity for "to be purged".
 */
public interface PurgedRootInfo extends PurgedRootInfoStubI {
}
