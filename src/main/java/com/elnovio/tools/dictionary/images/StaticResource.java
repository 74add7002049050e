/*
 * Names the bundled images by file name and copies each one from the class path into an output
 * directory. The arrow file names match the ones the HTML helper's scripts refer to.
 */
package com.elnovio.tools.dictionary.images;

import com.google.common.io.Files;
import com.google.common.io.Resources;

import java.io.File;
import java.io.IOException;
import java.net.URL;

public enum StaticResource {

    DOWN_ARROW("blackdown.gif"),
    UP_ARROW("blackup.gif"),
    LOGO("Elnovio.gif");

    private final String fileName;

    private StaticResource(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Loads the file that sits beside this enum's class and writes it under its own name,
     * replacing any existing file. A missing resource throws before anything is written.
     */
    public void copyTo(File outputDir) throws IOException {
        URL resource = Resources.getResource(getClass(), fileName);
        Files.copy(Resources.newInputStreamSupplier(resource), new File(outputDir, fileName));
    }
}
