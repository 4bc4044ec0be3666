package pl.jaldevo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "pl.jaldevo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jaldevo";
  public static final int VERSION_CODE = 4004039;
  public static final String VERSION_NAME = "2.4.39";
  public static final boolean AUTO_CLOSE_P24LIB = true;
  public static final String CRC = "YOUR_CRC_KEY";
  public static final int MERCHANT_ID = 0;
  public static final boolean IS_TEST_MODE = false;
  public static final String CRC_2 = "YOUR_CRC_KEY_2";
  public static final int MERCHANT_ID_2 = 0;
}
