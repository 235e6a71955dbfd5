/*
 * Supplies libphonenumber metadata by opening the named file as a classpath resource. A missing
 * file is logged as a warning and null is returned to the caller.
 */
package app.phonenumber;

import com.google.i18n.phonenumbers.MetadataLoader;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceMetadataLoader implements MetadataLoader {

  private static final Logger LOG = Logger.getLogger(ResourceMetadataLoader.class.getName());

  @Override
  public InputStream loadMetadata(String metadataFileName) {
    // A name without a leading slash resolves relative to this class's package.
    InputStream stream = ResourceMetadataLoader.class.getResourceAsStream(metadataFileName);
    if (stream == null) {
      LOG.log(Level.WARNING, String.format("File %s not found", metadataFileName));
    }
    return stream;
  }

}
