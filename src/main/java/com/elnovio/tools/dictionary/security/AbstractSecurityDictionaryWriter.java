/*
 * Base class for the dictionary output writers, each of which implements writeContent. They can
 * use the helpers to copy a class-path resource into the output directory under its bare file
 * name. They can also open a UTF-8 writer after any missing parent folders are created.
 */
package com.elnovio.tools.dictionary.security;

import com.google.common.base.Charsets;
import com.google.common.io.Files;
import com.google.common.io.Resources;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;

public abstract class AbstractSecurityDictionaryWriter {

    public abstract void writeContent() throws IOException;

    protected void copyResourceToFile(Class<?> rootClass, String relativeResourcePath, File outputDir) throws IOException {
        URL resource = Resources.getResource(rootClass, relativeResourcePath);
        String fileName = new File(relativeResourcePath).getName();
        Files.copy(Resources.newInputStreamSupplier(resource), new File(outputDir, fileName));
    }

    /**
     * The caller owns the returned writer and must close it to flush the file.
     */
    protected PrintWriter newPrintWriter(File outputFile) throws IOException {
        Files.createParentDirs( outputFile );
        return new PrintWriter(Files.newWriter(outputFile, Charsets.UTF_8));
    }
}
