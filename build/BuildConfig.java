/**
 * Build configuration, written by hand as Android's build would generate it (the build has no BuildConfig
 * generator): build/prepare-android.groovy fills in the flavor's values (pom.xml: the buildconfig.* properties,
 * production unless -Dluminary.flavor=stage picks the staging build) into target/generated-sources/buildconfig.
 */
package media.luminary.phone.luminary;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "media.luminary.phone.luminary";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "${buildconfig.flavor}";
  public static final boolean IS_STAGE = ${buildconfig.isStage};
  public static final boolean IS_PROD = ${buildconfig.isProd};
  public static final int APP_VERSION_CODE = 250;
  public static final boolean PREMIUM_UPSELL_ENABLED = true;
  public static final java.util.Date BUILD_TIME = new java.util.Date(1600000000000L);
}
