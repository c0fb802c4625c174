package com.zalrovex.zombie;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
