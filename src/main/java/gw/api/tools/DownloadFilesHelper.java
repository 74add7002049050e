package gw.api.tools;

import com.elnovio.commons.util.ZipUtil;
import com.elnovio.pl.system.database.html.DatabaseHTMLSupport;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.pl.util.FileUtil;
import gw.pl.util.ServletProperties;

import java.io.File;
import java.io.IOException;

/**
 * Provides an easy facade to download files from the server.
 * The files are first placed into a ZIP file then sent down to the requesting party.
 *
 */
public abstract class DownloadFilesHelper {
    /**
     * Download files from the server.
     * The files are first placed into a ZIP file then sent down to the requesting party.
     *
     * @param zipFileName ZIP file name where files will be placed.
     */
    protected void downloadFiles(String zipFileName) {
        // The folder and zip file are named after zipFileName inside the webapp temp dir. Two
        // downloads running at once with the same name would share paths.
        String tempDir = ServletProperties.getWebappContextTempDir().getAbsolutePath();
        //create the directory to store the files
        String infoDir = tempDir + File.separator + zipFileName;
        DatabaseHTMLSupport.createDirectory(infoDir);
        //generate the reports and write them into the directory
        createDownloadFilesInDirectory(infoDir);
        //zip up the files
        String zipFilePath = tempDir + File.separator + zipFileName + ".zip";
        ZipUtil.zipDirectory(infoDir, zipFilePath, true);
        //send the files to the client
        File zipFile = new File(zipFilePath);
        try {
            WebFileUtil.copyFileToClient(zipFile, zipFile.getName(), "application/x-zip-compressed");
        } catch (IOException e) {
            throw new RuntimeException("Could not write file to HTTP response.", e);
        } finally {
            //delete the temporary directory and ZIP file
            FileUtil.deleteDirectoryRecursively(infoDir);
            // The result of delete() is ignored. A zip file that cannot be removed stays in the
            // temp dir.
            zipFile.delete();
        }
    }

    /**
     * Generate files that will be sent to the downloading party.
     *
     * @param directoryPath Directory path to where to place the files.
     */
    protected abstract void createDownloadFilesInDirectory(String directoryPath);
}
