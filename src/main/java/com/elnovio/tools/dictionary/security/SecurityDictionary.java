/*
 * Entry point that builds the security dictionary model once from a roles provider, then runs over
 * it the writers chosen by the output format. The no-argument constructor uses
 * DatabaseRolesProvider; the other constructor takes any provider.
 */
package com.elnovio.tools.dictionary.security;

import com.google.common.collect.ImmutableList;
import com.elnovio.tools.dictionary.security.csv.SecurityDictionaryCsvWriter;
import com.elnovio.tools.dictionary.security.html.SecurityDictionaryHtmlWriter;
import com.elnovio.tools.dictionary.security.roleprovider.RolesProvider;
import com.elnovio.tools.dictionary.security.roleprovider.database.DatabaseRolesProvider;
import com.elnovio.tools.dictionary.security.xml.SecurityDictionaryXmlWriter;

import gw.api.tools.SecurityDictionaryOutputFormat;

import java.io.File;
import java.io.IOException;

public class SecurityDictionary {

    private final RolesProvider _rolesProvider;

    public SecurityDictionary() {
        this(new DatabaseRolesProvider());
    }

    public SecurityDictionary(RolesProvider rolesProvider){
        _rolesProvider = rolesProvider;
    }

    public void writeDictionary(File outputDir, SecurityDictionaryOutputFormat outputFormat) throws IOException {

        // A new builder and model are made on every call, so each run reflects the provider's
        // current roles.
        SecurityDictionaryBuilder builder = new SecurityDictionaryBuilder(_rolesProvider);
        com.elnovio.tools.dictionary.security.model.SecurityDictionary securityDictionary = builder.buildSecurityDictionary();

        Iterable<AbstractSecurityDictionaryWriter> writers;
        switch (outputFormat) {
            case XML:
                writers = ImmutableList.of(
                        new SecurityDictionaryXmlWriter(securityDictionary, outputDir));
                break;
            // HTML output also writes the CSV files, and the CSV writer runs first. An IOException
            // from it leaves the loop before the HTML writer runs.
            case HTML:
                writers = ImmutableList.of(
                        new SecurityDictionaryCsvWriter(securityDictionary, outputDir),
                        new SecurityDictionaryHtmlWriter(securityDictionary, outputDir));
                break;
            // Any other format constant is rejected before anything is written.
            default:
                throw new IllegalStateException("Unsupported output format: " + outputFormat);
        }

        for (AbstractSecurityDictionaryWriter writer : writers) {
            writer.writeContent();
        }
    }
}
