package gw.plugin.solr;

import gw.lang.PublishInGosu;

/**
 * Enum to specify the search store to use
 */
@PublishInGosu
public enum SolrSearchStore {
    /**
     * The suffix is the text attached for each store.
     */
    ACTIVE ("_active"),
    ARCHIVE ("_archive");

    private final String suffix;

    private SolrSearchStore(String suffix) {
        this.suffix = suffix;
    }

    public String suffix() {
        return suffix;
    }
}
