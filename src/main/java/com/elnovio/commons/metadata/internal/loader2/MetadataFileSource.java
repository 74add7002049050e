package com.elnovio.commons.metadata.internal.loader2;

import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * INTERNAL CLASS
 *
 * This class is a MetadataGenerator, and as such acts as a source of XMLSource objects.
 * It is not itself an XMLSource, although the XMLSource objects that you would get from calling
 * {@link MetadataGenerator#generate(com.elnovio.commons.metadata.internal.loader2.EntityLoader)} come from
 * this class.
 */
class MetadataFileSource implements MetadataGenerator {
    private final DirectoryFileSource[] _sources;
    private String _filterFileName;

    MetadataFileSource(DirectoryFileSource... sources) {
        _sources = sources;
    }

    public Iterable<? extends XMLSource> generate(EntityLoader entityLoader) throws MetadataGeneratorException {
        // Sources are read in the order given to the constructor and concatenated lazily.
        List<Iterable<FileXMLSource>> srcs = new ArrayList<Iterable<FileXMLSource>>(_sources.length);
        for (DirectoryFileSource source : _sources) {
            srcs.add(source.sources());
        }
        Iterable<FileXMLSource> concat = Iterables.concat(srcs);
        // Only files whose base name starts with the filter are kept; a null filter keeps
        // everything.
        if( _filterFileName != null ) {
            Iterator<FileXMLSource> iterator = concat.iterator();
            while (iterator.hasNext()) {
                FileXMLSource next = iterator.next();
                if (!next.getFile().getBaseName().startsWith(_filterFileName)) {
                    // Removal goes through the concatenated view into the underlying source
                    // iterables, so those must support removal.
                    iterator.remove();
                }
            }
        }
        return concat;
    }

    public void setFilterFileName(String filterFileName) {
        _filterFileName = filterFileName;
    }
}
