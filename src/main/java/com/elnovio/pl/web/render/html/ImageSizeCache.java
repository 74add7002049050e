package com.elnovio.pl.web.render.html;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.util.ServletProperties;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * A cache for image sizes. For performance.
 */
public class ImageSizeCache {

  /**
   * Key: File object representing image resource.
   * Value: ImageSize object representing size of the image.
   * Concurrent map for use from multiple threads.
   */
  private static Map<File, ImageSize> IMAGE_SIZE_MAP = new ConcurrentHashMap<File, ImageSize>();

  /**
   * A special "no size" indicator, so that images whose size cannot be read are cached too.
   */
  private static ImageSize NO_SIZE = new ImageSize(-1, -1);

  /**
   * Failures are cached too, as NO_SIZE, so an unreadable file is not reread each call; callers
   * get null for it. Two threads may both compute a missing entry, but the result is the same and
   * the later put just replaces it.
   */
  public static ImageSize getImageSize(String source) {
    File sourceFile = computeFilePathForImage(source);
    ImageSize imageSize = IMAGE_SIZE_MAP.get(sourceFile);
    if (imageSize == null) {
      imageSize = computeImageSize(sourceFile);
      // Entries stay until clearCache is called, even if the file changes on disk.
      IMAGE_SIZE_MAP.put(sourceFile, imageSize);
    }
    // Identity comparison is intended: only the shared NO_SIZE instance signals failure.
    if (imageSize == NO_SIZE)
      return null;
    return imageSize;
  }

  public static void clearCache() {
    IMAGE_SIZE_MAP.clear();
  }

  private static File computeFilePathForImage(String source)
  {
    // The path is the webapp root, then the resources directory, then source.
    return new File(ServletProperties.getWebappContextRootDir(),
              PLDependencies.getWebController().getResourcesDir() + "/" + source);
  }

  private static ImageSize computeImageSize(File imageFile) {
    try {
      // ImageIO.read returns null for an unsupported format; the resulting NullPointerException is
      // caught below and also yields NO_SIZE.
      BufferedImage bufferedImage = ImageIO.read(imageFile);
      return new ImageSize(bufferedImage.getWidth(), bufferedImage.getHeight());
    }
    catch (Exception e) {
      return NO_SIZE;
    }
  }


  public static class ImageSize {
    private int _width;
    private int _height;

    public ImageSize(int width, int height)
    {
      _width = width;
      _height = height;
    }

    public int getWidth()
    {
      return _width;
    }

    public int getHeight()
    {
      return _height;
    }
  }

}
