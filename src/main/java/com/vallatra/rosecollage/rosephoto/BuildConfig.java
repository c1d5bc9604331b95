package com.vallatra.rosecollage.rosephoto;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
