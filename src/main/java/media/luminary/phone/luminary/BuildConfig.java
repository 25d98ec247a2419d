/**
 * Build configuration of one plain production build (written by hand: the build has no BuildConfig generator).
 */
package media.luminary.phone.luminary;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "media.luminary.phone.luminary";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final boolean IS_STAGE = false;
  public static final boolean IS_PROD = true;
  public static final int APP_VERSION_CODE = 250;
  public static final boolean PREMIUM_UPSELL_ENABLED = true;
  public static final java.util.Date BUILD_TIME = new java.util.Date(1600000000000L);
}
