/*
 * Builds a configuration dump for download as a zip. It has two folders: "config" holds copies of
 * the config files, and "current" holds the live parameter values and work-queue settings written
 * as XML. downloadZip passes writeDump to ZipFileDownloadAction as the populate callback. The File
 * form of writeDump creates the folder and wraps it in a physical-file-system TDirectory, so the
 * same writer can also target a plain directory.
 */
package gw.api.tools;

import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.server.config.Config;
import com.elnovio.pl.system.server.config.Param;
import com.elnovio.pl.system.workqueue.DistributedWorkerConfig;
import com.elnovio.pl.system.workqueue.DistributedWorkerManager;
import com.elnovio.pl.system.workqueue.config.WorkQueueConfigFile;
import com.elnovio.pl.system.workqueue.config.WorkQueueConfigXmlNode;
import com.elnovio.pl.web.util.DirectoryPopulator;
import com.elnovio.pl.web.util.ZipFileDownloadAction;

import gw.api.system.ParameterKey;
import gw.lang.PublishInGosu;
import gw.pl.util.FileUtil;
import gw.util.StreamUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TFileFactory;
import net.sf.cotta.TIoException;
import net.sf.cotta.TPath;
import net.sf.cotta.io.OutputMode;
import net.sf.cotta.physical.PhysicalFileSystem;

@PublishInGosu
public class ConfigurationDumpHelper {

    public void downloadZip() {
        new ZipFileDownloadAction("ConfigurationInfo") {
            // An empty override, so this download skips the action's support-file step.
            @Override
            protected void copySupportFiles(TDirectory directory) throws TIoException {
            }
        }.perform(new DirectoryPopulator() {
            @Override
            public void populate(TDirectory directory) throws IOException {
                writeDump(directory);
            }
        });
    }

    void writeDump(File destinationDir) throws IOException {
        String pathToDir = destinationDir.getAbsolutePath();
        // An existing directory is reused; if it cannot be created, an IOException names the path.
        if (!destinationDir.exists()) {
            if (!destinationDir.mkdirs()) {
                throw new IOException("Cannot create directory: " + pathToDir);
            }
        }
        writeDump(new TDirectory(new TFileFactory(PhysicalFileSystem.instance), TPath.parse(pathToDir)));
    }

    void writeDump(TDirectory directory) throws IOException {
        // Config files that are missing or are not regular files are skipped by writeFile, so the
        // dump has only the files that exist.
        TDirectory configDir = directory.dir("config");
        writeFile(PLConfigResourceKeys.CONFIG_XML.getFile(), configDir);
        // Override files are numbered so two with the same name do not overwrite each other.
        writeFiles(PLConfigResourceKeys.CONFIG_OVERRIDE_XML.getFiles(), configDir);
        writeFile(PLConfigResourceKeys.WORK_QUEUE_CONFIG_FILE.getFile(), configDir);
        writeFile(PLConfigResourceKeys.SCHEDULER_CONFIG_XML.getFile(), configDir);
        writeFile(PLConfigResourceKeys.MESSAGING_CONFIG_XML.getFile(), configDir);

        TDirectory currentDir = directory.dir("current");
        writeParameters(currentDir);
        writeWorkQueueConfig(currentDir);
    }

    /**
     * Each queue name from the manager is turned into XML by the worker config. Queues with no XML
     * are left out, and work-queue.xml is overwritten.
     */
    private void writeWorkQueueConfig(TDirectory target) throws IOException {
        WorkQueueConfigFile configXml = new WorkQueueConfigFile();
        DistributedWorkerManager workManager = PLDependencies.getDistributedWorkerManager();
        DistributedWorkerConfig workManagerConfig = PLDependencies.getDistributedWorkerConfig();
        for (String name : workManager.getQueueNames()) {
            WorkQueueConfigXmlNode workQueueXml = workManagerConfig.toXml(name);
            if (workQueueXml != null) {
                configXml.addChild(workQueueXml);
            }
        }
        OutputStream os = target.file("work-queue.xml").outputStream(OutputMode.OVERWRITE);
        // The stream is closed in finally, so a failed write does not leave it open.
        try {
            configXml.writeTo(os);
        } finally {
            os.close();
        }
    }

    private void writeParameters(TDirectory target) throws IOException {
        Config configXml = new Config();
        for (ParameterKey param : ServerDependencies.getSystemConfiguration().getParameterDefinitions()) {
            // Only parameters with no entity name are written; a null value is written as an empty
            // string, and other values use the key's asString.
            if (param.getEntityName() == null) {
                Object value = param.getValue();
                Param paramXml = new Param();
                configXml.addChild(paramXml);
                paramXml.setName(param.getName());
                paramXml.setValue(value == null ? "" : param.asString(value));
            }
        }
        OutputStream os = target.file("config.xml").outputStream(OutputMode.OVERWRITE);
        try {
            configXml.writeTo(os);
        } finally {
            os.close();
        }
    }

    private void writeFiles(File[] sources, TDirectory target) throws IOException {
        for (int i = 0; i < sources.length; i++) {
            File source = sources[i];
            // The array index becomes the suffix, so two sources both named over.xml become
            // over_0.xml and over_1.xml.
            writeFile(source, target, addNumberInTheName(source.getName(), i));
        }
    }

    private void writeFile(File source, TDirectory target) throws IOException {
        writeFile(source, target, source.getName());
    }

    private void writeFile(File source, TDirectory target, String nameInTarget) throws IOException {
        // A null source, or one that is not a regular file, is skipped without error.
        if (source != null && FileUtil.isFile(source)) {
            OutputStream os = target.file(nameInTarget).outputStream(OutputMode.OVERWRITE);
            try {
                // The whole file is read into memory before it is written out.
                os.write(load(source));
            } finally {
                os.close();
            }
        }
    }

    private String addNumberInTheName(String filename, int number) {
        // The split is at the first dot: ("config.override.xml", 2) gives "config_2.override.xml",
        // and ("README", 0) gives "README_0".
        int idxDot = filename.indexOf('.');
        if (idxDot == -1) {
            return filename + "_" + number;
        } else {
            String name = filename.substring(0, idxDot);
            String extension = filename.substring(idxDot + 1);
            return name + "_" + number + "." + extension;
        }
    }

    private byte[] load(File file) throws IOException {
        // Reads the full content and closes the stream even when reading fails.
        FileInputStream fis = new FileInputStream(file);
        try {
            return StreamUtil.getContent(fis);
        } finally {
            fis.close();
        }
    }
  
}
