package app.di4;

/**
 * The gift-card module's build constants, read by its NetworkModule. The build type is the
 * release one that the other modules' network code compares against; the sources give no value
 * for the base URL, so it is the backend that the home and profile modules call.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";

  public static final String BASE_URL = "https://backend.example/";

  private BuildConfig() {
  }
}
