package app.ui.state;

import java.io.FileOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import log.Logger2;

/**
 * Copies the file at a URL into a local file; the wallet statement download (WalletDetailScreen) runs it off the main thread.
 */
public class FileDownloader {

    /**
     * Returns false when the copy failed; the partial file is then deleted.
     */
    public static boolean downloadFile(String fileUrl, File target) {
        try (InputStream in = new URL(fileUrl).openStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Logger2.logError(FileDownloader.class.getSimpleName(), e.getMessage());
            target.delete();
            return false;
        }
    }
}
